/*
 * Binds the order detail activity's view fields to the views in its layout, and clears them again.
 * bind looks up each field's view by its resource id in the given source and casts it to the
 * field's declared type. unbind sets those same fields back to null. bind has to run before the
 * activity reads any of these fields, since they stay null until it does.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

/**
 * The type parameter accepts the detail activity or a subclass. The assignments write the
 * activity's package-visible fields directly, which works only because this class is in the same
 * package.
 */
public class Custom4MailOrderInformationActivity$$ViewBinder<T extends Custom4MailOrderInformationActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted string only labels error messages; it has no effect on which view is found.
    target.orderState = finder.castView(finder.<View>findRequiredView(source, R.id.order_state, "field 'orderState'"), R.id.order_state, "field 'orderState'");
    target.orderComment = finder.castView(finder.<View>findRequiredView(source, R.id.order_comment, "field 'orderComment'"), R.id.order_comment, "field 'orderComment'");
    // linearLayout and mainLayout use camel-case resource ids, unlike the rest, so the layout must
    // declare those exact names.
    target.linearLayout = finder.castView(finder.<View>findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'");
    target.orderImage = finder.castView(finder.<View>findRequiredView(source, R.id.order_image, "field 'orderImage'"), R.id.order_image, "field 'orderImage'");
    target.personName = finder.castView(finder.<View>findRequiredView(source, R.id.person_name, "field 'personName'"), R.id.person_name, "field 'personName'");
    target.personPhone = finder.castView(finder.<View>findRequiredView(source, R.id.person_phone, "field 'personPhone'"), R.id.person_phone, "field 'personPhone'");
    target.personAddress = finder.castView(finder.<View>findRequiredView(source, R.id.person_address, "field 'personAddress'"), R.id.person_address, "field 'personAddress'");
    target.mailNumber = finder.castView(finder.<View>findRequiredView(source, R.id.mail_number, "field 'mailNumber'"), R.id.mail_number, "field 'mailNumber'");
    // wuliu, cancel and submit get click listeners in the activity right after binding, so these
    // three must resolve before the activity's setup runs.
    target.wuliu = finder.castView(finder.<View>findRequiredView(source, R.id.wuliu, "field 'wuliu'"), R.id.wuliu, "field 'wuliu'");
    target.mailLayout = finder.castView(finder.<View>findRequiredView(source, R.id.mail_layout, "field 'mailLayout'"), R.id.mail_layout, "field 'mailLayout'");
    target.orderNumber = finder.castView(finder.<View>findRequiredView(source, R.id.order_number, "field 'orderNumber'"), R.id.order_number, "field 'orderNumber'");
    target.orderTime = finder.castView(finder.<View>findRequiredView(source, R.id.order_time, "field 'orderTime'"), R.id.order_time, "field 'orderTime'");
    target.goodsImage = finder.castView(finder.<View>findRequiredView(source, R.id.goods_image, "field 'goodsImage'"), R.id.goods_image, "field 'goodsImage'");
    target.llGoods = finder.castView(finder.<View>findRequiredView(source, R.id.ll_goods, "field 'llGoods'"), R.id.ll_goods, "field 'llGoods'");
    target.goodsName = finder.castView(finder.<View>findRequiredView(source, R.id.goods_name, "field 'goodsName'"), R.id.goods_name, "field 'goodsName'");
    target.goodsPoint = finder.castView(finder.<View>findRequiredView(source, R.id.goods_point, "field 'goodsPoint'"), R.id.goods_point, "field 'goodsPoint'");
    target.goodsMoney = finder.castView(finder.<View>findRequiredView(source, R.id.goods_money, "field 'goodsMoney'"), R.id.goods_money, "field 'goodsMoney'");
    target.goodsRemoney = finder.castView(finder.<View>findRequiredView(source, R.id.goods_remoney, "field 'goodsRemoney'"), R.id.goods_remoney, "field 'goodsRemoney'");
    target.goodsNum = finder.castView(finder.<View>findRequiredView(source, R.id.goods_num, "field 'goodsNum'"), R.id.goods_num, "field 'goodsNum'");
    target.payScore = finder.castView(finder.<View>findRequiredView(source, R.id.pay_score, "field 'payScore'"), R.id.pay_score, "field 'payScore'");
    target.payMoney = finder.castView(finder.<View>findRequiredView(source, R.id.pay_money, "field 'payMoney'"), R.id.pay_money, "field 'payMoney'");
    target.payType = finder.castView(finder.<View>findRequiredView(source, R.id.pay_type, "field 'payType'"), R.id.pay_type, "field 'payType'");
    target.beizhu = finder.castView(finder.<View>findRequiredView(source, R.id.beizhu, "field 'beizhu'"), R.id.beizhu, "field 'beizhu'");
    target.cancel = finder.castView(finder.<View>findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'");
    target.phone = finder.castView(finder.<View>findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.submitPoint = finder.castView(finder.<View>findRequiredView(source, R.id.submit_point, "field 'submitPoint'"), R.id.submit_point, "field 'submitPoint'");
    target.submitMoney = finder.castView(finder.<View>findRequiredView(source, R.id.submit_money, "field 'submitMoney'"), R.id.submit_money, "field 'submitMoney'");
    target.submitInfo = finder.castView(finder.<View>findRequiredView(source, R.id.submit_info, "field 'submitInfo'"), R.id.submit_info, "field 'submitInfo'");
    target.submit = finder.castView(finder.<View>findRequiredView(source, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'");
    // The activity also looks up this same id again with findViewById when it anchors the cancel
    // popup.
    target.mainLayout = finder.castView(finder.<View>findRequiredView(source, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'");
    target.submitMsg = finder.castView(finder.<View>findRequiredView(source, R.id.submit_msg, "field 'submitMsg'"), R.id.submit_msg, "field 'submitMsg'");
    target.kefuLayout = finder.castView(finder.<View>findRequiredView(source, R.id.kefu_layout, "field 'kefuLayout'"), R.id.kefu_layout, "field 'kefuLayout'");
    target.beizhuLayout = finder.castView(finder.<View>findRequiredView(source, R.id.beizhu_layout, "field 'beizhuLayout'"), R.id.beizhu_layout, "field 'beizhuLayout'");
    target.jifen = finder.castView(finder.<View>findRequiredView(source, R.id.jifen, "field 'jifen'"), R.id.jifen, "field 'jifen'");
    target.yuan = finder.castView(finder.<View>findRequiredView(source, R.id.yuan, "field 'yuan'"), R.id.yuan, "field 'yuan'");
    target.submitPointEnd = finder.castView(finder.<View>findRequiredView(source, R.id.submit_point_end, "field 'submitPointEnd'"), R.id.submit_point_end, "field 'submitPointEnd'");
    target.submitMoneyEnd = finder.castView(finder.<View>findRequiredView(source, R.id.submit_money_end, "field 'submitMoneyEnd'"), R.id.submit_money_end, "field 'submitMoneyEnd'");
    target.llBottom = finder.castView(finder.<View>findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind assigned is nulled here, in the same order, which drops the activity's
    // references to the bound views. Any code that reads these fields after unbind sees null.
    target.orderState = null;
    target.orderComment = null;
    target.linearLayout = null;
    target.orderImage = null;
    target.personName = null;
    target.personPhone = null;
    target.personAddress = null;
    target.mailNumber = null;
    target.wuliu = null;
    target.mailLayout = null;
    target.orderNumber = null;
    target.orderTime = null;
    target.goodsImage = null;
    target.llGoods = null;
    target.goodsName = null;
    target.goodsPoint = null;
    target.goodsMoney = null;
    target.goodsRemoney = null;
    target.goodsNum = null;
    target.payScore = null;
    target.payMoney = null;
    target.payType = null;
    target.beizhu = null;
    target.cancel = null;
    target.phone = null;
    target.submitPoint = null;
    target.submitMoney = null;
    target.submitInfo = null;
    target.submit = null;
    target.mainLayout = null;
    target.submitMsg = null;
    target.kefuLayout = null;
    target.beizhuLayout = null;
    target.jifen = null;
    target.yuan = null;
    target.submitPointEnd = null;
    target.submitMoneyEnd = null;
    target.llBottom = null;
  }
}
