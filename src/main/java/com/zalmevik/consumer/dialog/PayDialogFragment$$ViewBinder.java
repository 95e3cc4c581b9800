/*
 * Links the five view fields of PayDialogFragment (two pay icons, two pay rows and the outer
 * layout) to their layout ids with ButterKnife, and clears them on unbind.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class PayDialogFragment$$ViewBinder<T extends PayDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView looks the id up in source and fails with the quoted field name when it
    // is absent; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_weixinPay, "field 'ivWeixinPay'");
    target.ivWeixinPay = finder.castView(view, R.id.iv_weixinPay, "field 'ivWeixinPay'");
    view = finder.findRequiredView(source, R.id.rl_weChatPay, "field 'rlWeChatPay'");
    target.rlWeChatPay = finder.castView(view, R.id.rl_weChatPay, "field 'rlWeChatPay'");
    view = finder.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay'");
    target.ivAlipay = finder.castView(view, R.id.iv_alipay, "field 'ivAlipay'");
    view = finder.findRequiredView(source, R.id.rl_aliPay, "field 'rlAliPay'");
    target.rlAliPay = finder.castView(view, R.id.rl_aliPay, "field 'rlAliPay'");
    view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.clLayout = finder.castView(view, R.id.cl_layout, "field 'clLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field bound above so the fragment keeps no views once its view is destroyed.
    target.ivWeixinPay = null;
    target.rlWeChatPay = null;
    target.ivAlipay = null;
    target.rlAliPay = null;
    target.clLayout = null;
  }
}
