/*
 * Base fragment that builds its view from a subclass layout, optionally wrapped in a shared frame
 * with a toolbar stub, then binds toolbar widgets, calls initView and creates presenter and model.
 * Order matters: onCreate prepares the Rx subscription holder, onCreateView inflates and
 * initialises, and onResume runs initLogic once per created view. onDestroyView resets that flag,
 * and onDestroy unsubscribes whatever the subclass added to _subscriptions. Events travel over
 * RxBus as Notice objects.
 */
package com.zalmevik.consumer.base.basic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.basicmvp.BasicModel;
import com.zalmevik.consumer.base.basicmvp.BasicPresenter;
import com.zalmevik.consumer.base.util.TUtil;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.RxUtils;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * desc:Fragment基类 需要展示菜单 请重写showToolBar返回true,并重写initToolBar()进行 菜单初始化
 */

public abstract class BasicFragment<T extends BasicPresenter, E extends BasicModel> extends Fragment {
    protected View rootView;
    protected Toolbar toolbar;
    protected TextView tv_title;
    protected TextView tv_leftTitle;
    protected TextView tv_rightTitle;
    protected ImageView iv_rightTitle;
    protected ImageView iv_leftTitle;
    protected ImmersionBar mImmersionBar;
    public T mPresenter;
    public E mModel;
    protected View emptyView;
    private Context mContext;
    private boolean isMvp = false;
    protected CompositeSubscription _subscriptions = new CompositeSubscription();
    protected LinearLayout ll_base_root;

    public boolean isFirstLoad = true;

    public LinearLayout getLl_base_root() {
        return ll_base_root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // An unsubscribed CompositeSubscription unsubscribes anything added later, so a fresh one
        // is taken when this instance is created again after onDestroy.
        this._subscriptions = RxUtils.getNewCompositeSubIfUnsubscribed(_subscriptions);
    }

    /**
     * 接收事件
     */
    public Observable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }

    /**
     * 发送事件
     *
     * @param notice 封装数据
     */
    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments reach the subclass before any view is inflated, so getLayoutRes and initView
        // can rely on values read there.
        if (getArguments() != null) {
            getBundleExtras(getArguments());
        }
        // An already inflated view is kept and returned again, but the toolbar, view and MVP setup
        // below still run on every call.
        if (rootView == null) {
            if (showToolBar() && getToolBarResId() != 0) {
                // toolbarCover picks basic_toolbar_cover over basic_layout as the frame; the
                // ViewStub then becomes the toolbar layout and the page layout is attached inside
                // fl_container.
                rootView = inflater.inflate(toolbarCover() ? R.layout.basic_toolbar_cover : R.layout.basic_layout, container, false);
                // ll_base_root is only set on this path and stays null when the fragment has no
                // toolbar frame.
                ll_base_root = rootView.findViewById(R.id.ll_base_root);
                ViewStub toolbar = rootView.findViewById(R.id.vs_toolbar);
                FrameLayout container_layout = rootView.findViewById(R.id.fl_container);
                toolbar.setLayoutResource(getToolBarResId());
                toolbar.inflate();
                inflater.inflate(getLayoutRes(), container_layout, true);
            } else {
                rootView = inflater.inflate(getLayoutRes(), container, false);
            }
        }
        initToolBar(rootView);
        initView(rootView);
        mvpCreate();
        return rootView;
    }

    protected void initToolBar(View rootView) {
        toolbar = rootView.findViewById(org.devio.takephoto.R.id.toolbar);
        if (toolbar == null)
            return;
        toolbar.setTitle("");
        tv_title = toolbar.findViewById(R.id.tv_title);
        tv_rightTitle = toolbar.findViewById(R.id.tv_toolbar_right);
        iv_rightTitle = toolbar.findViewById(R.id.iv_toolbar_right);
        tv_leftTitle = toolbar.findViewById(R.id.tv_toolbar_left);
        iv_leftTitle = toolbar.findViewById(R.id.iv_toolbar_left);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            initLogic();
            isFirstLoad = false;
        }
        // ImmersionBar is only created when a subclass turns immersionEnabled on, and the instance
        // goes to immersionInit for configuration; onDestroy releases it.
        if (immersionEnabled()) {
            mImmersionBar = ImmersionBar.with(this);
            immersionInit(mImmersionBar);
        }
        hideInput();
    }

    public void hideInput() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (getActivity().getCurrentFocus() == null) {
            return;
        }
        InputMethodManager inputmanger = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        _subscriptions.unsubscribe();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    /**
     * 是否使用沉侵式
     *
     * @return 是否启用沉侵式
     */
    protected boolean immersionEnabled() {
        return false;
    }

    /**
     * 沉侵式初始化
     */
    protected void immersionInit(ImmersionBar mImmersionBar) {
    }


    /**
     * 获取传入参数
     *
     * @param bundle
     */
    protected void getBundleExtras(Bundle bundle) {
    }

    /**
     * 获取需要加载的布局id
     */
    protected abstract int getLayoutRes();

    /**
     * 初始化View
     *
     * @param rootView
     */
    protected abstract void initView(View rootView);

    /**
     * 初始化逻辑代码
     */
    protected abstract void initLogic();

    /**
     * 初始化MVP
     */
    public void initPresenter() {
    }

    /**
     * 是否使用mvp架构
     *
     * @param mvp
     */
    public void setMvp(boolean mvp) {
        isMvp = mvp;
    }

    /**
     * 创建mvp类
     */
    public void mvpCreate() {
        if (isMvp) {
            // Presenter and model are only built when setMvp(true) was called before onCreateView;
            // TUtil.getT is asked for index 0 for the presenter and 1 for the model.
            mPresenter = (T) TUtil.getT(this, 0);
            mModel = (E) TUtil.getT(this, 1);
        }
        // A presenter assigned directly by a subclass also gets the activity as its context;
        // initPresenter then runs with both fields in place.
        if (mPresenter != null) {
            mPresenter.mContext = getActivity();
        }
        initPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag makes initLogic run again when the view is next rebuilt and resumed.
        isFirstLoad = true;
        // The presenter is torn down with the view, while the fragment and its subscriptions live
        // on until onDestroy.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    public int getToolBarResId() {
        return R.layout.basic_common_toolbar;
    }

    protected boolean toolbarCover() {
        return false;
    }

    public boolean showToolBar() {
        return false;
    }

    public View getEmptyView(String text, int icon_id) {
        // The empty view is built once and reused; later calls return it unchanged whatever text
        // and icon they pass.
        if (emptyView != null) {
            return emptyView;
        }
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null, false);
        // With null or empty text the layout's own text and image stay, and icon_id is ignored.
        if (!TextUtils.isEmpty(text)) {
            TextView tv_text = (TextView) emptyView.findViewById(R.id.tv_text);
            ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
            iv_empty.setImageResource(icon_id);
            tv_text.setText(text);
        }
        return emptyView;
    }
}
