/*
 * Shows each hot search keyword as one row of a single fixed layout.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.SearchKeyDtoOut;

import java.util.List;

public class Custom3HotSearchAdapter extends BaseQuickAdapter<SearchKeyDtoOut,BaseViewHolder> {
    private static final String tag = Custom3HotSearchAdapter.class.getSimpleName();
    public Custom3HotSearchAdapter(List<SearchKeyDtoOut> mDatas) {
        super(R.layout.custom3_hot_search_list_item, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchKeyDtoOut item) {
        // The keyword is wrapped in hash characters, so keyValue "spa" is shown as "#spa#".
        helper.setText(R.id.tv_text,"#"+item.keyValue+"#");
    }
}
