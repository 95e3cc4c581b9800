/*
 * Fills each delivery address row with the consignee, the phone, and the area name joined to the
 * street address. It registers the default, modify and delete areas as child click targets for the
 * screen that uses this adapter. The default marker's background shows whether the address is the
 * default.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoOut;

import java.util.List;

public class HarvestAddressListAdapter extends BaseQuickAdapter<DeliveredAddressCustomerListDtoOut, BaseViewHolder> {
    private static final String tag = HarvestAddressListAdapter.class.getSimpleName();

    public HarvestAddressListAdapter(List<DeliveredAddressCustomerListDtoOut> data) {
        super(R.layout.harvest_address_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeliveredAddressCustomerListDtoOut address) {
        holder.setText(R.id.tv_harvestName, address.consignee)
                .setText(R.id.tv_harvestPhone, address.phone)
                .setText(R.id.tv_harvestAddress, address.areaName + address.address)
                .addOnClickListener(R.id.ll_harvestDefault)
                .addOnClickListener(R.id.ll_harvestModify)
                .addOnClickListener(R.id.ll_harvestDelete);
        TextView tvDefault = holder.getView(R.id.tv_harvestDefault);
        // An isDefault of "0" shows the not-default icon, and any other non-empty value shows the
        // default icon. When it is null or empty, the background is left as it was.
        if (!TextUtils.isEmpty(address.isDefault)) {
            if (address.isDefault.equals("0")) {
                tvDefault.setBackgroundResource(R.mipmap.icon_harvest_address_no_default);
            } else {
                tvDefault.setBackgroundResource(R.mipmap.icon_harvest_address_yes_default);
            }
        }
    }
}
