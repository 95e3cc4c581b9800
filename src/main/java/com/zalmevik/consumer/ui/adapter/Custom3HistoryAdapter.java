/*
 * Binds each saved search-history string into the text view of a row, using the same item layout
 * as the hot-search list.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;

import java.util.List;

/**
 * 搜索界面适配器-搜索历史
 */

public class Custom3HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private static final String tag = Custom3HistoryAdapter.class.getSimpleName();


    public Custom3HistoryAdapter(List<String> data) {
        super(R.layout.custom3_hot_search_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The string is shown as it is, with no trimming or check for empty values.
        helper.setText(R.id.tv_text, item);

    }

}
