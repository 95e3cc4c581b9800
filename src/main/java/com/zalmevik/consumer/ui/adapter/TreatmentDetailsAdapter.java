/*
 * Shows one row per process step of a treatment. showViewHolder reads the step at the given
 * position from mDatas, loads its photo, picks captions by processType and sets the review label
 * from reviewId. Rows are inflated from treatment_details_item in createViewHOldeHolder. Tapping
 * the review label opens the evaluation screen for that step, and row click and long click are
 * forwarded to mOnItemClickListener when one is set.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.TreatmentDetailsActivity;
import com.zalmevik.consumer.ui.activity.TreatmentEvaluateActivity;
import com.talvodor.pmall.dto.ProcessTreatmentDtoOut;

import java.util.List;

public class TreatmentDetailsAdapter extends BaseRecyclerAdapter<ProcessTreatmentDtoOut.AreaInfo> {

    TreatmentDetailsActivity ac;

    public TreatmentDetailsAdapter(TreatmentDetailsActivity ac, List<ProcessTreatmentDtoOut.AreaInfo> mOutList) {
        super(ac, mOutList);
        this.ac = ac;
    }


    /**
     * Holds the row's eight views; the fields are assigned by
     * TreatmentDetailsAdapter$ViewHolder$$ViewBinder, not by the constructor.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tv1;
        TextView tv1Value;
        TextView tv2;
        TextView tv2Value;
        TextView tvTime;
        TextView tvEvaluate;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ProcessTreatmentDtoOut.AreaInfo model = mDatas.get(position);
        // A null or empty photo clears any earlier Glide load. Otherwise both the placeholder and the error
        // image fall back to the default avatar.
        if (!TextUtils.isEmpty(model.photo)) {
            Glide.with(mContext).load(model.photo + AppConfig.IMG_W400).apply(new RequestOptions().placeholder(R.mipmap.defaultavatar).error(R.mipmap.defaultavatar)).into(viewHolder.ivImage);
        } else {
            Glide.with(mContext).clear(viewHolder.ivImage);
            viewHolder.ivImage.setBackgroundResource(R.mipmap.defaultavatar);
        }

        // Each of the five known processType values sets a title and two caption and value pairs:
        // types 1 to 4 show companyName and personName, and type 5 shows the two store names. Any
        // other value, including null, leaves the four text views as this holder last had them.
        if ("1".equals(model.processType)) {
            viewHolder.tvName.setText("服务签约");
            viewHolder.tv1.setText("店铺:");
            viewHolder.tv1Value.setText(model.companyName);
            viewHolder.tv2.setText("签约人:");
            viewHolder.tv2Value.setText(model.personName);
        } else if ("2".equals(model.processType)) {
            viewHolder.tvName.setText("服务签到");
            viewHolder.tv1.setText("店铺:");
            viewHolder.tv1Value.setText(model.companyName);
            viewHolder.tv2.setText("服务人:");
            viewHolder.tv2Value.setText(model.personName);
        } else if ("3".equals(model.processType)) {
            viewHolder.tvName.setText("服务结束");
            viewHolder.tv1.setText("店铺:");
            viewHolder.tv1Value.setText(model.companyName);
            viewHolder.tv2.setText("结束人:");
            viewHolder.tv2Value.setText(model.personName);
        } else if ("4".equals(model.processType)) {
            viewHolder.tvName.setText("售后签到");
            viewHolder.tv1.setText("店铺:");
            viewHolder.tv1Value.setText(model.companyName);
            viewHolder.tv2.setText("服务人:");
            viewHolder.tv2Value.setText(model.personName);
        } else if ("5".equals(model.processType)) {
            viewHolder.tvName.setText("服务授权");
            viewHolder.tv1.setText("授权店铺:");
            viewHolder.tv1Value.setText(model.companyName);
            viewHolder.tv2.setText("被授权店铺:");
            viewHolder.tv2Value.setText(model.authorizationCompanyName);
        }
        viewHolder.tvTime.setText(model.creatDate);
        // 评价状态,0 未评价;非 0 已评价
        if (!"0".equals(model.reviewId)) {
            viewHolder.tvEvaluate.setText(R.string.already_evaluate);
        } else {
            viewHolder.tvEvaluate.setText(R.string.to_evaluate);
        }

        // The listener is set whatever the review state, so an already reviewed step still opens
        // TreatmentEvaluateActivity with the same model.
        viewHolder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TreatmentEvaluateActivity.actionStart(mContext, model);
            }
        });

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
                    // Returning false marks the long press as not handled, so releasing the finger
                    // also delivers the ordinary click and onItemClick runs as well.
                    return false;
                }
            });
        }
    }


    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's own layout parameters are applied.
        View itemView = mInflater.inflate(R.layout.treatment_details_item, parent, false);
        return new ViewHolder(itemView);
    }


    /**
     * Empty target that TreatmentDetailsAdapter$$ViewBinder calls when tv_evaluate is clicked.
     */
    public void onClick() {
    }
}
