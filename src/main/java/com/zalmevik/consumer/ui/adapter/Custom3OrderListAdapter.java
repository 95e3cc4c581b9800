/*
 * Binds each appointment record to one row of the custom3_item_myorder layout. Every text field is
 * checked first and falls back to a fixed placeholder when empty. Shop-related click targets are
 * registered only when companyState is 1. The status label, icon and cancel button are chosen from
 * item.type. Rows are recycled, so each bind first resets the caption and person row that the
 * cancelled case changes.
 */
package com.zalmevik.consumer.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.AppointmentsReceptionsDtoOut;

import java.util.List;

public class Custom3OrderListAdapter extends BaseQuickAdapter<AppointmentsReceptionsDtoOut, BaseViewHolder> {

    public Custom3OrderListAdapter(List<AppointmentsReceptionsDtoOut> data) {
        super(R.layout.custom3_item_myorder, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentsReceptionsDtoOut item) {
        if(!TextUtils.isEmpty(item.appointmentsArriveTimeString)){
            helper.setText(R.id.tv_order_time,item.appointmentsArriveTimeString);
        }else{
            helper.setText(R.id.tv_order_time,"暂无");
        }
        if(!TextUtils.isEmpty(item.companyName)){
            helper.setText(R.id.tv_order_shop,item.companyName);
        }else{
            helper.setText(R.id.tv_order_shop,"暂无");
        }
        if(!TextUtils.isEmpty(item.companyAddr)){
            helper.setText(R.id.tv_order_shop_address,item.companyAddr);
            // Runs only after setText, so the icon lands after the address text. The img source is
            // the icon's resource id written as a decimal string, and imageGetter parses it back
            // into a drawable.
            helper.append(R.id.tv_order_shop_address, Html.fromHtml(" &nbsp  <img vertical-align:middle src='" + R.mipmap.html_icon_address + "'/>", imageGetter, null));
        }else{
            helper.setText(R.id.tv_order_shop_address,"暂无");
        }
        if(!TextUtils.isEmpty(item.companyPhone)){
            helper.setText(R.id.tv_phone_number,item.companyPhone);
        }else{
            helper.setText(R.id.tv_phone_number,"暂无");
        }
        if(!TextUtils.isEmpty(item.receptionPersonName)){
            helper.setText(R.id.tv_orderperson,item.receptionPersonName);
        }else{
            helper.setText(R.id.tv_orderperson,"暂无");
        }
        if(!TextUtils.isEmpty(item.practicalArriveTimeString)){
            helper.setText(R.id.tv_order_infactor_time,item.practicalArriveTimeString);
        }else{
            helper.setText(R.id.tv_order_infactor_time,"暂无");
        }

        // Only companyState 1 registers the order-number, shop, address and phone views as click
        // targets.
        if (!TextUtils.isEmpty(String.valueOf(item.companyState)) && 1 == item.companyState) {
            helper.addOnClickListener(R.id.tv_lookorder_number);
            helper.addOnClickListener(R.id.tv_order_shop);
            helper.addOnClickListener(R.id.tv_order_shop_address);
            helper.addOnClickListener(R.id.tv_phone_number);
        }
        // On the first bind the caption text from the layout is saved in a tag keyed by this
        // view's id. Every later bind restores it, because case 3 overwrites the caption and a
        // recycled view would otherwise keep that text for other types.
        TextView caption = (TextView) helper.getView(R.id.tv_getshoptime);
        if (caption.getTag(R.id.tv_getshoptime) == null) {
            caption.setTag(R.id.tv_getshoptime, caption.getText());
        }
        caption.setText((CharSequence) caption.getTag(R.id.tv_getshoptime));
        // Made visible again on every bind because case 3 hides it and the view may be reused for
        // another type.
        helper.getView(R.id.rl_person).setVisibility(View.VISIBLE);
        // Only types 1 to 5 are handled, and type 5 changes only the icon. Any other value sets no
        // status text or icon here.
        switch (item.type) {
            case 1:
                helper.setText(R.id.tv_have, "已预约");
                // Types 1 and 2 keep the cancel button visible and register it as a click target.
                // Types 3 and 4 hide it.
                helper.setImageDrawable(R.id.iv_order, mContext.getResources().getDrawable(R.drawable.haveorder))
                        .addOnClickListener(R.id.bt_cancelReservation).setVisible(R.id.bt_cancelReservation, true);
                break;
            case 2:
                helper.setText(R.id.tv_have, "已延期");
                helper.setImageDrawable(R.id.iv_order, mContext.getResources().getDrawable(R.drawable.have_outof_data))
                        .addOnClickListener(R.id.bt_cancelReservation).setVisible(R.id.bt_cancelReservation, true);
                break;
            case 3:
                helper.setText(R.id.tv_have, "已取消");
                helper.setImageDrawable(R.id.iv_order, mContext.getResources().getDrawable(R.drawable.csutom3_cha))
                        .setVisible(R.id.bt_cancelReservation, false);
                // This caption is replaced only for cancelled rows and is restored from the tag on
                // the next bind.
                helper.setText(R.id.tv_getshoptime,"取消时间");
                helper.getView(R.id.rl_person).setVisibility(View.GONE);
                break;
            case 4:
                helper.setText(R.id.tv_have, "已完成");
                helper.setImageDrawable(R.id.iv_order, mContext.getResources().getDrawable(R.drawable.custom3_right))
                        .setVisible(R.id.bt_cancelReservation, false);
                break;
            case 5:
                helper.setImageDrawable(R.id.iv_order, mContext.getResources().getDrawable(R.drawable.haveorder));
                break;
        }
    }

    /**
     * Resolves img sources produced by the address line. parseInt turns the string back into a
     * resource id, and it throws NumberFormatException for a non-numeric source. Bounds are set to
     * the drawable's intrinsic size because Html image spans draw within the drawable's bounds.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            int id = Integer.parseInt(source);
            Drawable drawable = mContext.getResources().getDrawable(id);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }
    };
}
