/*
 * Shows credit mall categories as a single-selection menu in a RecyclerView. setDatas loads the
 * items with a fresh selection map, and setItemChecked marks one position and unmarks the previous
 * one. onBindViewHolder draws each row from that map, giving the selected row selectedImg, pink
 * text, the indicator line and the arrow. Clicks are only forwarded to the registered listener,
 * which decides whether to call setItemChecked.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.talvodor.pmall.dto.CreditMallTypeDtoOut;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MyViewHolder> {
    private OnItemClickListener mClickListener;
    private LayoutInflater mInflater;
    private List<CreditMallTypeDtoOut> mItems = new ArrayList<CreditMallTypeDtoOut>();
    /**
     * Selection per position, where positions never put read as false; it is created in setDatas,
     * and binding never runs before that because mItems stays empty until then.
     */
    private SparseBooleanArray mBooleanArray;
    /**
     * The selected position, or -1 before any selection.
     */
    private int mLastCheckedPosition = -1;
    private int getPosition = 0;
    private Context mContext;


    public MenuAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * 设置数据源
     *
     * @param items
     */
    public void setDatas(List<CreditMallTypeDtoOut> items) {
        // Copies the items into mItems and clears every selection without notifying the adapter;
        // mLastCheckedPosition keeps its old value.
        mItems.clear();
        mItems.addAll(items);
        mBooleanArray = new SparseBooleanArray(mItems.size());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_menu, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read at click time, so it reflects moves made since the holder
                // was bound.
                int position = holder.getAdapterPosition();
                if (mClickListener != null) {
                    mClickListener.onItemClick(position, v, holder);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Row 0 hides its top divider; INVISIBLE keeps its space, so rows stay the same height.
        if (position == 0) {
            holder.upAndDownLine.setVisibility(View.INVISIBLE);
        } else {
            holder.upAndDownLine.setVisibility(View.VISIBLE);
        }
        // Both branches set the image, line, colour and arrow, because a recycled holder may still
        // show the other state.
        if (mBooleanArray.get(position) == false) {
            Glide.with(mContext).load(mItems.get(position).img + AppConfig.IMG_SOURCE).into(holder.imageView);
            holder.viewLine.setVisibility(View.INVISIBLE);
            holder.itemView.setBackgroundResource(R.color.white);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.black_444444));
            holder.ivJiantou.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(mItems.get(position).selectedImg + AppConfig.IMG_SOURCE).into(holder.imageView);
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundResource(R.color.white);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.pink));
            holder.ivJiantou.setVisibility(View.VISIBLE);

        }
        holder.tvName.setText(mItems.get(position).title);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setItemChecked(int position) {
        // The new position is set before the old one is cleared, so checking 2 then 5 leaves {2:
        // false, 5: true} with mLastCheckedPosition 5, but checking 5 again leaves 5 false;
        // notifyDataSetChanged then redraws every row.
        mBooleanArray.put(position, true);
        if (mLastCheckedPosition > -1) {
            mBooleanArray.put(mLastCheckedPosition, false);
            notifyItemChanged(mLastCheckedPosition);
        }
        notifyDataSetChanged();
        mLastCheckedPosition = position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }


    /**
     * Holds the views looked up once per inflated item_menu row, so binding does not repeat the
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        View viewLine;
        TextView tvName;
        View upAndDownLine;
        ImageView imageView;
        ImageView ivJiantou;

        public MyViewHolder(View itemView) {
            super(itemView);
            viewLine = itemView.findViewById(R.id.view_line);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            upAndDownLine = itemView.findViewById(R.id.view_up_down);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            ivJiantou = (ImageView) itemView.findViewById(R.id.iv_jiantou);
        }
    }

}
