/*
 * Builds each row in code instead of from a layout. ViewHolder places a square picture beside a
 * vertical column of three texts. showViewHolder calls the subclass's bind to fill them, then
 * attaches tap and long-press handlers. Subclasses supply only bind; they may extend
 * createViewHOldeHolder as long as it still returns this ViewHolder.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

/**
 * A list of rows built in code, each a picture beside a title, a detail and a date; a tap or long
 * press hands the item to mOnItemClickListener.
 */
public abstract class PictureRowAdapter<T> extends BaseRecyclerAdapter<T> {

    public PictureRowAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    /** Fills the row's picture and texts from the item. */
    protected abstract void bind(ViewHolder row, T model);

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // The cast holds because createViewHOldeHolder here always makes a ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        final T model = mDatas.get(position);
        bind(viewHolder, model);
        // position and model are captured at bind time, so the handlers report the item this row
        // showed when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, model);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(v, position, model);
                }
                // Returning true consumes the long press, so no tap follows it, even when no
                // listener is set.
                return true;
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        ImageView image;
        TextView title;
        TextView detail;
        TextView date;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            // 10 dp of padding, also the unit for the picture's size; e.g. at density 2.0 pad is
            // 20 px and the picture is 140 × 140 px.
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(pad, pad, pad, pad);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(pad * 7, pad * 7));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, 0, 0);
            // Width 0 with weight 1 gives the text column all the width left beside the picture.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            title = new TextView(context);
            detail = new TextView(context);
            date = new TextView(context);
            texts.addView(title);
            texts.addView(detail);
            texts.addView(date);
        }
    }
}
