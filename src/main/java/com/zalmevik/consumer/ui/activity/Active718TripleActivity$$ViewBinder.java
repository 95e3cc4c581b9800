/*
 * Connects eleven layout views of Active718TripleActivity to its fields through ButterKnife. bind
 * finds each id in the source and casts the view to the field's declared type, such as Button,
 * TextView or CoordinatorLayout. unbind clears every one of those fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active718TripleActivity$$ViewBinder<T extends Active718TripleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required: if an id is missing from the layout, findRequiredView fails, and the
    // message names the field given in quotes.
    view = finder.findRequiredView(source, R.id.bt_back, "field 'btBack'");
    target.btBack = finder.castView(view, R.id.bt_back, "field 'btBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.rl_appBar, "field 'rlAppBar'");
    target.rlAppBar = finder.castView(view, R.id.rl_appBar, "field 'rlAppBar'");
    view = finder.findRequiredView(source, R.id.ll_tripeLayout, "field 'llTripeLayout'");
    target.llTripeLayout = finder.castView(view, R.id.ll_tripeLayout, "field 'llTripeLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.bt_onePox, "field 'btOnePox'");
    target.btOnePox = finder.castView(view, R.id.bt_onePox, "field 'btOnePox'");
    // Field names and ids differ in spelling here, bt529Coupon against bt_529Coupon. The quoted
    // string only labels the field in failure messages.
    view = finder.findRequiredView(source, R.id.bt_529Coupon, "field 'bt529Coupon'");
    target.bt529Coupon = finder.castView(view, R.id.bt_529Coupon, "field 'bt529Coupon'");
    view = finder.findRequiredView(source, R.id.bt_seeSecKill, "field 'btSeeSecKill'");
    target.btSeeSecKill = finder.castView(view, R.id.bt_seeSecKill, "field 'btSeeSecKill'");
    view = finder.findRequiredView(source, R.id.bt_immediatelyBuy, "field 'btImmediatelyBuy'");
    target.btImmediatelyBuy = finder.castView(view, R.id.bt_immediatelyBuy, "field 'btImmediatelyBuy'");
    view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.clLayout = finder.castView(view, R.id.cl_layout, "field 'clLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all eleven fields means the activity keeps no reference to views from a layout that
    // is being torn down.
    target.btBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.rlAppBar = null;
    target.llTripeLayout = null;
    target.scrollView = null;
    target.btOnePox = null;
    target.bt529Coupon = null;
    target.btSeeSecKill = null;
    target.btImmediatelyBuy = null;
    target.clLayout = null;
  }
}
