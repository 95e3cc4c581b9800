/*
 * Connects RedPackageActivity's view fields to its layout: bind looks up each view by id in the
 * source and casts it into the matching field, and unbind clears those fields again.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class RedPackageActivity$$ViewBinder<T extends RedPackageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks any of these five ids fails here, and the
   * quoted description names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_rule, "field 'btRule'");
    target.btRule = finder.castView(view, R.id.bt_rule, "field 'btRule'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.bt_get, "field 'btGet'");
    target.btGet = finder.castView(view, R.id.bt_get, "field 'btGet'");
    view = finder.findRequiredView(source, R.id.rl_money, "field 'rlMoney'");
    target.rlMoney = finder.castView(view, R.id.rl_money, "field 'rlMoney'");
    view = finder.findRequiredView(source, R.id.ll_background, "field 'llBackground'");
    target.llBackground = finder.castView(view, R.id.ll_background, "field 'llBackground'");
  }

  /**
   * Nulling the fields keeps the activity from holding views after teardown; any use of them after
   * this sees null.
   */
  @Override public void unbind(T target) {
    target.btRule = null;
    target.tvMoney = null;
    target.btGet = null;
    target.rlMoney = null;
    target.llBackground = null;
  }
}
