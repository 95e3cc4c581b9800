/*
 * Finds eight views of a RedPackageRecordMoreDialogFragment by resource id, casts each to its
 * field's type and assigns it, and unbind clears those fields. Every lookup is required, so a
 * missing id or a mismatched view type ends binding with an error that names the field.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class RedPackageRecordMoreDialogFragment$$ViewBinder<T extends RedPackageRecordMoreDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.pb_speed, "field 'pbSpeed'");
    target.pbSpeed = finder.castView(view, R.id.pb_speed, "field 'pbSpeed'");
    // The id swipe_target is bound to a RecyclerView field, so the layout must hold a RecyclerView
    // or a subclass under that id.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view = finder.findRequiredView(source, R.id.ll_background, "field 'llBackground'");
    target.llBackground = finder.castView(view, R.id.ll_background, "field 'llBackground'");
    view = finder.findRequiredView(source, R.id.bt_close, "field 'btClose'");
    target.btClose = finder.castView(view, R.id.bt_close, "field 'btClose'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
  }

  /**
   * Nulls all eight fields so the fragment keeps no references to a destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.tvMoney = null;
    target.tvCount = null;
    target.pbSpeed = null;
    target.swipeTarget = null;
    target.llShare = null;
    target.llBackground = null;
    target.btClose = null;
    target.llLayout = null;
  }
}
