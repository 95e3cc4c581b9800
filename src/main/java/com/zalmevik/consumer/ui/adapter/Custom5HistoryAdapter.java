/*
 * Shows one saved search-history record per row as its name, with click targets on the delete icon
 * and on the whole row so the screen can tell removal from reuse by view id.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.db.table.HistoryRecord;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;

import java.util.List;

public class Custom5HistoryAdapter extends BaseQuickAdapter<HistoryRecord, BaseViewHolder> {
    private static final String tag = Custom5HistoryAdapter.class.getSimpleName();

    public Custom5HistoryAdapter(List<HistoryRecord> homeRecyData2) {
        super(R.layout.custom3_hot_search_list_item1, homeRecyData2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryRecord item) {
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.rl_layout);

        helper.setText(R.id.tv_text, item.getName());

    }


}
