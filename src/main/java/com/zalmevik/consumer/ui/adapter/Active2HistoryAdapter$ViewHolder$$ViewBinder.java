/*
 * Binds the six view fields of the history row holder by resource id, casting each found view to
 * its field type, and unbind resets all six to null. It covers the same ids as the gift-task row
 * except tv_goLook and ll_begin.
 */
package com.zalmevik.consumer.ui.adapter;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active2HistoryAdapter$ViewHolder$$ViewBinder<T extends com.zalmevik.consumer.ui.adapter.Active2HistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required lookup fails, naming its field, if the view is absent from the source or can't
    // be cast.
    target.tvActive2Title = finder.castView(finder.findRequiredView(source, R.id.tv_active2_title, "field 'tvActive2Title'"), R.id.tv_active2_title, "field 'tvActive2Title'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
    target.ivImage = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
    target.tvTotal = finder.castView(finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
    target.tvGiftName = finder.castView(finder.findRequiredView(source, R.id.tv_gift_name, "field 'tvGiftName'"), R.id.tv_gift_name, "field 'tvGiftName'");
  }

  @Override
  public void unbind(T target) {
    target.tvActive2Title = null;
    target.tvDate = null;
    target.tvNumber = null;
    target.ivImage = null;
    target.tvTotal = null;
    target.tvGiftName = null;
  }
}
