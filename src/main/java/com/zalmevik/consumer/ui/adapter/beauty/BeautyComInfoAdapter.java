package com.zalmevik.consumer.ui.adapter.beauty;

import com.talvodor.pmall.dto.BeautifulTellCommentChildPageDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import android.view.ViewGroup;

import java.util.List;

/**
 * Replies under one comment, drawn like the comment rows but without a reply count.
 * The replies under one beauty-talk comment.
 */
public class BeautyComInfoAdapter extends BaseQuickAdapter<BeautifulTellCommentChildPageDtoOut, BaseViewHolder> {

    public BeautyComInfoAdapter(List<BeautifulTellCommentChildPageDtoOut> data) {
        super(R.layout.item_beauty_comment, data);
        super(data);
    }
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return CommentRow.create(parent.getContext());
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautifulTellCommentChildPageDtoOut item) {
        BeautyComListAdapter.show(helper, item.headConsumer, item.nickname, item.comment, item.createDate,
                item.praiseNum, item.isPraise, item.companyName, item.cosmetologistName, null);
        helper.setVisible(R.id.morecom_layout, false);
        CommentRow.bind(mContext, helper, item.headConsumer, item.nickname, item.cosmetologistName, item.companyName,
                item.comment, item.createDate, item.praiseNum, item.isPraise == 1);
    }
}
