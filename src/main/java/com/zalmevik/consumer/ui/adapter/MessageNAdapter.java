/*
 * Fills message_item rows from message log entries through BaseQuickAdapter, setting the content
 * and creation date. It uses the same layout and ids as MessageAdapter but attaches no click
 * handling of its own.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.talvodor.pmall.dto.MessageLogDtoOut;

import java.util.List;

public class MessageNAdapter extends BaseQuickAdapter<MessageLogDtoOut, BaseViewHolder> {


    public MessageNAdapter(List<MessageLogDtoOut> data) {
        super(R.layout.message_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageLogDtoOut item) {
        helper.setText(R.id.tv_message_content, item.sendMessageContent);
        helper.setText(R.id.tv_message_time, item.createDate);
    }
}
