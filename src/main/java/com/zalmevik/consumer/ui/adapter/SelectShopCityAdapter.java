/*
 * Shows a list of SelectCityHistory records in a RecyclerView, one row per record, with its
 * address as the row's only text. The shared BaseRecyclerAdapter supplies the data list, the
 * inflater and the item listener. This class inflates each row, wraps it in a ViewHolder and fills
 * it on bind. Clicks and long clicks on a row go to that listener with the row view, its position
 * and its record.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.SelectCityHistory;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.activity.SelectShopCityActivity;

import java.util.List;

public class SelectShopCityAdapter extends BaseRecyclerAdapter<SelectCityHistory> {

    SelectShopCityActivity ac;

    public SelectShopCityAdapter(SelectShopCityActivity ac, List<SelectCityHistory> datas) {
        super(ac, datas);
        this.ac = ac;
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final SelectCityHistory model = mDatas.get(position);

        // A null address shows as empty text.
        viewHolder.textview.setText(model.address);
        //点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position,model);
                }
            });
        }

        // Listeners are attached only if a listener exists at bind time, so one set later reaches
        // only rows bound after it.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position ,model);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position ,model);
                    // Returning true marks the long press as handled, so no click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without being attached to it, because the
        // recycler adds the row itself.
        View itemView = mInflater.inflate(R.layout.selectcity_history_item, parent, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        TextView textview;

        ViewHolder(View view) {
            super(view);
            // The row is passed to App.scaleScreenHelper before ButterKnife fills textview.
            App.scaleScreenHelper.loadView((ViewGroup) itemView);
            ButterKnife.bind(this, view);
        }
    }
}
