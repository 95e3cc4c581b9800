/*
 * Binds the six view fields of StoreList1Activity by looking up each required view by id in the
 * given source and casting it to the field's type, and sets the same fields back to null on
 * unbind.
 */
package com.zalmevik.consumer.ui.activity;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class StoreList1Activity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.StoreList1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so if a layout id is missing the finder raises an error that names
    // the field in its description string, rather than leaving a null field.
    target.ivClose = finder.castView(finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'"), R.id.iv_close, "field 'ivClose'");
    target.tvCurrentLocate = finder.castView(finder.findRequiredView(source, R.id.tv_current_locate, "field 'tvCurrentLocate'"), R.id.tv_current_locate, "field 'tvCurrentLocate'");
    target.llErrorClose = finder.castView(finder.findRequiredView(source, R.id.ll_error_close, "field 'llErrorClose'"), R.id.ll_error_close, "field 'llErrorClose'");
    target.swipeTarget = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
    target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.from = finder.castView(finder.findRequiredView(source, R.id.from, "field 'from'"), R.id.from, "field 'from'");
  }
  @Override
  public void unbind(T target) {
    // Unbind clears exactly the six fields that bind filled in, so the activity stops holding the
    // views.
    target.ivClose = null;
    target.tvCurrentLocate = null;
    target.llErrorClose = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.from = null;
  }
}
