/*
 * Shows message log entries in message_item rows on top of BaseRecyclerAdapter, which supplies
 * mDatas, mInflater and mOnItemClickListener. createViewHOldeHolder inflates the row, and
 * showViewHolder fills in the content and creation date and forwards taps with the row's view,
 * position and record.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmevik.consumer.R;
import com.talvodor.pmall.dto.MessageLogDtoOut;

public class MessageAdapter extends BaseRecyclerAdapter<MessageLogDtoOut> {


    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        final MessageLogDtoOut model = mDatas.get(position);
        viewHolder.tvMessageContent.setText(model.sendMessageContent);
        viewHolder.tvMessageTime.setText(model.createDate);


        // The click listener is attached only if one is registered when the row is bound, so
        // registering later affects only rows bound afterwards.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position,model);
                }
            });
        }
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.message_item, parent, false);
        return new ViewHolder(view);
    }


    /**
     * tvMessageContent and tvMessageTime are filled by this class's ViewBinder, not by this
     * constructor.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {

        TextView tvMessageContent;
        TextView tvMessageTime;

        ViewHolder(View view) {
            super(view);
        }

    }
}
