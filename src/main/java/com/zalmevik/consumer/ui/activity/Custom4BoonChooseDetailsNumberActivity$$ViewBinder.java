/*
 * Connects the count-chooser activity to its layout. bind looks up thirteen views by id and casts
 * each into the matching activity field. Seven of them get a click listener that forwards to
 * onViewClicked, where the view id picks the action: the two arrows, both price labels, the redeem
 * row, the main layout and the close icon. unbind clears the same fields so the activity stops
 * holding its views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

/**
 * T is bounded by the activity so each field can be assigned directly; this works because the
 * activity declares those fields without private.
 */
public class Custom4BoonChooseDetailsNumberActivity$$ViewBinder<T extends Custom4BoonChooseDetailsNumberActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, which throws with the quoted description if the id is
   * absent under source. A layout missing any of these ids therefore fails at bind time rather
   * than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view is reused for every lookup, so each listener is attached right after its own
    // lookup, before view is reassigned.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.iv_choosenumber_right, "field 'ivChoosenumberRight' and method 'onViewClicked'");
    target.ivChoosenumberRight = finder.castView(view, R.id.iv_choosenumber_right, "field 'ivChoosenumberRight'");
    // DebouncingOnClickListener filters out a rapid repeat click before calling doClick, so a
    // quick double tap on an arrow is meant to change the count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unitprice, "field 'tvUnitprice' and method 'onViewClicked'");
    target.tvUnitprice = finder.castView(view, R.id.tv_unitprice, "field 'tvUnitprice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity later subscribes RxView clicks on this same row. A View keeps a single
    // OnClickListener, so that subscription replaces the listener set here.
    view = finder.findRequiredView(source, R.id.ll_redeem_now, "field 'llRedeemNow' and method 'onViewClicked'");
    target.llRedeemNow = finder.castView(view, R.id.ll_redeem_now, "field 'llRedeemNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_choosenumber_left, "field 'ivChoosenumberLeft' and method 'onViewClicked'");
    target.ivChoosenumberLeft = finder.castView(view, R.id.iv_choosenumber_left, "field 'ivChoosenumberLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout' and method 'onViewClicked'");
    target.mainLayout = finder.castView(view, R.id.mainLayout, "field 'mainLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on get no listener; the activity only reads or restyles them, and it
    // attaches its own listener to tvPointNoenough when that label is shown.
    view = finder.findRequiredView(source, R.id.tv_point_noenough, "field 'tvPointNoenough'");
    target.tvPointNoenough = finder.castView(view, R.id.tv_point_noenough, "field 'tvPointNoenough'");
    view = finder.findRequiredView(source, R.id.tv_point_jia, "field 'tvPointJia'");
    target.tvPointJia = finder.castView(view, R.id.tv_point_jia, "field 'tvPointJia'");
    view = finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    target.tvYuan = finder.castView(view, R.id.tv_yuan, "field 'tvYuan'");
    view = finder.findRequiredView(source, R.id.rl_layout, "field 'rlLayout'");
    target.rlLayout = finder.castView(view, R.id.rl_layout, "field 'rlLayout'");
    view = finder.findRequiredView(source, R.id.iv_chooseproduct_close, "field 'ivChooseproductClose' and method 'onViewClicked'");
    target.ivChooseproductClose = finder.castView(view, R.id.iv_chooseproduct_close, "field 'ivChooseproductClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pricex, "field 'tvPricex'");
    target.tvPricex = finder.castView(view, R.id.tv_pricex, "field 'tvPricex'");
  }

  /**
   * Nulls each field assigned in bind; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvNumber = null;
    target.ivChoosenumberRight = null;
    target.tvUnitprice = null;
    target.tvPrice = null;
    target.llRedeemNow = null;
    target.ivChoosenumberLeft = null;
    target.mainLayout = null;
    target.tvPointNoenough = null;
    target.tvPointJia = null;
    target.tvYuan = null;
    target.rlLayout = null;
    target.ivChooseproductClose = null;
    target.tvPricex = null;
  }
}
