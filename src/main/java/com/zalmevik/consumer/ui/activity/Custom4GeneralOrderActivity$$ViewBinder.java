/*
 * Binds the order screen's views to the activity's fields, wires the three payment rows to its
 * click handler, and later clears those fields. bind looks up each view by resource id in the
 * given source through the ButterKnife finder. It then casts the view to the field's type and
 * stores it on the target. The three payment rows also get a debouncing listener that forwards
 * clicks to onViewClicked. unbind sets every field that bind assigned back to null, so the fields
 * may only be read between a bind and the next unbind.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

/**
 * Typed on the activity or a subclass, so the generated code can write the activity's
 * package-private view fields directly without reflection.
 */
public class Custom4GeneralOrderActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.Custom4GeneralOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; right after each cast it still holds the raw view,
        // which is what the click listeners below are attached to.
        View view;
        // A required lookup fails instead of returning null when the id is absent from the source.
        // The description string is the text that failure reports, so it should name the same
        // field if the field is renamed.
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        // castView converts the found view to the type inferred from the target field, here
        // ImageView. A layout widget of another class therefore fails during binding rather than
        // at first use.
        target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
        target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
        view = finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
        target.tvYuan = finder.castView(view, R.id.tv_yuan, "field 'tvYuan'");
        view = finder.findRequiredView(source, R.id.tv_reference_price, "field 'tvReferencePrice'");
        target.tvReferencePrice = finder.castView(view, R.id.tv_reference_price, "field 'tvReferencePrice'");
        view = finder.findRequiredView(source, R.id.tv_buy_number, "field 'tvBuyNumber'");
        target.tvBuyNumber = finder.castView(view, R.id.tv_buy_number, "field 'tvBuyNumber'");
        view = finder.findRequiredView(source, R.id.tv_pay_point, "field 'tvPayPoint'");
        target.tvPayPoint = finder.castView(view, R.id.tv_pay_point, "field 'tvPayPoint'");
        view = finder.findRequiredView(source, R.id.tv_pay_howmuch, "field 'tvPayHowmuch'");
        target.tvPayHowmuch = finder.castView(view, R.id.tv_pay_howmuch, "field 'tvPayHowmuch'");
        view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
        target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
        view = finder.findRequiredView(source, R.id.tv_total_point, "field 'tvTotalPoint'");
        target.tvTotalPoint = finder.castView(view, R.id.tv_total_point, "field 'tvTotalPoint'");
        view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
        view = finder.findRequiredView(source, R.id.ll_rightnow, "field 'llRightnow'");
        target.llRightnow = finder.castView(view, R.id.ll_rightnow, "field 'llRightnow'");
        // The description names both the field and onViewClicked because this one view is stored
        // and also used as a click source.
        view = finder.findRequiredView(source, R.id.rl_paymothod, "field 'rlPaymothod' and method 'onViewClicked'");
        target.rlPaymothod = finder.castView(view, R.id.rl_paymothod, "field 'rlPaymothod'");
        // The debouncing listener ignores further clicks on debounced views until the current one
        // has been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so the anonymous listener can capture it. The clicked view is
                // passed on so onViewClicked can tell the rows apart by id.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_point_jia, "field 'tvPointJia'");
        target.tvPointJia = finder.castView(view, R.id.tv_point_jia, "field 'tvPointJia'");
        view = finder.findRequiredView(source, R.id.tv_yuan_jia, "field 'tvYuanJia'");
        target.tvYuanJia = finder.castView(view, R.id.tv_yuan_jia, "field 'tvYuanJia'");
        view = finder.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen'");
        target.tvJifen = finder.castView(view, R.id.tv_jifen, "field 'tvJifen'");
        view = finder.findRequiredView(source, R.id.tv_yuan_unit, "field 'tvYuanUnit'");
        target.tvYuanUnit = finder.castView(view, R.id.tv_yuan_unit, "field 'tvYuanUnit'");
        view = finder.findRequiredView(source, R.id.rl_pay_credit, "field 'rlPayCredit'");
        target.rlPayCredit = finder.castView(view, R.id.rl_pay_credit, "field 'rlPayCredit'");
        view = finder.findRequiredView(source, R.id.rl_pay_money, "field 'rlPayMoney'");
        target.rlPayMoney = finder.castView(view, R.id.rl_pay_money, "field 'rlPayMoney'");
        view = finder.findRequiredView(source, R.id.tv_haveread, "field 'tvHaveread'");
        target.tvHaveread = finder.castView(view, R.id.tv_haveread, "field 'tvHaveread'");
        view = finder.findRequiredView(source, R.id.iv_addgetgoods, "field 'ivAddgetgoods'");
        target.ivAddgetgoods = finder.castView(view, R.id.iv_addgetgoods, "field 'ivAddgetgoods'");
        view = finder.findRequiredView(source, R.id.iv_warrant_icon, "field 'ivWarrantIcon'");
        target.ivWarrantIcon = finder.castView(view, R.id.iv_warrant_icon, "field 'ivWarrantIcon'");
        view = finder.findRequiredView(source, R.id.iv_getgoods, "field 'ivGetgoods'");
        target.ivGetgoods = finder.castView(view, R.id.iv_getgoods, "field 'ivGetgoods'");
        view = finder.findRequiredView(source, R.id.tv_getgoodsperson, "field 'tvGetgoodsperson'");
        target.tvGetgoodsperson = finder.castView(view, R.id.tv_getgoodsperson, "field 'tvGetgoodsperson'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.rl_choose_address, "field 'rlChooseAddress'");
        target.rlChooseAddress = finder.castView(view, R.id.rl_choose_address, "field 'rlChooseAddress'");
        view = finder.findRequiredView(source, R.id.ll_freepost, "field 'llFreepost'");
        target.llFreepost = finder.castView(view, R.id.ll_freepost, "field 'llFreepost'");
        view = finder.findRequiredView(source, R.id.tv_shippingMethod, "field 'tvShippingMethod'");
        target.tvShippingMethod = finder.castView(view, R.id.tv_shippingMethod, "field 'tvShippingMethod'");
        view = finder.findRequiredView(source, R.id.tv_mattersNeedingAttention, "field 'tvMattersNeedingAttention'");
        target.tvMattersNeedingAttention = finder.castView(view, R.id.tv_mattersNeedingAttention, "field 'tvMattersNeedingAttention'");
        view = finder.findRequiredView(source, R.id.ll_freepost_visible, "field 'llFreepostVisible'");
        target.llFreepostVisible = finder.castView(view, R.id.ll_freepost_visible, "field 'llFreepostVisible'");
        view = finder.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay'");
        target.ivAlipay = finder.castView(view, R.id.iv_alipay, "field 'ivAlipay'");
        view = finder.findRequiredView(source, R.id.iv_weixin_pay, "field 'ivWeixinPay'");
        target.ivWeixinPay = finder.castView(view, R.id.iv_weixin_pay, "field 'ivWeixinPay'");
        // rlAliPay and rlWeixinPay share the same handler as rlPaymothod; the switch on the view
        // id in onViewClicked decides what each one does.
        view = finder.findRequiredView(source, R.id.rl_aliPay, "field 'rlAliPay' and method 'onViewClicked'");
        target.rlAliPay = finder.castView(view, R.id.rl_aliPay, "field 'rlAliPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_weixin_pay, "field 'rlWeixinPay' and method 'onViewClicked'");
        target.rlWeixinPay = finder.castView(view, R.id.rl_weixin_pay, "field 'rlWeixinPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two image views carry the selected and unselected marks beside the Alipay and
        // WeChat rows; they are bound but get no listener.
        view = finder.findRequiredView(source, R.id.iv_alipay1, "field 'ivAlipay1'");
        target.ivAlipay1 = finder.castView(view, R.id.iv_alipay1, "field 'ivAlipay1'");
        view = finder.findRequiredView(source, R.id.iv_weixin_pay1, "field 'ivWeixinPay1'");
        target.ivWeixinPay1 = finder.castView(view, R.id.iv_weixin_pay1, "field 'ivWeixinPay1'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls each of the 37 fields assigned in bind, in the same order, so the activity
        // keeps no references to these views afterwards.
        target.imageView = null;
        target.tvTitle = null;
        target.tvPoint = null;
        target.tvYuan = null;
        target.tvReferencePrice = null;
        target.tvBuyNumber = null;
        target.tvPayPoint = null;
        target.tvPayHowmuch = null;
        target.tvPayType = null;
        target.tvTotalPoint = null;
        target.tvTotalPrice = null;
        target.llRightnow = null;
        target.rlPaymothod = null;
        target.tvPointJia = null;
        target.tvYuanJia = null;
        target.tvJifen = null;
        target.tvYuanUnit = null;
        target.rlPayCredit = null;
        target.rlPayMoney = null;
        target.tvHaveread = null;
        target.ivAddgetgoods = null;
        target.ivWarrantIcon = null;
        target.ivGetgoods = null;
        target.tvGetgoodsperson = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.rlChooseAddress = null;
        target.llFreepost = null;
        target.tvShippingMethod = null;
        target.tvMattersNeedingAttention = null;
        target.llFreepostVisible = null;
        target.ivAlipay = null;
        target.ivWeixinPay = null;
        target.rlAliPay = null;
        target.rlWeixinPay = null;
        target.ivAlipay1 = null;
        target.ivWeixinPay1 = null;
    }
}
