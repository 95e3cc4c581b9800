/*
 * Connects the search activity to its layout: bind looks up each required view by id in the given
 * source, casts it and stores it in the activity's matching field, and unbind sets those fields
 * back to null. The back and cancel views also get click listeners that forward to the activity's
 * onClick, so that method must handle both ids. Fields are assigned directly, so the activity must
 * keep them non-private and in this package.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class Custom5SearchThingActivity$$ViewBinder<T extends Custom5SearchThingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws when an id is missing from the source, so every listed
   * id must exist in the layout; the description string only names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_serarchKey, "field 'etSerarchKey'");
    target.etSerarchKey = finder.castView(view, R.id.et_serarchKey, "field 'etSerarchKey'");
    view = finder.findRequiredView(source, R.id.activity_custom3_search, "field 'activityCustom3Search'");
    target.activityCustom3Search = finder.castView(view, R.id.activity_custom3_search, "field 'activityCustom3Search'");
    view = finder.findRequiredView(source, R.id.ll_none, "field 'llNone'");
    target.llNone = finder.castView(view, R.id.ll_none, "field 'llNone'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // first, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.etSerarchKey = null;
    target.activityCustom3Search = null;
    target.llNone = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ivBack = null;
    target.rlSearch = null;
    target.ivCancel = null;
    target.rlTitle = null;
  }
}
