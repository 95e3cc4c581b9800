/*
 * Wires the exchange screen's layout views into the activity's fields when bound, and clears them
 * on unbind. Each lookup goes through findRequiredView, so a missing id stops binding with an
 * error naming the field. The rule text also gets a click listener that calls the activity's
 * onViewClicked.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class BalanceExchangeActivity$$ViewBinder<T extends BalanceExchangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.etMoney = finder.castView((View) finder.findRequiredView(source, R.id.et_money, "field 'etMoney'"), R.id.et_money, "field 'etMoney'");
    target.tvIntegral = finder.castView((View) finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
    target.btExchange = finder.castView((View) finder.findRequiredView(source, R.id.bt_exchange, "field 'btExchange'"), R.id.bt_exchange, "field 'btExchange'");
    target.tvFormula = finder.castView((View) finder.findRequiredView(source, R.id.tv_formula, "field 'tvFormula'"), R.id.tv_formula, "field 'tvFormula'");
    View view;
    // The rule view is looked up once and used for both the field and the click listener, so the
    // error text names both uses.
    view = (View) finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    // DebouncingOnClickListener drops repeat clicks that come before the previous one has settled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBalance = finder.castView((View) finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'");
    target.clLayout = finder.castView((View) finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'"), R.id.cl_layout, "field 'clLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to the views, so the activity must
    // not use these fields after unbind.
    target.etMoney = null;
    target.tvIntegral = null;
    target.btExchange = null;
    target.tvFormula = null;
    target.tvRule = null;
    target.tvBalance = null;
    target.clLayout = null;
  }
}
