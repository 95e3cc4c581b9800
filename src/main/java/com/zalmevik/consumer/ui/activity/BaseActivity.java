/*
 * Base for this app's activities: onCreate inflates the subclass's getLayoutView layout, binds
 * ButterKnife, registers with AppManager and prepares shared helpers (Gson, input manager, wait
 * dialog, subscription set) that onDestroy releases. It adds toolbar setup, show overloads that
 * all funnel into one Intent builder, RxBus send and observe helpers, and page-hit reporting on
 * resume and pause. On Android 8.0 (API 26) a translucent or floating window has its fixed
 * orientation cleared before super.onCreate and later orientation requests are ignored.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.man.MANServiceProvider;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.RxUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends RxAppCompatActivity {
    public Gson gson;
    private boolean mAutoBindView;
    /**
     * Recreated in onCreate if already unsubscribed and unsubscribed in onDestroy; subclasses add
     * their Rx work here.
     */
    protected CompositeSubscription _subscriptions = new CompositeSubscription();
    public Context cnt;
    public ProgressDialog waitdialog = null;
    public InputMethodManager imm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate because a LayoutInflater accepts only one factory and
        // AppCompat installs its own during onCreate.
        setActivityMenuColor(this);
        // Checked only on exactly API 26; the orientation is cleared before super.onCreate reads
        // the activity info.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState);
        //获取内容layout
        setContentView(getLayoutView());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the status bar uses dark icons for a light background.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding needs the content view set just above; mAutoBindView makes onDestroy unbind only
        // after a bind happened.
        ButterKnife.bind(this);
        mAutoBindView = true;
        gson = new Gson();
        cnt = this;
        AppManager.getAppManager().addActivity(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        waitdialog = new ProgressDialog(this);
        waitdialog.setTitle("提示");
        waitdialog.setMessage("加载中...");
        waitdialog.setIndeterminate(true);// 设置进度条是否为不明确
        waitdialog.setCancelable(true);// 设置进度条是否可以按退回键取消
        //订阅
        _subscriptions = RxUtils.getNewCompositeSubIfUnsubscribed(_subscriptions);
    }

    /**
     * Sets the app name as title and a custom back icon that onOptionsItemSelected handles as
     * home.
     */
    protected void initToolbar(final Toolbar mToolbar) {
        if (null == mToolbar) {
            return;
        }
        mToolbar.setTitle(R.string.app_name);                           // 对toolbar进行重置
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        mToolbar.collapseActionView();
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.backbutton);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
    /**
     * Same as initToolbar, but the title is empty and hidden so the layout can draw its own.
     */
    protected void initToolbarN(final Toolbar mToolbar) {
        if (null == mToolbar) {
            return;
        }
        mToolbar.setTitle("");                           // 对toolbar进行重置
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        mToolbar.collapseActionView();
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);/**左边添加一个返回的图标 */
            getSupportActionBar().setDisplayShowTitleEnabled(false); /**去掉原来的标题 */
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.backbutton);/**返回图标的资源文件 */
        }
    }
    /**
     * Resolves colorPrimary from the current theme; TypedValue.data holds the packed color.
     */
    public int getColorPrimary() {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }
    /**
     * Removes this activity from AppManager and releases the ButterKnife bindings and all
     * subscriptions added to _subscriptions.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
        if (mAutoBindView) {
            ButterKnife.unbind(this);
        }
        if (!_subscriptions.isUnsubscribed()) {
            _subscriptions.unsubscribe();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page-appear reporting paired with pageDisAppear in onPause.
        MANServiceProvider.getService().getMANPageHitHelper().pageAppear(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MANServiceProvider.getService().getMANPageHitHelper().pageDisAppear(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar back icon hides the keyboard of the focused view, if any, before finishing.
        switch (item.getItemId()) {
            case android.R.id.home:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View focus = getCurrentFocus();
                if (focus != null) {
                    imm.hideSoftInputFromWindow(focus
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                this.finish();        // 将返回图标添加功能，finish
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 跳转到其他Activity
     *
     * @param clz
     * @param flags
     * @param forResult
     * @param requestCode
     * @param bundle
     */
    public void show(Class<?> clz, final int flags, final boolean forResult, final int requestCode, final Bundle bundle) {
        // flags of -1 means none added, and requestCode is used only when forResult is true.
        final Intent intent = new Intent(cnt, clz);
        if (flags != -1) {
            intent.addFlags(flags);
        }
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        if (forResult) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    public void show(Class<?> clz, final int flags, final boolean forResult, final int requestCode) {
        show(clz, flags, forResult, requestCode, null);
    }

    /**
     * The overloads fill defaults: flags -1, no result, request code -1 and a null bundle.
     */
    public void show(Class<?> clz, final int flags) {
        show(clz, flags, false, -1);
    }

    public void show(Class<?> clz) {
        show(clz, -1, false, -1);
    }

    public void show(Class<?> clz, Bundle bundle) {
        show(clz, -1, false, -1, bundle);
    }

    public void show(Class<?> clz, final int flags, final Bundle bundle) {
        show(clz, flags, false, -1, bundle);
    }

    protected abstract int getLayoutView();

    /**
     * Intercepts only the two internal menu item view classes; it inflates them itself and posts
     * the black text color so it lands after the inflater has applied the view's attributes.
     * Returning null for every other name, or after a failure, leaves inflation to the default
     * path.
     */
    public static void setActivityMenuColor(final Activity activity) {
        activity.getLayoutInflater().setFactory(new LayoutInflater.Factory() {
            @Override
            public View onCreateView(final String name, final Context context, AttributeSet attrs) {
                if (name.equalsIgnoreCase("com.android.internal.view.menu.IconMenuItemView") || name.equalsIgnoreCase("com.android.internal.view.menu.ActionMenuItemView")) {
                    try {
                        final LayoutInflater f = activity.getLayoutInflater();
                        final View view = f.createView(name, null, attrs);
                        if (view instanceof TextView) {
                            new Handler().post(new Runnable() {
                                public void run() {
                                    ((TextView) view).setTextColor(activity.getResources().getColor(R.color.black));
                                }
                            });
                        }
                        return view;
                    } catch (final InflateException e) {
                        e.printStackTrace();
                    } catch (final ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        });
    }

    /**
     * 将我们的事件通知所有订阅了的函数
     *
     * @param notice
     */
    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);

    }

    /**
     * 获取被观察对象
     *
     * @return
     */
    public Observable<Notice> toObservable() {
        // Emits only the Notice objects posted on the shared bus.
        return RxBus.getDefault()
                .toObservable(Notice.class);
    }

    /**
     * Reads the hidden Window styleable array and calls the hidden static
     * ActivityInfo.isTranslucentOrFloating by reflection; any failure leaves the result false.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] ints = (int[]) Class.forName("com.android.internal.R$styleable").
                    getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(ints);
            Method m = ActivityInfo.class.
                    getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }


    /**
     * Sets the private mActivityInfo.screenOrientation to unspecified by reflection; returns false
     * if the field cannot be reached.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // SCREEN_ORIENTATION_UNSPECIFIED clears the fixed orientation before the platform
            // checks it.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * On API 26 with a translucent or floating window the request is dropped without notice,
     * keeping the orientation cleared in onCreate.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }
}
