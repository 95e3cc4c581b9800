/*
 * Declares an adapter over an untyped list that passes no layout id, and whose convert writes
 * nothing to the row.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;

import java.util.List;

public class Custom3SearchAdapter extends BaseQuickAdapter {
    private static final String tag = Custom3SearchAdapter.class.getSimpleName();

    public Custom3SearchAdapter(List data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }

}
