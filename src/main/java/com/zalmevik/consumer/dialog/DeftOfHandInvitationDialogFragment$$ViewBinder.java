/*
 * Copies each view from the dialog's inflated layout into the matching package-visible field of
 * DeftOfHandInvitationDialogFragment, and clears those fields again. The fragment's
 * ButterKnife.bind(this, root) in onCreateView reaches bind here with the root view as source, and
 * ButterKnife.unbind in onDestroyView reaches unbind. The fields are therefore usable only between
 * those two calls. All sixteen lookups are required, so a layout missing any id stops binding with
 * an error.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

/**
 * T is bounded by the fragment type, so a subclass of the fragment can be bound with this same
 * binder.
 */
public class DeftOfHandInvitationDialogFragment$$ViewBinder<T extends DeftOfHandInvitationDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_productImage, "field 'ivProductImage'");
    target.ivProductImage = finder.castView(view, R.id.iv_productImage, "field 'ivProductImage'");
    view = finder.findRequiredView(source, R.id.iv_priceImage, "field 'ivPriceImage'");
    target.ivPriceImage = finder.castView(view, R.id.iv_priceImage, "field 'ivPriceImage'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.tv_sum, "field 'tvSum'");
    target.tvSum = finder.castView(view, R.id.tv_sum, "field 'tvSum'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvJia, "field 'tvJia'");
    target.tvJia = finder.castView(view, R.id.tvJia, "field 'tvJia'");
    view = finder.findRequiredView(source, R.id.tvCredit, "field 'tvCredit'");
    target.tvCredit = finder.castView(view, R.id.tvCredit, "field 'tvCredit'");
    view = finder.findRequiredView(source, R.id.ll_pjc, "field 'llPjc'");
    target.llPjc = finder.castView(view, R.id.ll_pjc, "field 'llPjc'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    view = finder.findRequiredView(source, R.id.tl_tip1, "field 'tlTip1'");
    target.tlTip1 = finder.castView(view, R.id.tl_tip1, "field 'tlTip1'");
    view = finder.findRequiredView(source, R.id.tl_tip2, "field 'tlTip2'");
    target.tlTip2 = finder.castView(view, R.id.tl_tip2, "field 'tlTip2'");
    view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'");
    target.llInfo = finder.castView(view, R.id.ll_info, "field 'llInfo'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.rl_layout, "field 'rlLayout'");
    target.rlLayout = finder.castView(view, R.id.rl_layout, "field 'rlLayout'");
    // Fields are assigned in order, so a failure on an earlier id leaves this and the other later
    // fields unset.
    view = finder.findRequiredView(source, R.id.bt_close, "field 'btClose'");
    target.btClose = finder.castView(view, R.id.bt_close, "field 'btClose'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.ivProductImage = null;
    target.ivPriceImage = null;
    target.tv = null;
    target.tvSum = null;
    target.tvPrice = null;
    target.tvJia = null;
    target.tvCredit = null;
    target.llPjc = null;
    target.llLayout = null;
    target.tlTip1 = null;
    target.tlTip2 = null;
    target.llInfo = null;
    target.tvShare = null;
    target.rlLayout = null;
    target.btClose = null;
  }
}
