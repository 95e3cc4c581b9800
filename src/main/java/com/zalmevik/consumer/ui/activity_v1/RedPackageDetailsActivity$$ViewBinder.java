/*
 * Binds the activity's views to its fields by resource id through ButterKnife's Finder, and clears
 * those fields again on unbind. bind looks up each required view, casts it to the field's type and
 * stores it on the target. The rule button and the record text also get a debouncing click
 * listener that forwards to the target's onViewClicked, which switches on the view id. unbind
 * clears the same twelve fields that bind assigned.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class RedPackageDetailsActivity$$ViewBinder<T extends RedPackageDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error, so a missing layout id fails here rather than later as a null field.
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    // castView returns the view as the field's declared type, inferred from the assignment, and a
    // type mismatch raises an error that names the same field.
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.bt_cash, "field 'btCash'");
    target.btCash = finder.castView(view, R.id.bt_cash, "field 'btCash'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.parent, "field 'parent'");
    target.parent = finder.castView(view, R.id.parent, "field 'parent'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.bt_share, "field 'btShare'");
    target.btShare = finder.castView(view, R.id.bt_share, "field 'btShare'");
    view = finder.findRequiredView(source, R.id.swipe_target1, "field 'swipeTarget1'");
    target.swipeTarget1 = finder.castView(view, R.id.swipe_target1, "field 'swipeTarget1'");
    view = finder.findRequiredView(source, R.id.bt_more, "field 'btMore'");
    target.btMore = finder.castView(view, R.id.bt_more, "field 'btMore'");
    view = finder.findRequiredView(source, R.id.ll_hotExchange, "field 'llHotExchange'");
    target.llHotExchange = finder.castView(view, R.id.ll_hotExchange, "field 'llHotExchange'");
    view = finder.findRequiredView(source, R.id.swipe_target2, "field 'swipeTarget2'");
    target.swipeTarget2 = finder.castView(view, R.id.swipe_target2, "field 'swipeTarget2'");
    view = finder.findRequiredView(source, R.id.bt_rule, "field 'btRule' and method 'onViewClicked'");
    target.btRule = finder.castView(view, R.id.bt_rule, "field 'btRule'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_redRecord, "field 'tvRedRecord' and method 'onViewClicked'");
    target.tvRedRecord = finder.castView(view, R.id.tv_redRecord, "field 'tvRedRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the field references are dropped; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvMoney = null;
    target.btCash = null;
    target.ll1 = null;
    target.parent = null;
    target.ll2 = null;
    target.btShare = null;
    target.swipeTarget1 = null;
    target.btMore = null;
    target.llHotExchange = null;
    target.swipeTarget2 = null;
    target.btRule = null;
    target.tvRedRecord = null;
  }
}
