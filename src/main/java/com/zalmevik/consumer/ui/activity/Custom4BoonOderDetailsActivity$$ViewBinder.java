/*
 * Connects each view field of Custom4BoonOderDetailsActivity to the view that carries the matching
 * R.id, and later drops those references. bind walks a fixed list of id–field pairs. For each
 * pair, finder.findRequiredView locates the view under source and raises an error instead of
 * returning null when the id is absent, and castView converts the view to the field's declared
 * type. unbind nulls the same fields. The pairs must match both the layout's ids and the
 * activity's field types. bind must also finish before activity code reads any field, because that
 * code uses the fields without null checks.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

/**
 * T is bounded by the activity, so the same field list serves the activity or any subclass of it.
 * The assignments compile only because those fields are package-private and this class is in the
 * same package.
 */
public class Custom4BoonOderDetailsActivity$$ViewBinder<T extends Custom4BoonOderDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each found view only until the cast that follows; the next pair then
        // overwrites it.
        View view;
        // The quoted "field 'imageView'" text only labels the error raised for a missing id or a
        // wrong view type; the lookup itself uses R.id.imageView alone.
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        // castView's result type is inferred from the assignment, so the view here must be an
        // ImageView or the cast fails with the same labelled error.
        target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
        target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
        view = finder.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan'");
        target.tvYuan = finder.castView(view, R.id.tv_yuan, "field 'tvYuan'");
        view = finder.findRequiredView(source, R.id.tv_reference_price, "field 'tvReferencePrice'");
        target.tvReferencePrice = finder.castView(view, R.id.tv_reference_price, "field 'tvReferencePrice'");
        view = finder.findRequiredView(source, R.id.tv_store_number, "field 'tvStoreNumber'");
        target.tvStoreNumber = finder.castView(view, R.id.tv_store_number, "field 'tvStoreNumber'");
        // ivCustom4boonSee must resolve to an ImageView; the activity attaches a store-list click
        // handler to it after each load.
        view = finder.findRequiredView(source, R.id.iv_custom4boon_see, "field 'ivCustom4boonSee'");
        target.ivCustom4boonSee = finder.castView(view, R.id.iv_custom4boon_see, "field 'ivCustom4boonSee'");
        view = finder.findRequiredView(source, R.id.tv_total_point, "field 'tvTotalPoint'");
        target.tvTotalPoint = finder.castView(view, R.id.tv_total_point, "field 'tvTotalPoint'");
        view = finder.findRequiredView(source, R.id.tv_point_jia, "field 'tvPointJia'");
        target.tvPointJia = finder.castView(view, R.id.tv_point_jia, "field 'tvPointJia'");
        view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
        view = finder.findRequiredView(source, R.id.tv_yuan_jia, "field 'tvYuanJia'");
        target.tvYuanJia = finder.castView(view, R.id.tv_yuan_jia, "field 'tvYuanJia'");
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
        target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
        view = finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
        target.tvText1 = finder.castView(view, R.id.tv_text1, "field 'tvText1'");
        view = finder.findRequiredView(source, R.id.tv_buy_number, "field 'tvBuyNumber'");
        target.tvBuyNumber = finder.castView(view, R.id.tv_buy_number, "field 'tvBuyNumber'");
        view = finder.findRequiredView(source, R.id.tv_pay_credit, "field 'tvPayCredit'");
        target.tvPayCredit = finder.castView(view, R.id.tv_pay_credit, "field 'tvPayCredit'");
        view = finder.findRequiredView(source, R.id.tv_pay_renminbi, "field 'tvPayRenminbi'");
        target.tvPayRenminbi = finder.castView(view, R.id.tv_pay_renminbi, "field 'tvPayRenminbi'");
        view = finder.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod'");
        target.tvPayMethod = finder.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'");
        // tvButton1 and tvButton2 are the two action buttons the activity relabels and rewires for
        // each order status, so both must exist in the layout even when a status hides them.
        view = finder.findRequiredView(source, R.id.tv_button1, "field 'tvButton1'");
        target.tvButton1 = finder.castView(view, R.id.tv_button1, "field 'tvButton1'");
        view = finder.findRequiredView(source, R.id.tv_button2, "field 'tvButton2'");
        target.tvButton2 = finder.castView(view, R.id.tv_button2, "field 'tvButton2'");
        view = finder.findRequiredView(source, R.id.tv_usershop, "field 'tvUsershop'");
        target.tvUsershop = finder.castView(view, R.id.tv_usershop, "field 'tvUsershop'");
        view = finder.findRequiredView(source, R.id.rl_usershop, "field 'rlUsershop'");
        target.rlUsershop = finder.castView(view, R.id.rl_usershop, "field 'rlUsershop'");
        view = finder.findRequiredView(source, R.id.tv_server_beauty, "field 'tvServerBeauty'");
        target.tvServerBeauty = finder.castView(view, R.id.tv_server_beauty, "field 'tvServerBeauty'");
        view = finder.findRequiredView(source, R.id.rl_user_beauty, "field 'rlUserBeauty'");
        target.rlUserBeauty = finder.castView(view, R.id.rl_user_beauty, "field 'rlUserBeauty'");
        view = finder.findRequiredView(source, R.id.rl_cancel_order, "field 'rlCancelOrder'");
        target.rlCancelOrder = finder.castView(view, R.id.rl_cancel_order, "field 'rlCancelOrder'");
        view = finder.findRequiredView(source, R.id.tv_pay_getcredit, "field 'tvPayGetcredit'");
        target.tvPayGetcredit = finder.castView(view, R.id.tv_pay_getcredit, "field 'tvPayGetcredit'");
        // llCurrentCity is declared as a RelativeLayout, so the view at ll_current_city must be
        // one too; the cast follows the field type, not the name prefix.
        view = finder.findRequiredView(source, R.id.ll_current_city, "field 'llCurrentCity'");
        target.llCurrentCity = finder.castView(view, R.id.ll_current_city, "field 'llCurrentCity'");
        view = finder.findRequiredView(source, R.id.rl_withdrawal, "field 'rlWithdrawal'");
        target.rlWithdrawal = finder.castView(view, R.id.rl_withdrawal, "field 'rlWithdrawal'");
        view = finder.findRequiredView(source, R.id.tv_refund, "field 'tvRefund'");
        target.tvRefund = finder.castView(view, R.id.tv_refund, "field 'tvRefund'");
        view = finder.findRequiredView(source, R.id.ll_bottom_price_credit, "field 'llBottomPriceCredit'");
        target.llBottomPriceCredit = finder.castView(view, R.id.ll_bottom_price_credit, "field 'llBottomPriceCredit'");
        view = finder.findRequiredView(source, R.id.rl_ordereva, "field 'rlOrdereva'");
        target.rlOrdereva = finder.castView(view, R.id.rl_ordereva, "field 'rlOrdereva'");
        view = finder.findRequiredView(source, R.id.tv_pay_day, "field 'tvPayDay'");
        target.tvPayDay = finder.castView(view, R.id.tv_pay_day, "field 'tvPayDay'");
        view = finder.findRequiredView(source, R.id.iv_image_tanhao, "field 'ivImageTanhao'");
        target.ivImageTanhao = finder.castView(view, R.id.iv_image_tanhao, "field 'ivImageTanhao'");
        view = finder.findRequiredView(source, R.id.tv_drawback, "field 'tvDrawback'");
        target.tvDrawback = finder.castView(view, R.id.tv_drawback, "field 'tvDrawback'");
        view = finder.findRequiredView(source, R.id.rl_qcord, "field 'rlQcord'");
        target.rlQcord = finder.castView(view, R.id.rl_qcord, "field 'rlQcord'");
        view = finder.findRequiredView(source, R.id.iv_image_right_icon, "field 'ivImageRightIcon'");
        target.ivImageRightIcon = finder.castView(view, R.id.iv_image_right_icon, "field 'ivImageRightIcon'");
        // The activity also looks up mainLayout directly as the anchor for its popups, so this id
        // must stay in the layout.
        view = finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
        target.mainLayout = finder.castView(view, R.id.mainLayout, "field 'mainLayout'");
        view = finder.findRequiredView(source, R.id.tv_text2, "field 'tvText2'");
        target.tvText2 = finder.castView(view, R.id.tv_text2, "field 'tvText2'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        // ivTv1 is a TextView field, so the view at iv_tv1 must be a TextView for this cast to
        // pass.
        view = finder.findRequiredView(source, R.id.iv_tv1, "field 'ivTv1'");
        target.ivTv1 = finder.castView(view, R.id.iv_tv1, "field 'ivTv1'");
        view = finder.findRequiredView(source, R.id.rl_order_reject, "field 'rlOrderReject'");
        target.rlOrderReject = finder.castView(view, R.id.rl_order_reject, "field 'rlOrderReject'");
        view = finder.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone'");
        target.tvCallPhone = finder.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = finder.findRequiredView(source, R.id.tv_unit1, "field 'tvUnit1'");
        target.tvUnit1 = finder.castView(view, R.id.tv_unit1, "field 'tvUnit1'");
        view = finder.findRequiredView(source, R.id.tv_unit2, "field 'tvUnit2'");
        target.tvUnit2 = finder.castView(view, R.id.tv_unit2, "field 'tvUnit2'");
        view = finder.findRequiredView(source, R.id.tv_text3, "field 'tvText3'");
        target.tvText3 = finder.castView(view, R.id.tv_text3, "field 'tvText3'");
        view = finder.findRequiredView(source, R.id.rl_pay_credit, "field 'rlPayCredit'");
        target.rlPayCredit = finder.castView(view, R.id.rl_pay_credit, "field 'rlPayCredit'");
        view = finder.findRequiredView(source, R.id.rl_pay_money, "field 'rlPayMoney'");
        target.rlPayMoney = finder.castView(view, R.id.rl_pay_money, "field 'rlPayMoney'");
        // view1 is typed as a plain View, so the found view is stored without a castView step and
        // any view type at view_1 is accepted.
        view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.view1 = view;
        view = finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods'");
        target.llGoods = finder.castView(view, R.id.ll_goods, "field 'llGoods'");
        // The field and the id are spelled differently here, and these two lines are the only
        // place they are paired, so renaming either side needs a matching edit here.
        view = finder.findRequiredView(source, R.id.tv_Tracting_number, "field 'tvTractingNumber'");
        target.tvTractingNumber = finder.castView(view, R.id.tv_Tracting_number, "field 'tvTractingNumber'");
        view = finder.findRequiredView(source, R.id.rl_tracking_number, "field 'rlTrackingNumber'");
        target.rlTrackingNumber = finder.castView(view, R.id.rl_tracking_number, "field 'rlTrackingNumber'");
        view = finder.findRequiredView(source, R.id.tv_mendian, "field 'tvMendian'");
        target.tvMendian = finder.castView(view, R.id.tv_mendian, "field 'tvMendian'");
        view = finder.findRequiredView(source, R.id.tv_dizhi, "field 'tvDizhi'");
        target.tvDizhi = finder.castView(view, R.id.tv_dizhi, "field 'tvDizhi'");
        view = finder.findRequiredView(source, R.id.ll_shopaddress, "field 'llShopaddress'");
        target.llShopaddress = finder.castView(view, R.id.ll_shopaddress, "field 'llShopaddress'");
        view = finder.findRequiredView(source, R.id.tv_hongbaodikou, "field 'tvHongbaodikou'");
        target.tvHongbaodikou = finder.castView(view, R.id.tv_hongbaodikou, "field 'tvHongbaodikou'");
        view = finder.findRequiredView(source, R.id.rl_express, "field 'rlExpress'");
        target.rlExpress = finder.castView(view, R.id.rl_express, "field 'rlExpress'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        // These ids use mixed case; R.id names must match the layout exactly, including case.
        view = finder.findRequiredView(source, R.id.ll_postNum, "field 'llPostNum'");
        target.llPostNum = finder.castView(view, R.id.ll_postNum, "field 'llPostNum'");
        view = finder.findRequiredView(source, R.id.tv_postNum, "field 'tvPostNum'");
        target.tvPostNum = finder.castView(view, R.id.tv_postNum, "field 'tvPostNum'");
    }

    /**
     * Clears the references bind assigned, one field per bound pair. It does not touch the views
     * themselves, so click listeners the activity set on them stay attached to those view objects.
     */
    @Override
    public void unbind(T target) {
        // After these lines run, any activity code that reads one of these fields gets null.
        target.imageView = null;
        target.tvTitle = null;
        target.tvPoint = null;
        target.tvYuan = null;
        target.tvReferencePrice = null;
        target.tvStoreNumber = null;
        target.ivCustom4boonSee = null;
        target.tvTotalPoint = null;
        target.tvPointJia = null;
        target.tvTotalPrice = null;
        target.tvYuanJia = null;
        target.tvOrderNumber = null;
        target.tvOrderTime = null;
        target.tvText1 = null;
        target.tvBuyNumber = null;
        target.tvPayCredit = null;
        target.tvPayRenminbi = null;
        target.tvPayMethod = null;
        target.tvButton1 = null;
        target.tvButton2 = null;
        target.tvUsershop = null;
        target.rlUsershop = null;
        target.tvServerBeauty = null;
        target.rlUserBeauty = null;
        target.rlCancelOrder = null;
        target.tvPayGetcredit = null;
        target.llCurrentCity = null;
        target.rlWithdrawal = null;
        target.tvRefund = null;
        target.llBottomPriceCredit = null;
        target.rlOrdereva = null;
        target.tvPayDay = null;
        target.ivImageTanhao = null;
        target.tvDrawback = null;
        target.rlQcord = null;
        target.ivImageRightIcon = null;
        target.mainLayout = null;
        target.tvText2 = null;
        target.ivImage = null;
        target.ivTv1 = null;
        target.rlOrderReject = null;
        target.tvCallPhone = null;
        target.llBottom = null;
        target.tvUnit1 = null;
        target.tvUnit2 = null;
        target.tvText3 = null;
        target.rlPayCredit = null;
        target.rlPayMoney = null;
        // view1 is cleared like the typed fields, even though bind stored it without a cast.
        target.view1 = null;
        target.llGoods = null;
        target.tvTractingNumber = null;
        target.rlTrackingNumber = null;
        target.tvMendian = null;
        target.tvDizhi = null;
        target.llShopaddress = null;
        target.tvHongbaodikou = null;
        target.rlExpress = null;
        target.tvAddress = null;
        target.llPostNum = null;
        // tvPostNum is the last pair. A field added to bind must also be added to this list, or
        // unbind leaves it pointing at its view.
        target.tvPostNum = null;
    }
}
