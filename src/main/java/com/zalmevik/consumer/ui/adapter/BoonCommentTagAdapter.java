/*
 * Binds each comment label DTO's name into the `tag` view of a row. `BoonCommentAdapter` builds
 * one per comment with `item_comment_tag_view` to fill that comment's tag list.
 */
package com.zalmevik.consumer.ui.adapter;

import androidx.annotation.Nullable;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.CreditProductCommentLabelDtoOut;

import java.util.List;

public class BoonCommentTagAdapter extends BaseQuickAdapter<CreditProductCommentLabelDtoOut, BaseViewHolder> {
    public BoonCommentTagAdapter(int layoutResId, @Nullable List<CreditProductCommentLabelDtoOut> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditProductCommentLabelDtoOut item) {

        helper.setText(R.id.tag,item.name);

    }
}
