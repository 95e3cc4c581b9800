/*
 * Binds the balance screen's views to the target's fields by resource id and sends clicks on the
 * three row layouts and the rule text to one handler, target.onViewClicked, which tells them apart
 * by view id. bind must run before the target reads any of these fields. unbind clears the same
 * nine fields that bind set, while the click listeners stay attached to the views themselves.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class BalanceActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity_v1.BalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is not in the
    // layout, so every id used here must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.ll_balance, "field 'llBalance'");
    target.llBalance = finder.castView(view, R.id.ll_balance, "field 'llBalance'");
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    // The divider views are stored as plain View, so no cast is needed.
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.ll_shy, "field 'llShy' and method 'onViewClicked'");
    target.llShy = finder.castView(view, R.id.ll_shy, "field 'llShy'");
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // does not start the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.ll_qxf, "field 'llQxf' and method 'onViewClicked'");
    target.llQxf = finder.castView(view, R.id.ll_qxf, "field 'llQxf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.ll_hjf, "field 'llHjf' and method 'onViewClicked'");
    target.llHjf = finder.castView(view, R.id.ll_hjf, "field 'llHjf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_balanceRule, "field 'tvBalanceRule' and method 'onViewClicked'");
    target.tvBalanceRule = finder.castView(view, R.id.tv_balanceRule, "field 'tvBalanceRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvBalance = null;
    target.llBalance = null;
    target.v1 = null;
    target.llShy = null;
    target.v2 = null;
    target.llQxf = null;
    target.v3 = null;
    target.llHjf = null;
    target.tvBalanceRule = null;
  }
}
