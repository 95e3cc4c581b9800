/*
 * Shows the addresses of city history entries in a RecyclerView. Each row is wired to the base
 * adapter's item listener for taps and long presses. Each ViewHolder scales its row and binds
 * textview through ButterKnife when it is created, and showViewHolder only fills in the address
 * and the listeners.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.SelectCityHistory;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.activity.SelectCityActivity;

import java.util.List;

public class SelectCityAdapter extends BaseRecyclerAdapter<SelectCityHistory> {
    SelectCityActivity ac;

    public SelectCityAdapter(SelectCityActivity context, List<SelectCityHistory> dates) {
        super(context, dates);
        ac=context;
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder= (ViewHolder) holder;
        final SelectCityHistory model = mDatas.get(position);
        viewHolder.textview.setText(model.address);
        // Listeners are attached only if a listener was set before this row was bound; rows bound
        // earlier keep no handlers until they are bound again.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured when the row is bound, so the callback reports that
                    // index even if the items move afterwards without a rebind.
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, model);
                }
            } );
        }

        if (mOnItemClickListener != null) {
            // A View keeps a single click listener, so this one replaces the identical listener
            // set just above.
            viewHolder.itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, model);
                }
            } );
            viewHolder.itemView.setOnLongClickListener( new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView,position,model);
                    // Returning true consumes the long press, so the click listener does not also
                    // fire for it.
                    return true;
                }
            } );
        }
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the item's layout params without
        // attaching the view; RecyclerView attaches it itself.
        View view = mInflater.inflate( R.layout.selectcity_history_item, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        TextView textview;

        ViewHolder(final View itemView) {
            super( itemView );
            App.scaleScreenHelper.loadView((ViewGroup)itemView);
            ButterKnife.bind( this,itemView );
        }
    }
}
