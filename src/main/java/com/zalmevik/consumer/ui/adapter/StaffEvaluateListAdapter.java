/*
 * Shows EmployeeViewDtoOut evaluations in a RecyclerView for StaffEvaluateListActivity, using the
 * same row layout and filling rules as the list-view adapter for staff details.
 * BaseRecyclerAdapter supplies the data, inflater and context. createViewHOldeHolder inflates
 * staff_evaluate_item, and showViewHolder fills it.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.StaffEvaluateListActivity;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;

import java.util.List;

public class StaffEvaluateListAdapter extends BaseRecyclerAdapter<EmployeeViewDtoOut> {

    StaffEvaluateListActivity ac;

    public StaffEvaluateListAdapter(StaffEvaluateListActivity ac, List<EmployeeViewDtoOut> datas) {
        super(ac, datas);
        this.ac = ac;
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        EmployeeViewDtoOut model = mDatas.get(position);
        // If the photo is empty or null, any pending Glide load into this recycled view is cleared
        // and default_head shows as the background. Otherwise photo plus IMG_W400 loads, with
        // default_head as the placeholder and error image.
        if (!TextUtils.isEmpty(model.photo)) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head);
            Glide.with(mContext).load(model.photo + AppConfig.IMG_W400).apply(options).into(viewHolder.ivImage);
        } else {
            Glide.with(mContext).clear(viewHolder.ivImage);
            viewHolder.ivImage.setImageDrawable(null);
            viewHolder.ivImage.setBackgroundResource(R.mipmap.default_head);

        }
        viewHolder.tvName.setText(model.name);
        if(model.score!= null){
            // The score is halved onto the rating bar, so 9 gives 4.5 stars; a null score keeps
            // whatever rating the recycled holder last had.
            Double d = Double.valueOf(model.score)/2;
            viewHolder.rbBar.setRating(d.floatValue());
        }
        viewHolder.tvContent.setText(model.content);
        viewHolder.tvTime.setText(model.createDate);

    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without being attached; the recycler adds it.
        View itemView = mInflater.inflate(R.layout.staff_evaluate_item, parent, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivImage;
        TextView tvName;
        AppCompatRatingBar rbBar;
        TextView tvContent;
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
        }
    }
}
