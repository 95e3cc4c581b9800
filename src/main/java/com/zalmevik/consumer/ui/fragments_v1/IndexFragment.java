/*
 * A fragment whose only action is a tap on textView: logged-in users go to
 * Custom4RelaseGetIconActivity and everyone else goes to the login screen. It uses layout fg_index
 * and colors the status bar under the fg_index_layout title bar.
 */
package com.zalmevik.consumer.ui.fragments_v1;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.base.BaseFragment;
import com.zalmevik.consumer.ui.activity.Custom4RelaseGetIconActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;

public class IndexFragment extends BaseFragment {
    TextView textView;

    public static IndexFragment newInstance() {
        Bundle args = new Bundle();
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fg_index;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {
        // textView must already be bound here, since IndexFragment$$ViewBinder.bind sets it; the
        // login check runs on every tap, not once.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(App.getInstance().isLogin()){
                    Custom4RelaseGetIconActivity.actionStart(getActivity());
                }else{
                    LoginUtils.Login(getActivity());
                }
            }
        });
    }

    @Override
    protected void immersionInit(ImmersionBar immersionBar) {
        // Light status bar text on a lime background.
        immersionBar.titleBar(R.id.fg_index_layout)
                    .statusBarColor(R.color.md_lime_A700)
                    .statusBarDarkFont(false)
                    .init();
    }
}
