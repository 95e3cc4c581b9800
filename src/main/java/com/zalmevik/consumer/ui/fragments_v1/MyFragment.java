/*
 * A placeholder fragment with layout fg_home, no view setup or logic, and no toolbar; its only
 * work is coloring the status bar.
 */
package com.zalmevik.consumer.ui.fragments_v1;

import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.BaseFragment;

public class MyFragment extends BaseFragment {

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void immersionInit(ImmersionBar immersionBar) {
        // Uses the basic_view inside rootView as the status bar area, red with light text.
        immersionBar.statusBarView(R.id.basic_view, rootView)
                    .statusBarColor(R.color.md_red_A700)
                    .statusBarDarkFont(false)
                    .init();
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fg_home;
    }

    @Override
    public boolean showToolBar() {
        return false;
    }
}
