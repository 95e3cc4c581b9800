/*
 * Shows article labels as tags, one post_tag_list_item row per label with its name in tv_tag.
 * PostListAdapter creates one per post and opens a label screen when a tag is clicked.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.ArticleSystemLabelDtoOut;

import java.util.List;

public class PostTagAdapter extends BaseQuickAdapter<ArticleSystemLabelDtoOut, BaseViewHolder> {
    public PostTagAdapter(List<ArticleSystemLabelDtoOut> data) {
        super(R.layout.post_tag_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSystemLabelDtoOut item) {
        helper.setText(R.id.tv_tag, item.labelName);
    }
}
