/*
 * Shows a list of user reviews in a RecyclerView. The constructor keeps the given list as mDatas,
 * createViewHOldeHolder inflates and scales one row layout per holder, and showViewHolder fills
 * the holder's avatar, name, time and content from the item at each position. mDatas is the
 * caller's own list reference, so later changes to it appear only after the adapter is notified.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.talvodor.pmall.dto.EmployeeViewDtoOut;

import java.util.List;

/**
 * 评论列表
 */
public class Active2UserReviewAdapter extends BaseRecyclerAdapter<EmployeeViewDtoOut> {
    private static final String tag = Active2UserReviewAdapter.class.getSimpleName();
    /**
     * Calls the base constructor that takes only the context and then sets mDatas itself, rather
     * than passing the list up as AreaListAdapter does.
     */
    public Active2UserReviewAdapter(Context context , List<EmployeeViewDtoOut> mDataList) {
        super( context );
        this.mDatas = mDataList;
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        EmployeeViewDtoOut model = mDatas.get( position );
        // A null or empty photo skips the network load and sets the headportrait drawable
        // directly. Otherwise Glide loads the photo URL with AppConfig.IMG_W450 appended and shows
        // the same drawable while loading and on error.
        if (!TextUtils.isEmpty( model.photo )){
            Glide
                    .with(mContext)
                    .load(model.photo + AppConfig.IMG_W450)
                    .apply(new RequestOptions().placeholder(R.drawable.headportrait)
                            .error(R.drawable.headportrait))
                    .into(viewHolder.ivUserHead);
        }else {
            viewHolder.ivUserHead.setImageResource(R.drawable.headportrait);
        }
        viewHolder.tvUserName.setText( model.name );
        viewHolder.tvReviewTime.setText( model.createDate );
        viewHolder.tvReviewInfo.setText( model.content );
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.active2_user_review_list_item , parent , false );
        // The inflated row goes through the app-wide scaleScreenHelper before it is wrapped, so
        // each holder gets the scaled layout.
        App.scaleScreenHelper.loadView((ViewGroup) view);
        return new ViewHolder( view );
    }

    /**
     * Inner holder whose four view fields are filled by the matching ViewBinder's bind and set
     * back to null by its unbind.
     */
    class ViewHolder extends BaseRecyclerViewHolder{

        ImageView ivUserHead;
        TextView tvUserName;
        TextView tvReviewTime;
        TextView tvReviewInfo;

        public ViewHolder(View itemView) {
            super( itemView );
        }
    }
}
