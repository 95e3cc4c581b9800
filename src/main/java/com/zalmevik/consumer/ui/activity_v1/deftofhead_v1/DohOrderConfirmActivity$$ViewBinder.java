/*
 * Connects the views of the order-confirm layout to the activity's fields, and later detaches
 * them. bind finds each required view by id in source through the ButterKnife Finder, casts it to
 * the field's type and assigns it to the target. Six of those views also get a debounced click
 * listener that forwards to target.onViewClicked, where the activity switches on the view id.
 * unbind nulls the same fields. bind must run before the activity reads any of these fields, and a
 * missing id makes findRequiredView throw during bind, with the quoted field name in the message.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.base.view.ColorFilterImageView;

import org.devio.takephoto.R;

/**
 * The type bound lets one binder serve the activity or any subclass of it. The activity's view
 * fields have no access modifier and sit in this package, so they can be assigned directly.
 */
public class DohOrderConfirmActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DohOrderConfirmActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each lookup that also needs a listener, so the cast and
        // setOnClickListener act on the same instance.
        View view;
        // This lookup uses the R class imported at the top of this file, while every other lookup
        // uses com.zalmevik.consumer.R.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // The description names both the field and the handler, so a failed lookup reports which
        // binding needed the view.
        view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_addgetgoods, "field 'ivAddgetgoods' and method 'onViewClicked'");
        target.ivAddgetgoods = finder.castView(view, com.zalmevik.consumer.R.id.iv_addgetgoods, "field 'ivAddgetgoods'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the one it is
        // handling has been posted through, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view to the same handler, and the activity
                // tells the views apart by id.
                target.onViewClicked(v);
            }
        });
        target.ivGetgoods = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_getgoods, "field 'ivGetgoods'"), com.zalmevik.consumer.R.id.iv_getgoods, "field 'ivGetgoods'");
        target.tvGetgoodsperson = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_getgoodsperson, "field 'tvGetgoodsperson'"), com.zalmevik.consumer.R.id.tv_getgoodsperson, "field 'tvGetgoodsperson'");
        target.tvPhone = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_phone, "field 'tvPhone'"), com.zalmevik.consumer.R.id.tv_phone, "field 'tvPhone'");
        target.tvAddress = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_address, "field 'tvAddress'"), com.zalmevik.consumer.R.id.tv_address, "field 'tvAddress'");
        // Clicks on this row open the address list, but only after the activity has hidden the
        // add-address button.
        view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.rl_choose_address, "field 'rlChooseAddress' and method 'onViewClicked'");
        target.rlChooseAddress = finder.castView(view, com.zalmevik.consumer.R.id.rl_choose_address, "field 'rlChooseAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.addressLayout = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.address_layout, "field 'addressLayout'"), com.zalmevik.consumer.R.id.address_layout, "field 'addressLayout'");
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.recycler_view, "field 'recyclerView'"), com.zalmevik.consumer.R.id.recycler_view, "field 'recyclerView'");
        target.rlPaymothod = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.rl_paymothod, "field 'rlPaymothod'"), com.zalmevik.consumer.R.id.rl_paymothod, "field 'rlPaymothod'");
        target.ivWeixinPay = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_weixin_pay, "field 'ivWeixinPay'"), com.zalmevik.consumer.R.id.iv_weixin_pay, "field 'ivWeixinPay'");
        // The two check icons, this one and ivAlipay1, are the clickable payment choices; the
        // larger icons bound next to them only change image.
        view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_weixin_pay1, "field 'ivWeixinPay1' and method 'onViewClicked'");
        target.ivWeixinPay1 = finder.castView(view, com.zalmevik.consumer.R.id.iv_weixin_pay1, "field 'ivWeixinPay1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlWeixinPay = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.rl_weixin_pay, "field 'rlWeixinPay'"), com.zalmevik.consumer.R.id.rl_weixin_pay, "field 'rlWeixinPay'");
        target.ivAlipay = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_alipay, "field 'ivAlipay'"), com.zalmevik.consumer.R.id.iv_alipay, "field 'ivAlipay'");
        view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_alipay1, "field 'ivAlipay1' and method 'onViewClicked'");
        target.ivAlipay1 = finder.castView(view, com.zalmevik.consumer.R.id.iv_alipay1, "field 'ivAlipay1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlAliPay = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.rl_aliPay, "field 'rlAliPay'"), com.zalmevik.consumer.R.id.rl_aliPay, "field 'rlAliPay'");
        target.redPackage = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.red_package, "field 'redPackage'"), com.zalmevik.consumer.R.id.red_package, "field 'redPackage'");
        // sw is the Switch whose checked state decides whether the red-packet deduction is applied
        // to the price and to the saved order.
        target.sw = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.sw, "field 'sw'"), com.zalmevik.consumer.R.id.sw, "field 'sw'");
        target.point = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.point, "field 'point'"), com.zalmevik.consumer.R.id.point, "field 'point'");
        target.pointLayout = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.point_layout, "field 'pointLayout'"), com.zalmevik.consumer.R.id.point_layout, "field 'pointLayout'");
        target.textAdd = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.text_add, "field 'textAdd'"), com.zalmevik.consumer.R.id.text_add, "field 'textAdd'");
        target.price = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.price, "field 'price'"), com.zalmevik.consumer.R.id.price, "field 'price'");
        target.priceLayout = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.price_layout, "field 'priceLayout'"), com.zalmevik.consumer.R.id.price_layout, "field 'priceLayout'");
        // submit gets no listener here, only the field. The activity handles its clicks through a
        // throttled RxView stream instead.
        target.submit = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.submit, "field 'submit'"), com.zalmevik.consumer.R.id.submit, "field 'submit'");
        // no_imageview is shown when the confirm response has no data, and clicking it closes the
        // activity.
        view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.no_imageview, "field 'noImageview' and method 'onViewClicked'");
        target.noImageview = finder.castView(view, com.zalmevik.consumer.R.id.no_imageview, "field 'noImageview'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.redNumber = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.red_number, "field 'redNumber'"), com.zalmevik.consumer.R.id.red_number, "field 'redNumber'");
        target.redLayout = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.red_layout, "field 'redLayout'"), com.zalmevik.consumer.R.id.red_layout, "field 'redLayout'");
        // The back image shares the same handler, which finishes the activity for this id.
        view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.back_imageview, "field 'backImageview' and method 'onViewClicked'");
        target.backImageview = finder.castView(view, com.zalmevik.consumer.R.id.back_imageview, "field 'backImageview'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every field that bind assigned, in the same order. The click listeners stay on the
     * views, and each still holds target until those views are released.
     */
    @Override
    public void unbind(T target) {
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
