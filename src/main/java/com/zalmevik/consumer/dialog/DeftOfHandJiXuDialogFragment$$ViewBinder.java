/*
 * Fills the seven package-visible view fields of DeftOfHandJiXuDialogFragment from its layout and
 * clears them again; ButterKnife.bind and ButterKnife.unbind in that fragment reach bind and
 * unbind. Every id is required, and each view is cast to its field's type. A missing id or a
 * widget of another class therefore fails at binding time, with the quoted field name in the
 * error.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class DeftOfHandJiXuDialogFragment$$ViewBinder<T extends DeftOfHandJiXuDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.rl_layout, "field 'rlLayout'");
    target.rlLayout = finder.castView(view, R.id.rl_layout, "field 'rlLayout'");
    view = finder.findRequiredView(source, R.id.bt_close, "field 'btClose'");
    target.btClose = finder.castView(view, R.id.bt_close, "field 'btClose'");
    view = finder.findRequiredView(source, R.id.tv_yaoqing, "field 'tvYaoqing'");
    target.tvYaoqing = finder.castView(view, R.id.tv_yaoqing, "field 'tvYaoqing'");
    // The id tv_dianji fills the field tvDianJi, whose spelling differs from the id.
    view = finder.findRequiredView(source, R.id.tv_dianji, "field 'tvDianJi'");
    target.tvDianJi = finder.castView(view, R.id.tv_dianji, "field 'tvDianJi'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.llLayout = null;
    target.tvShare = null;
    target.rlLayout = null;
    target.btClose = null;
    target.tvYaoqing = null;
    target.tvDianJi = null;
  }
}
