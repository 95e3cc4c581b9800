/*
 * Binds the balance detail screen's list and refresh layout to the target's fields by resource id.
 * bind must run before either field is used, and unbind clears both. findRequiredView throws if
 * either id is missing from the layout.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class BalanceDetailListActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity_v1.BalanceDetailListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.swipeTarget = null;
    target.smartRefreshLayout = null;
  }
}
