/*
 * Lists wallet balance entries. Each row shows the service type message, the creation time, and
 * the amount, signed and colored by serviceType: codes 11, 12 and 13 show a plus in pink, 14 a
 * plus in red, and 21, 22 and 23 a minus in color_222222.
 */
package com.zalmevik.consumer.ui.adapter;

import android.widget.TextView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.HomeWalletDetailDtoOut;

import java.util.List;

public class BalanceDetailListAdapter extends BaseQuickAdapter<HomeWalletDetailDtoOut, BaseViewHolder> {
    /**
     * The raw List is passed to the base constructor unchecked, so the caller must supply
     * HomeWalletDetailDtoOut items.
     */
    public BalanceDetailListAdapter(List data ) {
        super(R.layout.balance_detail_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWalletDetailDtoOut item) {
        helper.setText(R.id.tv_state,item.serviceTypeMessage)
                .setText(R.id.tv_time,item.createDate);
        TextView tvMoney = (TextView) helper.getView(R.id.tv_money);
        // serviceType is the receiver of equals, so it must be non-null. Code 22 with money 5.00
        // shows "-5.00". Any other code leaves tv_money untouched, so a recycled row keeps the
        // previous entry's amount and color.
        if (item.serviceType.equals("11")||item.serviceType.equals("12")||item.serviceType.equals("13")) {
            tvMoney.setText("+"+item.money);
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.pink));
        }else if (item.serviceType.equals("14")){
            tvMoney.setText("+"+item.money);
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));
        }else if (item.serviceType.equals("21")||item.serviceType.equals("22")||item.serviceType.equals("23")) {
            tvMoney.setText("-"+item.money);
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        }
    }
}
