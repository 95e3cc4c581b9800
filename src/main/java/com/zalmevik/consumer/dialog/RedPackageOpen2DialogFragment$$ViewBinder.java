/*
 * Looks up seven views of a RedPackageOpen2DialogFragment by resource id and assigns them to its
 * package-private fields, and unbind clears those fields again. Each lookup is required, so a
 * missing id or a view of the wrong type stops binding with an error that names the field.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class RedPackageOpen2DialogFragment$$ViewBinder<T extends RedPackageOpen2DialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the view passed to ButterKnife.bind, and the target's fields are package-private
   * so this class in the same package can assign them directly.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money1, "field 'tvMoney1'");
    target.tvMoney1 = finder.castView(view, R.id.tv_money1, "field 'tvMoney1'");
    view = finder.findRequiredView(source, R.id.tv_money2, "field 'tvMoney2'");
    target.tvMoney2 = finder.castView(view, R.id.tv_money2, "field 'tvMoney2'");
    view = finder.findRequiredView(source, R.id.ll_cash, "field 'llCash'");
    target.llCash = finder.castView(view, R.id.ll_cash, "field 'llCash'");
    view = finder.findRequiredView(source, R.id.bt_close, "field 'btClose'");
    target.btClose = finder.castView(view, R.id.bt_close, "field 'btClose'");
    view = finder.findRequiredView(source, R.id.ll_background, "field 'llBackground'");
    target.llBackground = finder.castView(view, R.id.ll_background, "field 'llBackground'");
    view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.clLayout = finder.castView(view, R.id.cl_layout, "field 'clLayout'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  /**
   * Nulls every bound field so the fragment keeps no views after its view is destroyed; bind must
   * run again before they are used.
   */
  @Override public void unbind(T target) {
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.llCash = null;
    target.btClose = null;
    target.llBackground = null;
    target.clLayout = null;
    target.tvState = null;
  }
}
