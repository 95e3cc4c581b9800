/*
 * Binds each refuse-reason entry to a list row, showing its name, a selected or unselected mark
 * and a divider. The mark depends only on whether the row's layout position equals selectPosition.
 * setSelectPosition does not refresh the list, so marks change only after the rows are bound
 * again.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.RefuseAgentListDtoOut;

import java.util.List;

public class ReservationRefuseResonAdapter extends BaseQuickAdapter<RefuseAgentListDtoOut, BaseViewHolder> {
    private String id;
    /**
     * -1 matches no layout position, so no row is marked until a position is set; it is compared
     * with the layout position, which counts header rows too.
     */
    public int selectPosition = -1;

    public ReservationRefuseResonAdapter( List<RefuseAgentListDtoOut> data) {
        super(R.layout.reservation_refuse_list_item, data);
    }

    public void initData(String id){
        this.id = id;
    }
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final RefuseAgentListDtoOut item) {
        helper.setText(R.id.tv_content, item.name);
        if (selectPosition == helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.iv_selected, R.mipmap.right_select);
        } else {
            helper.setBackgroundRes(R.id.iv_selected, R.mipmap.error_select);
        }
        // Subtracting the header count turns the layout position into a data index, so with one
        // header the row at layout position 5 is data index 4 and is last when the list holds 5
        // items; that row hides its divider.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }
}
