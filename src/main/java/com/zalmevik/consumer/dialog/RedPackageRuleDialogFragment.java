/*
 * Shows a bottom-anchored, undimmed dialog whose WebView displays a fixed help page, closed by its
 * button. It takes no data: newInstance sets an empty argument bundle, views are bound after the
 * base class builds the view and are unbound in onDestroyView, and initData starts the page load.
 */
package com.zalmevik.consumer.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;

public class RedPackageRuleDialogFragment extends BaseDialogFragment {

    WebView webView;
    Button btClose;

    LinearLayout redPackageRuleLayout;

    public static RedPackageRuleDialogFragment newInstance() {
        Bundle bundle = new Bundle();

        RedPackageRuleDialogFragment fragment = new RedPackageRuleDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The address is fixed, so nothing in the arguments changes which page loads.
        webView.loadUrl("http://help.example/v1/help/view?code=bchb001");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.popupwindow_red_package_rule;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom gravity, the size held by the base class and a zero dimAmount leave the screen
        // behind undimmed.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setLayout(mWidth, mHeight);
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        wl.dimAmount = 0.0f;
        mWindow.setAttributes(wl);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        // The close button is the only handler set here and simply dismisses; this dialog has no
        // listener interface.
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields stay null until ButterKnife.bind runs after super.onCreateView, and onDestroyView
        // nulls them again.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

}
