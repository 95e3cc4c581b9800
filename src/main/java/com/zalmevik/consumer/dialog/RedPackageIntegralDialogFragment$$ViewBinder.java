/*
 * Finds the seven views of RedPackageIntegralDialogFragment by id and assigns them to its fields
 * on bind, then nulls every one on unbind.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class RedPackageIntegralDialogFragment$$ViewBinder<T extends RedPackageIntegralDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind in the fragment's onCreateView reaches this method, so the fields must not be
   * used before it runs.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws when its id is missing from the layout or the view's type does
    // not fit the field, and the message names that field.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.bt_integral, "field 'btIntegral'");
    target.btIntegral = finder.castView(view, R.id.bt_integral, "field 'btIntegral'");
    view = finder.findRequiredView(source, R.id.ll_background, "field 'llBackground'");
    target.llBackground = finder.castView(view, R.id.ll_background, "field 'llBackground'");
    view = finder.findRequiredView(source, R.id.bt_close, "field 'btClose'");
    target.btClose = finder.castView(view, R.id.bt_close, "field 'btClose'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
  }

  @Override
  public void unbind(T target) {
    // Runs from the fragment's onDestroyView, so the fields are null from then until the next
    // bind.
    target.ivImage = null;
    target.tvShare = null;
    target.tvTip = null;
    target.btIntegral = null;
    target.llBackground = null;
    target.btClose = null;
    target.llLayout = null;
  }
}
