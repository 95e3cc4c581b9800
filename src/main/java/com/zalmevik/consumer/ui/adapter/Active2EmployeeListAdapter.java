/*
 * Shows a list of employees in a RecyclerView, one row per EmployeeListDtoOut taken from the base
 * adapter's data list. createViewHOldeHolder inflates the row layout, scales it through the app's
 * screen helper and wraps it in a ViewHolder. showViewHolder then fills that holder for one
 * position with photo, name, role and score, and sends clicks and long clicks to the base
 * adapter's item listener.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.widget.CircularImage;
import com.talvodor.pmall.dto.EmployeeListDtoOut;

import java.util.List;

/**
 * 员工列表适配器
 */
public class Active2EmployeeListAdapter extends BaseRecyclerAdapter<EmployeeListDtoOut> {

    private final static String tag = Active2EmployeeListAdapter.class.getSimpleName();

    public Active2EmployeeListAdapter(Context ctx, List<EmployeeListDtoOut> data) {
        super(ctx, data);
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.active2_employee_list_item, parent, false);
        // Scaling runs once on each newly inflated row tree, before the holder is built, not on
        // every rebind.
        App.scaleScreenHelper.loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final EmployeeListDtoOut model = mDatas.get(position);
        // The size suffix is appended only to a non-empty photo URL; a null or empty one shows the
        // default drawable directly.
        if (!TextUtils.isEmpty(model.photograph)) {
            Glide.with(mContext)
                    .load(model.photograph + AppConfig.IMG_W450)
                    .apply(new RequestOptions().placeholder(R.drawable.thisshopstar).error(R.drawable.thisshopstar))
                    .into(viewHolder.ivHeader);
        } else {
            viewHolder.ivHeader.setImageResource(R.drawable.thisshopstar);
        }

        viewHolder.tvName.setText(model.name);

        viewHolder.tvRole.setText(model.roleName);

        if (model.score != null) {
            // The rating bar gets half the score as a float: a score of 7 gives a rating of 3.5,
            // while the text beside it shows the unhalved score.
            Double score = model.score/2.0;
            viewHolder.rbScore.setRating(score.floatValue());
            viewHolder.tvServiceScore.setText(String.valueOf(model.score));
        } else {
            // A missing score shows zero in both the bar and the text, so a recycled row keeps no
            // earlier score.
            viewHolder.rbScore.setRating(0);
            viewHolder.tvServiceScore.setText(String.valueOf(0));
        }

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the row view together with the position and model this row was bound
                    // with.
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, model);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position, model);
                    // Returning true marks the long press as consumed, so no ordinary click
                    // follows it.
                    return true;
                }
            });
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        CircularImage ivHeader;
        TextView tvName;
        TextView tvRole;
        AppCompatRatingBar rbScore;
        TextView tvReview;
        TextView tvServiceScore;
        LinearLayout llLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
