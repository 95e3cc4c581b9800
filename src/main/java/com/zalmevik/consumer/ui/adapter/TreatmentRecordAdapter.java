/*
 * Shows one row per treatment record. showViewHolder maps the numeric serviceType and cycleType
 * codes to fixed labels and shows the frequency for only one cycle type. It also fills in the
 * store name and creation date. Rows come from treatment_record_item, and row click and long click
 * go to mOnItemClickListener when one is set.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.activity.TreatmentRecordActivity;
import com.talvodor.pmall.dto.CuntomerTreatmentPageDtoOut;

import java.util.List;

public class TreatmentRecordAdapter extends BaseRecyclerAdapter<CuntomerTreatmentPageDtoOut> {

    TreatmentRecordActivity order1Activity;

    public TreatmentRecordAdapter(TreatmentRecordActivity order1Activity, List<CuntomerTreatmentPageDtoOut> mOutList) {
        super(order1Activity, mOutList);
        this.order1Activity = order1Activity;
    }


    static class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvName;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        LinearLayout ll3;
        TextView tv4;
        TextView tv5;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        final CuntomerTreatmentPageDtoOut model = mDatas.get(position);
        viewHolder.tvName.setText(model.name);
        // serviceType values 0 to 5 each pick one label; any other value leaves tv1 unchanged from
        // the last time this holder was bound.
        if (model.serviceType == 0) {
            viewHolder.tv1.setText("其他");
        } else if (model.serviceType == 1) {
            viewHolder.tv1.setText("祛痘");
        } else if (model.serviceType == 2) {
            viewHolder.tv1.setText("填坑");
        } else if (model.serviceType == 3) {
            viewHolder.tv1.setText("祛斑");
        } else if (model.serviceType == 4) {
            viewHolder.tv1.setText("美白");
        } else if (model.serviceType == 5) {
            viewHolder.tv1.setText("保养");
        }

        // cycleType values 0 to 2 pick a label for tv2; any other value leaves it unchanged.
        if (model.cycleType == 0) {
            viewHolder.tv2.setText("包治");
        } else if (model.cycleType == 1) {
            viewHolder.tv2.setText("疗程");
        } else if (model.cycleType == 2) {
            viewHolder.tv2.setText("单次");
        }


        // Only cycleType 1 shows the ll3 block. For example, cycleType 1 with frequency 6 shows it
        // with tv3 set to "6". cycleType 0 or 2 hides it with GONE, so it takes no space and tv3
        // keeps its old text, hidden.
        if (model.cycleType == 1) {
            viewHolder.ll3.setVisibility(View.VISIBLE);
            viewHolder.tv3.setText(String.valueOf(model.frequency));
        } else {
            viewHolder.ll3.setVisibility(View.GONE);
        }

        viewHolder.tv4.setText(model.companyName);
        viewHolder.tv5.setText(model.createDate);

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, model);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position, model);
                    // Returning false leaves the long press unhandled, so the release also
                    // triggers the click listener above.
                    return false;
                }
            });
        }


    }


    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.treatment_record_item, parent, false);
        return new ViewHolder(itemView);
    }
}
