/*
 * Binds the coupon row holder's image and its CoordinatorLayout container from the inflated row,
 * each as a required view found by id, and unbind clears both fields again.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active2DetailsAdapter$GiftTicketViewHolder$$ViewBinder<T extends Active2DetailsAdapter.GiftTicketViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gift_ticket, "field 'ivGiftTicket'");
    target.ivGiftTicket = finder.castView(view, R.id.iv_gift_ticket, "field 'ivGiftTicket'");
    view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    // The explicit type argument makes castView return a CoordinatorLayout for the field.
    target.clLayout = finder.<CoordinatorLayout>castView(view, R.id.cl_layout, "field 'clLayout'");
  }

  @Override
  public void unbind(T target) {
    target.ivGiftTicket = null;
    target.clLayout = null;
  }
}
