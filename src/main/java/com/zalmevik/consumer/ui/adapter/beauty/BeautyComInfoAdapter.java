/*
 * Shows each reply as a comment row that CommentRow builds in code, with no extra views added.
 * Binding copies the reply's head picture, names, text, date and praise count into that row.
 */
package com.zalmevik.consumer.ui.adapter.beauty;

import android.view.ViewGroup;

import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.BeautifulTellCommentChildPageDtoOut;

import java.util.List;

/**
 * The replies under one beauty-talk comment.
 */
public class BeautyComInfoAdapter extends BaseQuickAdapter<BeautifulTellCommentChildPageDtoOut, BaseViewHolder> {

    public BeautyComInfoAdapter(List<BeautifulTellCommentChildPageDtoOut> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return CommentRow.create(parent.getContext());
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautifulTellCommentChildPageDtoOut item) {
        // An isPraise of 1 counts as praised; any other value shows the gray praise icon.
        CommentRow.bind(mContext, helper, item.headConsumer, item.nickname, item.cosmetologistName, item.companyName,
                item.comment, item.createDate, item.praiseNum, item.isPraise == 1);
    }
}
