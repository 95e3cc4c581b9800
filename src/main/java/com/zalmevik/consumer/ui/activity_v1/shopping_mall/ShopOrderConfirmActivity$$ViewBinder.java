/*
 * Binds the views of ShopOrderConfirmActivity's layout to the activity's fields and sends their
 * taps to one handler. bind looks up each id in the given source and casts it to the type of the
 * matching field. For seven of the ids it also installs a debouncing click listener that calls
 * target.onViewClicked. unbind later sets all 28 fields it assigned back to null. Every lookup is
 * required, so bind can only run once the layout holding these ids exists.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

/**
 * Typed on the activity so bind and unbind can write its view fields directly; those fields must
 * not be private for this class to compile against them.
 */
public class ShopOrderConfirmActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopOrderConfirmActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so an id missing from the layout stops binding with an
   * exception whose message carries the description string. Fields bound before that point stay
   * assigned, because the steps run one after another.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each click listener is attached right after its own
    // lookup, before the local is overwritten by the next one.
    View view;
    // The toolbar id comes from org.devio.takephoto.R. Every other view uses com.zalmevik.consumer.R,
    // so renaming this id in the app layout does not affect this lookup.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView checks the found view against the field's declared type, here a Toolbar, and uses
    // the same description in its error message.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_addgetgoods, "field 'ivAddgetgoods' and method 'onViewClicked'");
    target.ivAddgetgoods = finder.castView(view, com.zalmevik.consumer.R.id.iv_addgetgoods, "field 'ivAddgetgoods'");
    // The debouncing listener ignores repeat taps that arrive before the main thread has finished
    // with the first one, so a fast double tap on the add-address icon reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The tapped view is passed through unchanged, and onViewClicked tells the seven ids apart
        // with view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_getgoods, "field 'ivGetgoods'");
    target.ivGetgoods = finder.castView(view, com.zalmevik.consumer.R.id.iv_getgoods, "field 'ivGetgoods'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_getgoodsperson, "field 'tvGetgoodsperson'");
    target.tvGetgoodsperson = finder.castView(view, com.zalmevik.consumer.R.id.tv_getgoodsperson, "field 'tvGetgoodsperson'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, com.zalmevik.consumer.R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, com.zalmevik.consumer.R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.rl_choose_address, "field 'rlChooseAddress' and method 'onViewClicked'");
    target.rlChooseAddress = finder.castView(view, com.zalmevik.consumer.R.id.rl_choose_address, "field 'rlChooseAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.address_layout, "field 'addressLayout'");
    target.addressLayout = finder.castView(view, com.zalmevik.consumer.R.id.address_layout, "field 'addressLayout'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, com.zalmevik.consumer.R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.rl_paymothod, "field 'rlPaymothod'");
    target.rlPaymothod = finder.castView(view, com.zalmevik.consumer.R.id.rl_paymothod, "field 'rlPaymothod'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_weixin_pay, "field 'ivWeixinPay'");
    target.ivWeixinPay = finder.castView(view, com.zalmevik.consumer.R.id.iv_weixin_pay, "field 'ivWeixinPay'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_weixin_pay1, "field 'ivWeixinPay1' and method 'onViewClicked'");
    target.ivWeixinPay1 = finder.castView(view, com.zalmevik.consumer.R.id.iv_weixin_pay1, "field 'ivWeixinPay1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.rl_weixin_pay, "field 'rlWeixinPay'");
    target.rlWeixinPay = finder.castView(view, com.zalmevik.consumer.R.id.rl_weixin_pay, "field 'rlWeixinPay'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_alipay, "field 'ivAlipay'");
    target.ivAlipay = finder.castView(view, com.zalmevik.consumer.R.id.iv_alipay, "field 'ivAlipay'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_alipay1, "field 'ivAlipay1' and method 'onViewClicked'");
    target.ivAlipay1 = finder.castView(view, com.zalmevik.consumer.R.id.iv_alipay1, "field 'ivAlipay1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.rl_aliPay, "field 'rlAliPay'");
    target.rlAliPay = finder.castView(view, com.zalmevik.consumer.R.id.rl_aliPay, "field 'rlAliPay'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.red_package, "field 'redPackage'");
    target.redPackage = finder.castView(view, com.zalmevik.consumer.R.id.red_package, "field 'redPackage'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.sw, "field 'sw'");
    target.sw = finder.castView(view, com.zalmevik.consumer.R.id.sw, "field 'sw'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.point, "field 'point'");
    target.point = finder.castView(view, com.zalmevik.consumer.R.id.point, "field 'point'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.point_layout, "field 'pointLayout'");
    target.pointLayout = finder.castView(view, com.zalmevik.consumer.R.id.point_layout, "field 'pointLayout'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.text_add, "field 'textAdd'");
    target.textAdd = finder.castView(view, com.zalmevik.consumer.R.id.text_add, "field 'textAdd'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.price, "field 'price'");
    target.price = finder.castView(view, com.zalmevik.consumer.R.id.price, "field 'price'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.price_layout, "field 'priceLayout'");
    target.priceLayout = finder.castView(view, com.zalmevik.consumer.R.id.price_layout, "field 'priceLayout'");
    // Debouncing matters most on submit, because each tap that gets through can send one
    // save-order request from onViewClicked.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = finder.castView(view, com.zalmevik.consumer.R.id.submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.no_imageview, "field 'noImageview' and method 'onViewClicked'");
    target.noImageview = finder.castView(view, com.zalmevik.consumer.R.id.no_imageview, "field 'noImageview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.red_number, "field 'redNumber'");
    target.redNumber = finder.castView(view, com.zalmevik.consumer.R.id.red_number, "field 'redNumber'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.red_layout, "field 'redLayout'");
    target.redLayout = finder.castView(view, com.zalmevik.consumer.R.id.red_layout, "field 'redLayout'");
    // The back icon is bound last. If any id above were missing from the layout, this line and its
    // listener would never be reached.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.back_imageview, "field 'backImageview' and method 'onViewClicked'");
    target.backImageview = finder.castView(view, com.zalmevik.consumer.R.id.back_imageview, "field 'backImageview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears each of the 28 fields set by bind, in the same order, so the activity no longer refers
   * to the views. The click listeners are not removed here and stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivAddgetgoods = null;
    target.ivGetgoods = null;
    target.tvGetgoodsperson = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlChooseAddress = null;
    target.addressLayout = null;
    target.recyclerView = null;
    target.rlPaymothod = null;
    target.ivWeixinPay = null;
    target.ivWeixinPay1 = null;
    target.rlWeixinPay = null;
    target.ivAlipay = null;
    target.ivAlipay1 = null;
    target.rlAliPay = null;
    target.redPackage = null;
    target.sw = null;
    target.point = null;
    target.pointLayout = null;
    target.textAdd = null;
    target.price = null;
    target.priceLayout = null;
    target.submit = null;
    target.noImageview = null;
    target.redNumber = null;
    target.redLayout = null;
    target.backImageview = null;
  }
}
