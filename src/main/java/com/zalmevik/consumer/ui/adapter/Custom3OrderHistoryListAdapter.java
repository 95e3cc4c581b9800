/*
 * Binds appointment history entries into a single row layout. Each text field falls back to a
 * fixed placeholder literal when its value is empty, and the shop address gets an inline phone
 * icon built through Html.fromHtml and imageGetter. A switch on type then sets the status text and
 * icon. The person block and the time label, which type 3 changes, are restored at the start of
 * each bind so a recycled row does not keep a cancelled row's look.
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

public class Custom3OrderHistoryListAdapter extends BaseQuickAdapter<AppointmentsReceptionsDtoOut, BaseViewHolder> {
    public Custom3OrderHistoryListAdapter(List<AppointmentsReceptionsDtoOut> mDatas) {
        super(R.layout.custom3_item_history_order, mDatas);

    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentsReceptionsDtoOut item) {

        if (!TextUtils.isEmpty(item.appointmentsArriveTimeString)) {
            helper.setText(R.id.tv_order_time, item.appointmentsArriveTimeString);
        } else {
            helper.setText(R.id.tv_order_time, "暂无");
        }
        if (!TextUtils.isEmpty(item.companyName)) {
            helper.setText(R.id.tv_order_shop, item.companyName);
        } else {
            helper.setText(R.id.tv_order_shop, "暂无");
        }
        if (!TextUtils.isEmpty(item.companyAddr)) {
            helper.setText(R.id.tv_order_shop_address, item.companyAddr);
            // The img src is the drawable resource id written as decimal text, and imageGetter
            // parses it back into an id, so the src must stay a plain integer. append adds the
            // icon after the address text set just above.
            helper.append(R.id.tv_order_shop_address, Html.fromHtml(
                "  &nbsp  <img vertical-align:middle src='" + R.drawable.custom3_tel + "'/>",
                imageGetter, null));
        } else {
            helper.setText(R.id.tv_order_shop_address, "暂无");
        }
        if (!TextUtils.isEmpty(item.companyPhone)) {
            helper.setText(R.id.tv_phone_number, item.companyPhone);
        } else {
            helper.setText(R.id.tv_phone_number, "暂无");
        }
        if (!TextUtils.isEmpty(item.receptionPersonName)) {
            helper.setText(R.id.tv_orderperson, item.receptionPersonName);
        } else {
            helper.setText(R.id.tv_orderperson, "暂无");
        }
        if (!TextUtils.isEmpty(item.practicalArriveTimeString)) {
            helper.setText(R.id.tv_order_infactor_time, item.practicalArriveTimeString);
        } else {
            helper.setText(R.id.tv_order_infactor_time, "暂无");
        }
        helper.getView(R.id.rl_person).setVisibility(View.VISIBLE);
        // Restore the layout's time label on every bind because type 3 relabels it.
        TextView timeLabel = (TextView) helper.getView(R.id.tv_getshoptime);
        // The tag caches the layout's original label on the first bind of this view. Every later
        // bind restores the label from the tag, even after type 3 has overwritten the text.
        if (timeLabel.getTag() == null) {
            timeLabel.setTag(timeLabel.getText());
        }
        timeLabel.setText((CharSequence) timeLabel.getTag());
        // Shop name, address and phone become child click targets only when companyState is 1.
        if (!TextUtils.isEmpty(String.valueOf(item.companyState)) &&
                1 == item.companyState) {
            helper.addOnClickListener(R.id.tv_order_shop);
            helper.addOnClickListener(R.id.tv_order_shop_address);
            helper.addOnClickListener(R.id.tv_phone_number);
        }
        // Codes 1 to 5 set the status icon, and codes 1 to 4 also set tv_have. Code 5 leaves
        // tv_have untouched, and any other code changes neither view.
        switch (item.type) {

            case 1:
                helper.setText(R.id.tv_have, "已预约");
                helper.setImageDrawable(R.id.iv_order, mContext.getResources().getDrawable(R.drawable.haveorder));
                break;
            case 2:
                helper.setText(R.id.tv_have, "已延期");
                helper.setImageDrawable(R.id.iv_order, mContext.getResources().getDrawable(R.drawable.have_outof_data));
                break;
            case 3:
                helper.setText(R.id.tv_have, "已取消");
                helper.setImageDrawable(R.id.iv_order, mContext.getResources().getDrawable(R.drawable.csutom3_cha));
                // Type 3 relabels the time row and puts cancelDateString into the field that
                // otherwise shows the actual arrival time, replacing the value set above.
                helper.setText(R.id.tv_getshoptime, "取消时间");
                helper.getView(R.id.rl_person).setVisibility(View.GONE);
                helper.mfSetText(R.id.tv_order_infactor_time, item.cancelDateString, "暂无");
                break;
            case 4:
                helper.setText(R.id.tv_have, "已完成");
                helper.setImageDrawable(R.id.iv_order, mContext.getResources().getDrawable(R.drawable.custom3_right));
                break;
            case 5:
                helper.setImageDrawable(R.id.iv_order, mContext.getResources().getDrawable(R.drawable.haveorder));
                break;

        }


    }

    /**
     * Turns an img src into a drawable by parsing the source as a resource id. Bounds are set to
     * the drawable's intrinsic size because the span that draws the image takes its size from
     * these bounds, and unset bounds would give it no area.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            int id = Integer.parseInt(source);

            drawable = mContext.getResources().getDrawable(id);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                    .getIntrinsicHeight());

            return drawable;
        }
    };
}
