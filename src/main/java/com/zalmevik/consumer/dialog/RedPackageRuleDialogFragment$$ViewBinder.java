/*
 * Binds the WebView, the close button and the outer layout of a RedPackageRuleDialogFragment by
 * resource id, with each lookup required, and unbind sets those three fields back to null.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class RedPackageRuleDialogFragment$$ViewBinder<T extends RedPackageRuleDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of another type stops binding with an error naming the field.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.bt_close, "field 'btClose'");
    target.btClose = finder.castView(view, R.id.bt_close, "field 'btClose'");
    view = finder.findRequiredView(source, R.id.red_package_rule_layout, "field 'redPackageRuleLayout'");
    target.redPackageRuleLayout = finder.castView(view, R.id.red_package_rule_layout, "field 'redPackageRuleLayout'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.btClose = null;
    target.redPackageRuleLayout = null;
  }
}
