/*
 * Binds the coupon section title row: bind stores the required TextView found by id in the holder,
 * and unbind nulls it so the holder drops its view reference.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active2DetailsAdapter$GiftTicketTitleViewHolder$$ViewBinder<T extends Active2DetailsAdapter.GiftTicketTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_gift_ticket_title, "field 'tvGiftTicketTitle'");
    target.tvGiftTicketTitle = finder.castView(view, R.id.tv_gift_ticket_title, "field 'tvGiftTicketTitle'");
  }

  @Override
  public void unbind(T target) {
    target.tvGiftTicketTitle = null;
  }
}
