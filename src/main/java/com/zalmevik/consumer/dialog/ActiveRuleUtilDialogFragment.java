package com.zalmevik.consumer.dialog;

import android.os.Bundle;

/**
 * 活动规则: the rule sheet of RedPackageRuleDialogFragment showing the page at the given url.
 */
public class ActiveRuleUtilDialogFragment extends RedPackageRuleDialogFragment {

    public static ActiveRuleUtilDialogFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActiveRuleUtilDialogFragment fragment = new ActiveRuleUtilDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        webView.loadUrl(getArguments().getString("url"));
    }
}
