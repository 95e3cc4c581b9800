/*
 * Copies each view from the activity's layout into the matching field of a
 * ShopMallDaiZhiFuActivity, and later clears those fields. bind looks up every view by its
 * resource id through the ButterKnife Finder and casts it to the field's declared type. unbind
 * sets each of those same fields back to null. bind has to run after the layout is set on the
 * source, and the activity may only use these fields between bind and unbind. The binder writes
 * the fields directly, so the activity must keep them non-private and in this package.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

/**
 * T is bounded by ShopMallDaiZhiFuActivity, so this binder also serves subclasses, which inherit
 * the same fields.
 */
public class ShopMallDaiZhiFuActivity$$ViewBinder<T extends ShopMallDaiZhiFuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for all lookups; each value is consumed by the cast on the following
    // line before it is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.iv_addgetgoods, "field 'ivAddgetgoods'");
    target.ivAddgetgoods = (ImageView) finder.castView(view, R.id.iv_addgetgoods, "field 'ivAddgetgoods'");
    view = finder.findRequiredView(source, R.id.iv_getgoods, "field 'ivGetgoods'");
    target.ivGetgoods = (ImageView) finder.castView(view, R.id.iv_getgoods, "field 'ivGetgoods'");
    view = finder.findRequiredView(source, R.id.tv_getgoodsperson, "field 'tvGetgoodsperson'");
    target.tvGetgoodsperson = (TextView) finder.castView(view, R.id.tv_getgoodsperson, "field 'tvGetgoodsperson'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.rl_choose_address, "field 'rlChooseAddress'");
    target.rlChooseAddress = (RelativeLayout) finder.castView(view, R.id.rl_choose_address, "field 'rlChooseAddress'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = (TextView) finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen'");
    target.tvJifen = (TextView) finder.castView(view, R.id.tv_jifen, "field 'tvJifen'");
    view = finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
    target.tvYuan = (TextView) finder.castView(view, R.id.tv_yuan, "field 'tvYuan'");
    view = finder.findRequiredView(source, R.id.tv_yuan_unit, "field 'tvYuanUnit'");
    target.tvYuanUnit = (TextView) finder.castView(view, R.id.tv_yuan_unit, "field 'tvYuanUnit'");
    view = finder.findRequiredView(source, R.id.tv_reference_price, "field 'tvReferencePrice'");
    target.tvReferencePrice = (TextView) finder.castView(view, R.id.tv_reference_price, "field 'tvReferencePrice'");
    view = finder.findRequiredView(source, R.id.tv_buy_number, "field 'tvBuyNumber'");
    target.tvBuyNumber = (TextView) finder.castView(view, R.id.tv_buy_number, "field 'tvBuyNumber'");
    view = finder.findRequiredView(source, R.id.tv_pay_point, "field 'tvPayPoint'");
    target.tvPayPoint = (TextView) finder.castView(view, R.id.tv_pay_point, "field 'tvPayPoint'");
    view = finder.findRequiredView(source, R.id.rl_pay_credit, "field 'rlPayCredit'");
    target.rlPayCredit = (RelativeLayout) finder.castView(view, R.id.rl_pay_credit, "field 'rlPayCredit'");
    view = finder.findRequiredView(source, R.id.tv_pay_howmuch, "field 'tvPayHowmuch'");
    target.tvPayHowmuch = (TextView) finder.castView(view, R.id.tv_pay_howmuch, "field 'tvPayHowmuch'");
    view = finder.findRequiredView(source, R.id.rl_pay_money, "field 'rlPayMoney'");
    target.rlPayMoney = (RelativeLayout) finder.castView(view, R.id.rl_pay_money, "field 'rlPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = (TextView) finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.rl_paymothod, "field 'rlPaymothod'");
    target.rlPaymothod = (RelativeLayout) finder.castView(view, R.id.rl_paymothod, "field 'rlPaymothod'");
    view = finder.findRequiredView(source, R.id.tv_hongbaolijian, "field 'tvHongbaolijian'");
    target.tvHongbaolijian = (TextView) finder.castView(view, R.id.tv_hongbaolijian, "field 'tvHongbaolijian'");
    view = finder.findRequiredView(source, R.id.rl_hongbaolijian, "field 'rlHongbaolijian'");
    target.rlHongbaolijian = (RelativeLayout) finder.castView(view, R.id.rl_hongbaolijian, "field 'rlHongbaolijian'");
    view = finder.findRequiredView(source, R.id.ll_freepost, "field 'llFreepost'");
    target.llFreepost = (LinearLayout) finder.castView(view, R.id.ll_freepost, "field 'llFreepost'");
    view = finder.findRequiredView(source, R.id.rl_lijifukuan, "field 'rlLijifukuan'");
    target.rlLijifukuan = (RelativeLayout) finder.castView(view, R.id.rl_lijifukuan, "field 'rlLijifukuan'");
    // The activity's onCreate sets this recycler view's layout manager and adapter right away, so
    // this binding has to be in place before that code runs.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_nocredit, "field 'ivNocredit'");
    target.ivNocredit = (ImageView) finder.castView(view, R.id.iv_nocredit, "field 'ivNocredit'");
    view = finder.findRequiredView(source, R.id.skill_layout, "field 'skillLayout'");
    target.skillLayout = (LinearLayout) finder.castView(view, R.id.skill_layout, "field 'skillLayout'");
  }

  @Override
  public void unbind(T target) {
    target.ivAddgetgoods = null;
    target.ivGetgoods = null;
    target.tvGetgoodsperson = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlChooseAddress = null;
    target.imageView = null;
    target.tvTitle = null;
    target.tvPoint = null;
    target.tvJifen = null;
    target.tvYuan = null;
    target.tvYuanUnit = null;
    target.tvReferencePrice = null;
    target.tvBuyNumber = null;
    target.tvPayPoint = null;
    target.rlPayCredit = null;
    target.tvPayHowmuch = null;
    target.rlPayMoney = null;
    target.tvPayType = null;
    target.rlPaymothod = null;
    target.tvHongbaolijian = null;
    target.rlHongbaolijian = null;
    target.llFreepost = null;
    target.rlLijifukuan = null;
    target.recyclerView = null;
    target.ivNocredit = null;
    target.skillLayout = null;
  }
}
