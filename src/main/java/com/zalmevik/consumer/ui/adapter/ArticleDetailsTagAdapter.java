/*
 * Shows an article's labels, one row per ArticleSystemLabelDtoOut, in the
 * custom3_article_details_tag_item layout.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.ArticleSystemLabelDtoOut;

import java.util.List;

/**
 * 文章详情的标签
 */
public class ArticleDetailsTagAdapter extends BaseQuickAdapter<ArticleSystemLabelDtoOut, BaseViewHolder> {


    public ArticleDetailsTagAdapter(List<ArticleSystemLabelDtoOut> data) {
        super( R.layout.custom3_article_details_tag_item, data );
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSystemLabelDtoOut item) {
        // The label is framed by # marks with two spaces on each side, so labelName "travel" shows
        // as "  #travel#  ". A null name is concatenated as "null".
        helper.setText( R.id.tv_article_tag,"  #"+item.labelName+"#  " );
    }
}
