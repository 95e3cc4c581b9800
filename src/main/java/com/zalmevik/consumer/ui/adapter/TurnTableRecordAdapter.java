/*
 * Lists turntable records, each in one of three layouts chosen by the item type registered in the
 * constructor. Type 0 shows points won. Type 1 shows a name, a second timestamp and a shop name.
 * Type 2 shows a name and a status on the get view. convert fills every row's two time fields
 * first, then the type-specific fields.
 */
package com.zalmevik.consumer.ui.adapter;

import androidx.core.content.ContextCompat;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.bean.TurnTableWinRecordBean;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseMultiItemQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;

import java.util.List;

public class TurnTableRecordAdapter extends BaseMultiItemQuickAdapter<TurnTableWinRecordBean, BaseViewHolder> {

    public TurnTableRecordAdapter(List<TurnTableWinRecordBean> data) {
        super(data);
        addItemType(0, R.layout.item_turntable_record_noral);
        addItemType(1, R.layout.item_turntable_record_goods);
        addItemType(2, R.layout.item_turntable_record_goodsget);
    }

    @Override
    protected void convert(BaseViewHolder helper, TurnTableWinRecordBean item) {
        // creditDate must contain a space: the part before the first space goes to time1 and the
        // next part to time2. With no space, index 1 is out of bounds and binding throws.
        helper.setText(R.id.time1,item.getData().creditDate.split(" ")[0]);
        helper.setText(R.id.time2,item.getData().creditDate.split(" ")[1]);
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.gettime1,item.getData().duijiangDate.split(" ")[0]);
                helper.setText(R.id.gettime2,item.getData().duijiangDate.split(" ")[1]);
                helper.setText(R.id.comment,item.getData().name);
                helper.setText(R.id.shop,item.getData().shopName);
                break;
            case 0:
                helper.setText(R.id.comment,item.getData().credit+"积分");
                break;
            case 2:
                helper.setText(R.id.comment,item.getData().name);
                // Only stateType "0" gets the blue action text; any other value gets the grey
                // expired text, and a null stateType throws on equals.
                if(item.getData().stateType.equals("0")){
                    helper.setText(R.id.get,"查看二维码");
                    helper.setTextColor(R.id.get,ContextCompat.getColor(mContext,R.color.blue003fde));
                }else{
                    helper.setText(R.id.get,"已过期");
                    helper.setTextColor(R.id.get,ContextCompat.getColor(mContext, R.color.sousuo));
                }
                break;
        }

        helper.addOnClickListener(R.id.get);
    }
}
