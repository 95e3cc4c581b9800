/*
 * Base fragment like the MVP one but built on LazyFragment: onCreateView inflates the subclass
 * layout, optionally inside a shared frame with a toolbar stub, binds the toolbar widgets and
 * calls initView. Immersion setup and hiding the keyboard go in the override of LazyFragment's
 * lazyInit hook rather than in view creation. Arguments reach getBundleExtras before inflation,
 * and mContext is captured in onCreate for the empty view.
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

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.basic.androidxlazyload.LazyFragment;

/**
 * desc:Fragment基类 需要展示菜单 请重写showToolBar返回true,并重写initToolBar()进行 菜单初始化
 */

public abstract class BasicNFragment extends LazyFragment {
    protected View rootView;
    protected Toolbar toolbar;
    protected TextView tv_title;
    protected TextView tv_leftTitle;
    protected TextView tv_rightTitle;
    protected ImageView iv_rightTitle;
    protected ImageView iv_leftTitle;
    protected ImmersionBar mImmersionBar;
    protected View emptyView;
    public Context mContext;
    protected LinearLayout ll_base_root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here; getEmptyView inflates with it.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            getBundleExtras(getArguments());
        }
        // An already inflated view is reused, yet initToolBar and initView run again on each call,
        // so initView must tolerate repeat calls on the same views.
        if (rootView == null) {
            // A toolbar id of 0 turns the shared frame off even when showToolBar is true;
            // toolbarCover chooses basic_toolbar_cover over basic_layout.
            if (showToolBar() && getToolBarResId() != 0) {
                rootView = inflater.inflate(toolbarCover() ? R.layout.basic_toolbar_cover : R.layout.basic_layout, container, false);
                // Set only when the shared frame is used; otherwise it stays null.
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
        return rootView;
    }


    public void initToolBar(View view) {
        // Returns early when the layout has no toolbar, leaving the title and side widget fields
        // null.
        toolbar = view.findViewById(org.devio.takephoto.R.id.toolbar);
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
    public void lazyInit() {
        // Immersion stays off unless a subclass overrides immersionEnabled; the new ImmersionBar
        // is passed to immersionInit for configuration.
        if (immersionEnabled()) {
            mImmersionBar = ImmersionBar.with(this);
            immersionInit(mImmersionBar);
        }
        hideInput();
    }

    public void hideInput() {
        // With nothing focused there is no window token, so the keyboard is left alone.
        if (getActivity().getCurrentFocus() == null) {
            return;
        }
        InputMethodManager inputmanger = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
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
        // Cached after the first build, so later text and icon arguments are ignored.
        if (emptyView != null) {
            return emptyView;
        }
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_view, null, false);
        // Empty or null text keeps the layout's defaults and skips icon_id too.
        if (!TextUtils.isEmpty(text)) {
            TextView tv_text = emptyView.findViewById(R.id.tv_text);
            ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
            iv_empty.setImageResource(icon_id);
            tv_text.setText(text);
        }
        return emptyView;
    }
}
