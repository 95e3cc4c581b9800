/*
 * Binds the send screen's amount field, balance label and send button to the activity's fields,
 * failing with the field name if an id is missing, and nulls them on unbind. No click handlers are
 * attached here, because the activity subscribes to the button itself.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class BalanceSendActivity$$ViewBinder<T extends BalanceSendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.etMoney = finder.castView((View) finder.findRequiredView(source, R.id.et_money, "field 'etMoney'"), R.id.et_money, "field 'etMoney'");
    target.tvBalance = finder.castView((View) finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'");
    target.btSend = finder.castView((View) finder.findRequiredView(source, R.id.bt_send, "field 'btSend'"), R.id.bt_send, "field 'btSend'");
  }

  @Override
  public void unbind(T target) {
    target.etMoney = null;
    target.tvBalance = null;
    target.btSend = null;
  }
}
