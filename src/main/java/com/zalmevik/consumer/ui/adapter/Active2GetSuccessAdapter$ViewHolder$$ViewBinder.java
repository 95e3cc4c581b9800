/*
 * Binds the single ticket image field of the coupon row holder by resource id in bind, failing
 * with that field named if the view is missing or of another type, and clears the field in unbind.
 */
package com.zalmevik.consumer.ui.adapter;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active2GetSuccessAdapter$ViewHolder$$ViewBinder<T extends com.zalmevik.consumer.ui.adapter.Active2GetSuccessAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivGiftTicket = finder.castView(finder.findRequiredView(source, R.id.iv_gift_ticket, "field 'ivGiftTicket'"), R.id.iv_gift_ticket, "field 'ivGiftTicket'");
  }

  @Override
  public void unbind(T target) {
    target.ivGiftTicket = null;
  }
}
