/*
 * Fills the beauty article list by showing each ArticleDtoOut from mDatas in a beauty_list_item
 * row with its title, date, picture, summary, and like and share counts. createViewHOldeHolder
 * inflates and screen-scales the row and wraps it in ViewHolder, whose fields
 * BeautyAdapter$ViewHolder$$ViewBinder assigns. showViewHolder then writes one item into that
 * holder by position. The picture box is resized to a 16:9 frame on every bind, and a row click
 * goes to mOnItemClickListener when one is set.
 */
package com.zalmevik.consumer.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.BeautyActivity;
import com.talvodor.pmall.dto.ArticleDtoOut;

import java.util.List;

//变美页面的适配器
public class BeautyAdapter extends BaseRecyclerAdapter<ArticleDtoOut> {

    BeautyActivity activity;
    public BeautyAdapter(BeautyActivity activity, List<ArticleDtoOut> datas) {
        super(activity, datas);
        this.activity=activity;
    }



    @Override
    protected void showViewHolder(BaseRecyclerViewHolder viewHolder, final int position) {
        final ViewHolder holder= (ViewHolder) viewHolder;
        final ArticleDtoOut model=mDatas.get(position);

        // A null or empty title leaves the row's existing text in place, and the date, summary and
        // counts below behave the same way.
        if (!TextUtils.isEmpty(model.title)){
            holder.tvName.setText(model.title);
        }

        if (!TextUtils.isEmpty(model.createDate)){
            holder.tvTime.setText(model.createDate);
        }
        // Only the left padding is subtracted: a 1080 px screen with 30 px padding gives 1050, and
        // 9 * 1050 / 16 = 590 after integer division.
        int sCreenW = (App.getInstance().getSCREEN_W() - holder.ll.getPaddingLeft());
        int imgH = (9 * sCreenW / 16);  // 图片的显示框的大小
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, imgH);  // 设置图片的高度
        holder.ivImage.setLayoutParams(lp);
        // The AppConfig 800-width suffix is appended to the picture address, and the default gift
        // drawable covers loading, failure and a missing picture alike.
        if (!TextUtils.isEmpty(model.picture)){  // 图片
            Glide.with(mContext).load(model.picture+AppConfig.IMG_W800)
                    .apply(new RequestOptions().placeholder(R.drawable.def_gift_r)
                            .error(R.drawable.def_gift_r)).into(holder.ivImage);
        }else {
            holder.ivImage.setImageResource(R.drawable.def_gift_r);
        }
        if (!TextUtils.isEmpty(model.summary)){  // 概括
            holder.tvContent.setText(model.summary);
        }
        if (!TextUtils.isEmpty(String.valueOf(model.praiseNumber))){  // 点赞数
            holder.tvLikeNumber.setText(String.valueOf(model.praiseNumber));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.shareNumber))){  // 转发数
            holder.tvShareNumber.setText(String.valueOf(model.shareNumber));
        }

        // The listener is checked at bind time, so a listener set later only reaches rows bound
        // after that; position and model are captured from this bind.
        if (mOnItemClickListener!=null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(holder.itemView,position,model);
                }
            });
        }
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view=mInflater.inflate(R.layout.beauty_list_item,parent,false);
        App.scaleScreenHelper.loadView((ViewGroup) view);
        return new ViewHolder(view);
    }
    static class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvName;
        TextView tvTime;
        ImageView ivImage;
        TextView tvContent;
        TextView tvLikeNumber;
        TextView tvShareNumber;
        LinearLayout ll;
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
