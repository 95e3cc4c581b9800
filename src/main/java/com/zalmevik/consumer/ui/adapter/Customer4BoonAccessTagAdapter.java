/*
 * Shows comment labels as chips whose selected state comes from a static map keyed by layout
 * position. A TRUE entry tints the chip pink and marks it selected.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.CreditProductCommentLabelDtoOut;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Customer4BoonAccessTagAdapter extends BaseQuickAdapter<CreditProductCommentLabelDtoOut, BaseViewHolder> {
    /**
     * The map is static, so one selection is shared by every instance of this adapter and outlives
     * any single instance. Keys are positions written as strings, for example "2", so the state
     * follows the position, not the label.
     */
    public static Map<String, Boolean> map = new HashMap<String, Boolean>();

    /**
     * The layoutResId argument is ignored, and the row layout is always item_textview.
     */
    public Customer4BoonAccessTagAdapter(int layoutResId, List<CreditProductCommentLabelDtoOut> data) {
        super(R.layout.item_textview, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, CreditProductCommentLabelDtoOut item) {


        helper.setText(R.id.tv_text, item.name);

        // The chip's own position key decides its state. A missing or null entry counts as unselected.
        int i = helper.getLayoutPosition();
        if (Boolean.TRUE.equals(map.get(String.valueOf(i)))) {
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.pink));
            helper.getView(R.id.tv_text).setSelected(true);
            helper.setGravity(R.id.tv_text, Gravity.CENTER);
            TextView tv = new TextView(mContext);
        } else {
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.black));
            helper.getView(R.id.tv_text).setSelected(false);
            helper.setGravity(R.id.tv_text, Gravity.CENTER);
        }
    }

    @Override
    public View getViewByPosition(int position, int viewId) {
        return super.getViewByPosition(position, viewId);
    }

    @Override
    public int getParentPosition(CreditProductCommentLabelDtoOut item) {
        return super.getParentPosition(item);
    }

}
