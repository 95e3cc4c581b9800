/*
 * Lists a customer's gift collection records in a RecyclerView, one row per received gift, with an
 * evaluate button. The base adapter calls createViewHOldeHolder to inflate rows and showViewHolder
 * to fill them from mDatas, and setList replaces that list wholesale. Tapping the button opens the
 * gift evaluation screen for that row's product.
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
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.Gift_EvaluateActivity;
import com.talvodor.pmall.dto.GiftTaskReceiveDtoOut;

import java.util.List;

public class GiftCollectionRecordAdapter extends BaseRecyclerAdapter<GiftTaskReceiveDtoOut> {
    public GiftCollectionRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void setList(List<GiftTaskReceiveDtoOut> datas) {
        // Clearing before adding makes this a full replacement rather than an append, and every
        // row is then refreshed.
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final GiftTaskReceiveDtoOut model = mDatas.get(position);

        // With no image, the default icon is set as the background and no Glide request is made.
        if (!TextUtils.isEmpty(model.image)) {
            Glide.with(mContext).load(model.image + AppConfig.IMG_W200)
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher))
                    .into(viewHolder.ivImage);
        } else {
            viewHolder.ivImage.setBackgroundResource(R.mipmap.ic_launcher);
        }

        viewHolder.tvName.setText(model.fullName);
        viewHolder.tvAddress.setText(mContext.getString(R.string.collection_shop_address, model.companyName));
        viewHolder.tvGoodsNumber.setText(mContext.getString(R.string.collection_goods_number, model.exchangeNumber));
        viewHolder.tvCollectionGoodsTime.setText(mContext.getString(R.string.collection_goods_time, model.createDate));

        // 0 means not yet evaluated, so the button is enabled. 1 means already evaluated, so it is
        // disabled. Any other value leaves the button as this holder's previous binding set it.
        if (model.isComment == 0){
            viewHolder.tvEvaluate.setVisibility(View.VISIBLE);
            viewHolder.tvEvaluate.setText("去评价");
            viewHolder.tvEvaluate.setEnabled(true);
        }else if (model.isComment == 1){
            viewHolder.tvEvaluate.setVisibility(View.VISIBLE);
            viewHolder.tvEvaluate.setText("已评价");
            viewHolder.tvEvaluate.setEnabled(false);
        }

        // The listener is attached on every row, but Android delivers no clicks to a disabled
        // view, so only rows with isComment 0 open the evaluation screen. The captured model
        // supplies the product, partake id, image and name.
        viewHolder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gift_EvaluateActivity.actionStart(mContext,model.productId,model.activityBasePartakeId,model.image,model.fullName);

            }
        });

    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View view = mInflater.inflate(R.layout.gift_collection_record_item, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvAddress;
        TextView tvGoodsNumber;
        TextView tvCollectionGoodsTime;
        TextView tvEvaluate;

        ViewHolder(View view) {
            super(view);
        }
    }
}
