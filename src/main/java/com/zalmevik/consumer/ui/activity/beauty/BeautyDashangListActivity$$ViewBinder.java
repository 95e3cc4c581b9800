/*
 * Finds the required rv_view in the source and stores it as the target's rvView, failing with the
 * quoted description if it is absent; unbind clears that field.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class BeautyDashangListActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.beauty.BeautyDashangListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_view, "field 'rvView'");
    target.rvView = finder.castView(view, R.id.rv_view, "field 'rvView'");
  }

  @Override public void unbind(T target) {
    target.rvView = null;
  }
}
