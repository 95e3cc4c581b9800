/*
 * Binds twelve views by id into the package-visible fields of Active718BuyActivity and sends taps
 * on the close, minus and plus images to its onViewClicked. unbind clears the same twelve fields
 * so the activity no longer holds the views. The redeem button is only bound here; its taps are
 * handled by the activity itself.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class Active718BuyActivity$$ViewBinder<T extends Active718BuyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so an id missing from the layout fails at once with the
   * quoted field description instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.iv_chooseproduct_close, "field 'ivChooseproductClose' and method 'onViewClicked'");
    target.ivChooseproductClose = finder.castView(view, R.id.iv_chooseproduct_close, "field 'ivChooseproductClose'");
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so a fast double tap on close or on a quantity arrow counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_choosenumber_left, "field 'ivChoosenumberLeft' and method 'onViewClicked'");
    target.ivChoosenumberLeft = finder.castView(view, R.id.iv_choosenumber_left, "field 'ivChoosenumberLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvNumber is bound without a listener; the activity reads and rewrites its text as the chosen
    // quantity.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.iv_choosenumber_right, "field 'ivChoosenumberRight' and method 'onViewClicked'");
    target.ivChoosenumberRight = finder.castView(view, R.id.iv_choosenumber_right, "field 'ivChoosenumberRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pricex, "field 'tvPricex'");
    target.tvPricex = finder.castView(view, R.id.tv_pricex, "field 'tvPricex'");
    view = finder.findRequiredView(source, R.id.tv_unitprice, "field 'tvUnitprice'");
    target.tvUnitprice = finder.castView(view, R.id.tv_unitprice, "field 'tvUnitprice'");
    view = finder.findRequiredView(source, R.id.tv_point_jia, "field 'tvPointJia'");
    target.tvPointJia = finder.castView(view, R.id.tv_point_jia, "field 'tvPointJia'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    target.tvYuan = finder.castView(view, R.id.tv_yuan, "field 'tvYuan'");
    // No click handler is set for btRedeemNow here; Active718BuyActivity.initClicks subscribes to
    // its taps with a two-second throttle.
    view = finder.findRequiredView(source, R.id.bt_redeemNow, "field 'btRedeemNow'");
    target.btRedeemNow = finder.castView(view, R.id.bt_redeemNow, "field 'btRedeemNow'");
    // The activity looks this view up again by the same id after bind, which gives the same
    // object.
    view = finder.findRequiredView(source, R.id.rl_layout, "field 'rlLayout'");
    target.rlLayout = finder.castView(view, R.id.rl_layout, "field 'rlLayout'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
  }

  /**
   * Clears every field bound above, so none of them should be used after unbind.
   */
  @Override public void unbind(T target) {
    target.ivChooseproductClose = null;
    target.ivChoosenumberLeft = null;
    target.tvNumber = null;
    target.ivChoosenumberRight = null;
    target.tvPricex = null;
    target.tvUnitprice = null;
    target.tvPointJia = null;
    target.tvPrice = null;
    target.tvYuan = null;
    target.btRedeemNow = null;
    target.rlLayout = null;
    target.llLayout = null;
  }
}
