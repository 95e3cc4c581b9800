/*
 * Shows a list of areas as dropdown rows, each displaying the area's name. The list goes to the
 * base constructor, and createViewHOldeHolder inflates row_spn_dropdown without the screen scaling
 * used by some other adapters here. showViewHolder sets the text and, when an item click listener
 * is set, attaches click and long-click handlers that report the row view, its position and its
 * item.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalmevik.consumer.R;
import com.talvodor.pmall.dto.AreaDtoOut;

import java.util.List;

public class AreaListAdapter extends BaseRecyclerAdapter<AreaDtoOut> {

    public AreaListAdapter(Context context, List<AreaDtoOut> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder holder,  final int position) {
        final ViewHolder viewHolder =  (ViewHolder) holder;
        AreaDtoOut model = mDatas.get(position);

        viewHolder.rowSpnTv.setText(model.name);

        /**
         * 点击事件
         */
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, mDatas.get(position));
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position, mDatas.get(position));
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // after it.
                    return true;
                }
            });
        }
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_spn_dropdown, parent,false);

        return new ViewHolder(view);
    }



    static class ViewHolder extends BaseRecyclerViewHolder {
        AppCompatTextView rowSpnTv;
        ViewHolder(View view) {
            super(view);
        }
    }
}
