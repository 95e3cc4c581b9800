/*
 * Base activity that wraps each screen's layout inside a shared title bar, and offers setters for
 * that bar, a ready progress dialog, a Gson instance and RxBus helpers. onCreate passes the
 * subclass's getLayoutView id to setContentView. The override inflates base_title, looks up the
 * header views, and inflates the subclass layout into llContent, so ButterKnife.bind afterwards
 * sees views from both layouts. Header clicks go to overridable hooks: doLeftReturn,
 * setRightClick, setRightTextClick and setRightImageViewClick. The activity registers with
 * AppManager on create and hands itself back on destroy, reports page appear and disappear to the
 * MAN analytics service on resume and pause, and unsubscribes _subscriptions on destroy.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.man.MANServiceProvider;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.RxUtils;
import com.zalmevik.consumer.utils.mfutils.toolsutils.ToolsUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseNewActivity extends RxAppCompatActivity implements View.OnClickListener {

    /**
     * Subscriptions added here are released together in onDestroy. onCreate reassigns this field
     * from RxUtils.getNewCompositeSubIfUnsubscribed, so subclasses should add to it only after
     * super.onCreate.
     */
    protected CompositeSubscription _subscriptions = new CompositeSubscription();

    /**
     * Layout resource for the screen body; it is placed under the title bar inside llContent
     * rather than used as the whole content view.
     */
    protected abstract int getLayoutView();

    public Context cnt;
    public Gson gson;
    public ProgressDialog waitdialog = null;
    // butterknife 绑定
    private boolean mAutoBindView;
    //头部控件
    LinearLayout headLeftLl;
    /**
     * Header views stay null until loadTitleView runs inside setContentView, so every header
     * setter below throws if called before super.onCreate.
     */
    ImageView headLeft;
    ImageView ivHeadRight;
    LinearLayout headRightLl;
    TextView headTitle;
    TextView tvHeadRight;
    View toolbarLine;

    //基类控件
    LinearLayout llContent;
    public RelativeLayout fullLayout;

    //写入主体部分布局
    View v;
    /**
     * Header container whose visibility setBaseTitleGone and setBaseTitleVisible toggle.
     */
    LinearLayout llMainParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through the setContentView override below, so the subclass layout ends up nested
        // inside base_title rather than replacing it.
        setContentView(getLayoutView());
        //状态栏字体设为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark status-bar icons need API 23, so older versions skip this.
            // setSystemUiVisibility replaces the whole flag set, so any earlier flags on the decor
            // view are cleared.
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        // Binding must follow setContentView so both title-bar and body views exist. mAutoBindView
        // records that binding ran, and onDestroy unbinds only in that case.
        ButterKnife.bind(this);
        mAutoBindView = true;
        gson = new Gson();
        // Paired with AppManager.finishActivity in onDestroy.
        AppManager.getAppManager().addActivity(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Created once per activity but not shown here; it is cancelable, so the back key
        // dismisses it.
        waitdialog = new ProgressDialog(this);
        waitdialog.setTitle("提示");
        waitdialog.setMessage("加载中...");
        waitdialog.setIndeterminate(true);
        waitdialog.setCancelable(true);

        _subscriptions = RxUtils.getNewCompositeSubIfUnsubscribed(_subscriptions);


    }

    @Override
    public void setContentView(int layoutResID) {
        // The requested id never becomes the top-level content: base_title always does, and
        // layoutResID is inflated into its llContent below.
        super.setContentView(R.layout.base_title);
        loadTitleView();
        llContent = (LinearLayout) findViewById(R.id.llContent);
        // attachToRoot is false so llContent only supplies LinearLayout params for the body root;
        // the explicit addView that follows attaches it once.
        v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResID, llContent, false);
        // The cast requires the body layout's root to be a ViewGroup, otherwise it throws
        // ClassCastException. Scaling runs on the body and then again on the whole decor view,
        // which also covers the title bar.
        App.scaleScreenHelper.loadView((ViewGroup) v);
        llContent.addView(v);
        App.scaleScreenHelper.loadView((ViewGroup) getWindow().getDecorView());

    }


    /**
     * 设置一个父亲布局在base_title
     */
    public void setBaseTitleGone() {
        llMainParent.setVisibility(View.GONE);
    }

    /**
     * 设置一个父亲布局在base_title
     */
    public void setBaseTitleVisible() {
        llMainParent.setVisibility(View.VISIBLE);
    }


    /**
     * 加载头部
     */
    private void loadTitleView() {
        llMainParent = (LinearLayout) findViewById(R.id.ll_main_parent);
        headTitle = (TextView) findViewById(R.id.head_title);
        headLeft = (ImageView) findViewById(R.id.head_left);
        headLeftLl = (LinearLayout) findViewById(R.id.head_left_ll);
        ivHeadRight = (ImageView) findViewById(R.id.iv_head_right);
        tvHeadRight = (TextView) findViewById(R.id.tv_head_right);
        headRightLl = (LinearLayout) findViewById(R.id.head_right_ll);
        toolbarLine = findViewById(R.id.toolbar_line);
        fullLayout = (RelativeLayout) findViewById(R.id.full_layout);

        // Each header area gets its own listener that calls an overridable hook. The base
        // right-side hooks do nothing, and the left one finishes the activity.
        headLeftLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLeftReturn();
            }
        });
        headRightLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRightClick();
            }
        });

        tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRightTextClick();

            }
        });
        ivHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRightImageViewClick();
            }
        });
    }

    public void setRightClick(){}
    public void setRightTextClick(){}
    public void setRightImageViewClick(){}

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // head_left_ll already has its own listener from loadTitleView, so this branch runs only
        // for views that a subclass registers with this activity as their listener.
        if (id == R.id.head_left_ll) {
            doLeftReturn();
        }
    }

    public void setTitle(String str) {
        headTitle.setText(str);
    }

    @Override
    public void setTitle(int id) {
        headTitle.setText(getText(id));
    }

    /**
     * 设置标题的宽度
     *
     * @param p0
     */
    public void setTitleWeightAndHeight(int p0) {
        // Only the width is set, in pixels; the title's height stays as laid out.
        headTitle.setWidth(p0);
    }

    /**
     * 设置标题的文字颜色
     *
     * @param p0
     */
    public void setTitleTextBackgroundColor(int p0) {
        // Takes a color value, not a color resource id.
        headTitle.setTextColor(p0);
    }


    public void setLeftButtonBgResId1(int id){
        headLeft.setBackgroundResource(id);
    }


    public void setLeftButtonBgResId2(int id, int heigth, int width) {
        headLeft.setBackgroundResource(id);
        // The cast assumes head_left's parent in base_title is a LinearLayout. Width and height
        // pass through scaleScreenHelper before being applied, and the arguments come in
        // height-then-width order.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headLeft.getLayoutParams();
        params.width = App.scaleScreenHelper.getWidthHeight(width);
        params.height = App.scaleScreenHelper.getWidthHeight(heigth);
        headLeft.setLayoutParams(params);
    }





    /**
     * 左键是否显示
     * @param visibility
     */
    public void setLeftButtonVisibility(int visibility) {
        headLeft.setVisibility(visibility);
    }

    /**
     * 右键是否显示
     * @param visibility
     */
    public void setRightButtonVisibility(int visibility) {
        headRightLl.setVisibility(visibility);
    }

    /**
     * 设置袖巾右键的属性
     *
     * @param resId
     */
    public void setRightButtonBgResId1(int resId) {
        // Makes the icon itself visible, but headRightLl must also be visible for it to show.
        ivHeadRight.setBackgroundResource(resId);
        ivHeadRight.setVisibility(View.VISIBLE);
    }

    /**
     * 设置袖巾右键的属性
     *
     * @param resId
     */
    public void setRightButtonBgResId2(int resId, int heigth, int width) {
        ivHeadRight.setBackgroundResource(resId);
        ivHeadRight.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivHeadRight.getLayoutParams();
        params.width = App.scaleScreenHelper.getWidthHeight(width);
        params.height = App.scaleScreenHelper.getWidthHeight(heigth);
        ivHeadRight.setLayoutParams(params);

    }


    /**
     * 设置头部右边Tv的属性
     *
     * @param bgResId
     * @param text
     * @param textColorResId
     * @param width
     * @param heigth
     */
    public void setRightTvResId(int bgResId, String text, int textColorResId, int width, int heigth, int width1) {
        // bgResId is a background drawable, textColorResId a color resource, width1 is passed to loadViewSize, and
        // width and height are scaled before use.
        tvHeadRight.setBackgroundResource(bgResId);
        tvHeadRight.setText(text);
        // textColorResId is looked up as a color resource, so passing a raw color value instead of
        // an id fails with Resources.NotFoundException.
        tvHeadRight.setTextColor(this.getResources().getColor(textColorResId));
        tvHeadRight.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvHeadRight.getLayoutParams();
        params.width = App.scaleScreenHelper.getWidthHeight(width);
        params.height = App.scaleScreenHelper.getWidthHeight(heigth);
        tvHeadRight.setLayoutParams(params);

        App.scaleScreenHelper.loadViewSize(tvHeadRight, width1);
    }

    /**
     * 设置头部下边线是否显示
     *
     * @param visibility
     */
    public void setShowToolbarLine(int visibility) {
        toolbarLine.setVisibility(visibility);
    }

    public void setToolbarLineColor(int color) {
        toolbarLine.setBackgroundColor(color);
    }


    public void setRIghtLayout(int id) {
        // Inflated with headRightLl only as the source of layout params, then appended after any
        // existing children, so repeated calls stack views.
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(id, headRightLl, false);
        headRightLl.addView(view);

    }


    public InputMethodManager imm;

    public int getColorPrimary(){
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, references are followed so data holds the final color; if the
        // theme lacks colorPrimary, data stays 0.
        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
        if (mAutoBindView) {
            ButterKnife.unbind(this);
        }

        // Only unsubscribes a composite that is still live.
        if (!_subscriptions.isUnsubscribed()) {
            _subscriptions.unsubscribe();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each pageAppear here is matched by pageDisAppear in onPause.
        MANServiceProvider.getService().getMANPageHitHelper().pageAppear(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MANServiceProvider.getService().getMANPageHitHelper().pageDisAppear(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Hides the keyboard only when a view has focus, since a window token is needed;
                // it then finishes and consumes the home/up item.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View focus = getCurrentFocus();
                if (focus != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 左键返回事件
     */
    public void doLeftReturn() {
        // Default action for the header's left area; subclasses override it to intercept leaving
        // the screen.
        finish();
    }




    // RxBus
    // ================================


    public Observable<Notice> toObservable() {
        // Filters the shared RxBus stream down to Notice events.
        return RxBus.getDefault().toObservable(Notice.class);
    }


    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }







    public void setText(int id, String value, String defaultValue) {
        TextView tv = (TextView) findViewById(id);
        // A value that ToolsUtils.MFTextNotEmpty rejects shows defaultValue instead. An id not in
        // this layout makes findViewById return null, and setText then throws.
        if (ToolsUtils.MFTextNotEmpty(value)) {
            tv.setText(value);
        } else {
            tv.setText(defaultValue);
        }
    }

    public void setText(int id, String value) {
        TextView tv = (TextView) findViewById(id);
        // Unlike the overload above, a rejected value leaves the current text untouched.
        if (ToolsUtils.MFTextNotEmpty(value)) {
            tv.setText(value);
        }

    }


}
