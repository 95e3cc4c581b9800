/*
 * Wires the red-envelope main screen's views into the activity's package-private fields and sends
 * taps on four of them to its onViewClicked method. bind looks up each id in source, casts the
 * view and stores it on target. unbind later nulls every field that bind set. The activity's init
 * methods read these fields, so they stay null until bind has run.
 */
package com.zalmevik.consumer.ui.activity_v1.red_envelope_v1;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

/**
 * The binder is generic over the activity type, and it only works because it shares a package with
 * the activity, whose bound fields and onViewClicked are not private.
 */
public class RedEnvelopeMainActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity_v1.red_envelope_v1.RedEnvelopeMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_get, "field 'btGet'");
    target.btGet = (Button) finder.castView(view, R.id.bt_get, "field 'btGet'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = (TextView) finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.ll_scrollView, "field 'llScrollView'");
    target.llScrollView = (LinearLayout) finder.castView(view, R.id.ll_scrollView, "field 'llScrollView'");
    view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.clLayout = (CoordinatorLayout) finder.castView(view, R.id.cl_layout, "field 'clLayout'");
    view = finder.findRequiredView(source, R.id.rl_redGet, "field 'rlRedGet'");
    target.rlRedGet = (RelativeLayout) finder.castView(view, R.id.rl_redGet, "field 'rlRedGet'");
    // The description also names the method because this view gets a click listener below.
    // bt_regular, bt_rule, tv_redRecord and bt_more are the four views routed to onViewClicked,
    // which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.bt_regular, "field 'btRegular' and method 'onViewClicked'");
    target.btRegular = (Button) finder.castView(view, R.id.bt_regular, "field 'btRegular'");
    // DebouncingOnClickListener debounces rapid repeated taps before calling target.onViewClicked.
    // target is final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_rule, "field 'btRule' and method 'onViewClicked'");
    target.btRule = (Button) finder.castView(view, R.id.bt_rule, "field 'btRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.bt_cash, "field 'btCash'");
    target.btCash = (Button) finder.castView(view, R.id.bt_cash, "field 'btCash'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = (LinearLayout) finder.castView(view, R.id.ll1, "field 'll1'");
    // R.id.parent is the container that redEnvelopeDetails clears and refills with the countdown
    // timer view on each redFlag "2" response.
    view = finder.findRequiredView(source, R.id.parent, "field 'parent'");
    target.parent = (LinearLayout) finder.castView(view, R.id.parent, "field 'parent'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = (LinearLayout) finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.bt_share, "field 'btShare'");
    target.btShare = (Button) finder.castView(view, R.id.bt_share, "field 'btShare'");
    view = finder.findRequiredView(source, R.id.tv_redRecord, "field 'tvRedRecord' and method 'onViewClicked'");
    target.tvRedRecord = (TextView) finder.castView(view, R.id.tv_redRecord, "field 'tvRedRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // swipeTarget1 becomes the record grid and swipeTarget2 the hot-exchange list. The activity
    // sets their layout managers and adapters after binding.
    view = finder.findRequiredView(source, R.id.swipe_target1, "field 'swipeTarget1'");
    target.swipeTarget1 = (RecyclerView) finder.castView(view, R.id.swipe_target1, "field 'swipeTarget1'");
    view = finder.findRequiredView(source, R.id.bt_more, "field 'btMore' and method 'onViewClicked'");
    target.btMore = (Button) finder.castView(view, R.id.bt_more, "field 'btMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hotExchange, "field 'llHotExchange'");
    target.llHotExchange = (LinearLayout) finder.castView(view, R.id.ll_hotExchange, "field 'llHotExchange'");
    view = finder.findRequiredView(source, R.id.swipe_target2, "field 'swipeTarget2'");
    target.swipeTarget2 = (RecyclerView) finder.castView(view, R.id.swipe_target2, "field 'swipeTarget2'");
    view = finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tvTotalMoney'");
    target.tvTotalMoney = (TextView) finder.castView(view, R.id.tv_totalMoney, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.nsv_redDetails, "field 'nsvRedDetails'");
    target.nsvRedDetails = (NestedScrollView) finder.castView(view, R.id.nsv_redDetails, "field 'nsvRedDetails'");
  }

  /**
   * Nulls the same twenty fields that bind assigned, so the activity drops its view references.
   * The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.btGet = null;
    target.tvTip = null;
    target.llScrollView = null;
    target.clLayout = null;
    target.rlRedGet = null;
    target.btRegular = null;
    target.btRule = null;
    target.tvMoney = null;
    target.btCash = null;
    target.ll1 = null;
    target.parent = null;
    target.ll2 = null;
    target.btShare = null;
    target.tvRedRecord = null;
    target.swipeTarget1 = null;
    target.btMore = null;
    target.llHotExchange = null;
    target.swipeTarget2 = null;
    target.tvTotalMoney = null;
    target.nsvRedDetails = null;
  }
}
