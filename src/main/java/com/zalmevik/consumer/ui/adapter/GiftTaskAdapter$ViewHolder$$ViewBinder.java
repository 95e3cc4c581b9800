/*
 * Connects the eleven view fields of the gift task row holder to views in the row layout. These
 * cover the images, name, tagline, voucher text, progress bar, count pair and its container, the
 * all-complete label and the receive-coupon button. bind resolves and casts each id from the
 * source in turn, and unbind nulls the same fields. The fields have package access, which is why
 * the binder lives beside the adapter.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class GiftTaskAdapter$ViewHolder$$ViewBinder<T extends GiftTaskAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a missing id stops binding with an error naming the quoted
    // field. castView casts to each field's own type, so progressBar becomes a ProgressBar and
    // llCompleteNumber a LinearLayout.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_image_complete, "field 'ivImageComplete'");
    target.ivImageComplete = finder.castView(view, R.id.iv_image_complete, "field 'ivImageComplete'");
    view = finder.findRequiredView(source, R.id.tv_gift_name, "field 'tvGiftName'");
    target.tvGiftName = finder.castView(view, R.id.tv_gift_name, "field 'tvGiftName'");
    view = finder.findRequiredView(source, R.id.tv_task_pitches, "field 'tvTaskPitches'");
    target.tvTaskPitches = finder.castView(view, R.id.tv_task_pitches, "field 'tvTaskPitches'");
    view = finder.findRequiredView(source, R.id.tv_voucherExplain, "field 'tvVoucherExplain'");
    target.tvVoucherExplain = finder.castView(view, R.id.tv_voucherExplain, "field 'tvVoucherExplain'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_criterianumber, "field 'tvCriterianumber'");
    target.tvCriterianumber = finder.castView(view, R.id.tv_criterianumber, "field 'tvCriterianumber'");
    view = finder.findRequiredView(source, R.id.ll_complete_number, "field 'llCompleteNumber'");
    target.llCompleteNumber = finder.castView(view, R.id.ll_complete_number, "field 'llCompleteNumber'");
    view = finder.findRequiredView(source, R.id.tv_all_complete, "field 'tvAllComplete'");
    target.tvAllComplete = finder.castView(view, R.id.tv_all_complete, "field 'tvAllComplete'");
    view = finder.findRequiredView(source, R.id.tv_rceive_coupon, "field 'tvRceiveCoupon'");
    target.tvRceiveCoupon = finder.castView(view, R.id.tv_rceive_coupon, "field 'tvRceiveCoupon'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views once it is unbound.
    target.ivImage = null;
    target.ivImageComplete = null;
    target.tvGiftName = null;
    target.tvTaskPitches = null;
    target.tvVoucherExplain = null;
    target.progressBar = null;
    target.tvNumber = null;
    target.tvCriterianumber = null;
    target.llCompleteNumber = null;
    target.tvAllComplete = null;
    target.tvRceiveCoupon = null;
  }
}
