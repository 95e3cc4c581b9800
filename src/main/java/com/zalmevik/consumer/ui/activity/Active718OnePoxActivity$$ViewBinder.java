/*
 * Binds and releases the eleven view fields of Active718OnePoxActivity. bind looks up each view by
 * resource id inside source through the finder, casts it to the field's declared type and stores
 * it on target. unbind sets the same fields back to null so the activity no longer holds the
 * views. bind must run before the activity reads any of these fields, and every field added to one
 * method has to be added to the other.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.common.ObservableScrollView;

public class Active718OnePoxActivity$$ViewBinder<T extends Active718OnePoxActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each lookup is a required one, so a layout without one
    // of these ids fails at binding time instead of leaving a null field that would crash later in
    // initToolbar or initClicks.
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_tripeLayout, "field 'llTripeLayout'");
    // The description string carries the field name, so a failed lookup or a cast to the wrong
    // widget type reports which binding broke.
    target.llTripeLayout = (LinearLayout) finder.castView(view, R.id.ll_tripeLayout, "field 'llTripeLayout'");
    view = (View) finder.findRequiredView(source, R.id.bt_onePox, "field 'btOnePox'");
    target.btOnePox = (Button) finder.castView(view, R.id.bt_onePox, "field 'btOnePox'");
    view = (View) finder.findRequiredView(source, R.id.bt_529Coupon, "field 'bt529Coupon'");
    target.bt529Coupon = (Button) finder.castView(view, R.id.bt_529Coupon, "field 'bt529Coupon'");
    view = (View) finder.findRequiredView(source, R.id.bt_seeSecKill, "field 'btSeeSecKill'");
    target.btSeeSecKill = (Button) finder.castView(view, R.id.bt_seeSecKill, "field 'btSeeSecKill'");
    view = (View) finder.findRequiredView(source, R.id.bt_immediatelyBuy, "field 'btImmediatelyBuy'");
    target.btImmediatelyBuy = (Button) finder.castView(view, R.id.bt_immediatelyBuy, "field 'btImmediatelyBuy'");
    view = (View) finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.clLayout = (CoordinatorLayout) finder.castView(view, R.id.cl_layout, "field 'clLayout'");
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ObservableScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = (View) finder.findRequiredView(source, R.id.bt_back, "field 'btBack'");
    target.btBack = (Button) finder.castView(view, R.id.bt_back, "field 'btBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = (View) finder.findRequiredView(source, R.id.rl_appBar, "field 'rlAppBar'");
    target.rlAppBar = (RelativeLayout) finder.castView(view, R.id.rl_appBar, "field 'rlAppBar'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the set of fields that bind assigns, in the same order, so nothing bound is
    // left behind.
    target.llTripeLayout = null;
    target.btOnePox = null;
    target.bt529Coupon = null;
    target.btSeeSecKill = null;
    target.btImmediatelyBuy = null;
    target.clLayout = null;
    target.scrollView = null;
    target.btBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.rlAppBar = null;
  }
}
