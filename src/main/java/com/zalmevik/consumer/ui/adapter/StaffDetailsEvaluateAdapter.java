/*
 * Adapts a list of EmployeeViewDtoOut evaluations for an AdapterView in TeamStaffDetailsActivity.
 * Each row shows a photo, name, star rating, content and date. getView reuses a passed-in row when
 * it gets one, reading its ViewHolder back from the view tag, and inflates and binds a new row
 * only otherwise. Count and items come straight from the list, and each item's id is its position.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.TeamStaffDetailsActivity;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;

import java.util.List;

public class StaffDetailsEvaluateAdapter extends BaseAdapter {

    private List<EmployeeViewDtoOut> list;
    private TeamStaffDetailsActivity ctx;
    private LayoutInflater layoutInflater;

    public StaffDetailsEvaluateAdapter(TeamStaffDetailsActivity ctx, List<EmployeeViewDtoOut> list) {
        this.ctx = ctx;
        this.list = list;
        // LayoutInflater.from is static, so calling it through the still-null field works.
        this.layoutInflater = this.layoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmployeeViewDtoOut model = list.get(position);
        ViewHolder holder;
        // A new row stores its holder as the view tag, and the else branch reads it back when the
        // row is reused.
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.staff_evaluate_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder  = (ViewHolder)convertView.getTag();
        }
        if (!TextUtils.isEmpty(model.photo)) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head);
            Glide.with(ctx).load(model.photo + AppConfig.IMG_W400).apply(options).into(holder.ivImage);
        } else {
            // Clearing any earlier Glide request stops a load started for a previous item from
            // landing in this reused view; the default head then shows as the background.
            Glide.with(ctx).clear(holder.ivImage);
            holder.ivImage.setImageDrawable(null);
            holder.ivImage.setBackgroundResource(R.mipmap.default_head);

        }
        holder.tvName.setText(model.name);
        // The score is halved for the rating, so 10 gives 5.0 stars and 7 gives 3.5. A null score
        // leaves the rating the recycled row already had.
        if(model.score!= null){
            Double d = Double.valueOf(model.score)/2;
            holder.rbBar.setRating(d.floatValue());
        }
        // Content and date are shown as given, and a null shows as empty text.
        holder.tvContent.setText(model.content);
        holder.tvTime.setText(model.createDate);
        return convertView;
    }
    static class ViewHolder{
        ImageView ivImage;
        TextView tvName;
        AppCompatRatingBar rbBar;
        TextView tvContent;
        TextView tvTime;

        ViewHolder(View view){
            ButterKnife.bind(this,view);

        }
    }
}
