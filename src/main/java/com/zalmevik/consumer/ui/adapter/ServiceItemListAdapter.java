/*
 * Lists service items in a RecyclerView, and tapping a row opens that item's detail screen. Each
 * row shows a picture, name, intro, spec name and one or two prices. createViewHOldeHolder builds
 * the rows, and showViewHolder fills them from the BaseRecyclerAdapter data list. Because holders
 * are recycled, showViewHolder first restores the spec-name color, empties the discount price and
 * removes the strike-through from the original price. It then picks one of four price layouts,
 * depending on which of preferentialPrice and originalPrice are set.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.ui.activity.ServiceItemDetailsActivity;
import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;

import java.util.List;

public class ServiceItemListAdapter extends BaseRecyclerAdapter<Activity2ServiceShowCompanyListDtoOut> {

    private static final String tag = ServiceItemListAdapter.class.getSimpleName();

    private String giftType;

    private Context cnt;

    public ServiceItemListAdapter(Context context, List<Activity2ServiceShowCompanyListDtoOut> datas) {
        super(context, datas);
        this.cnt = context;
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Activity2ServiceShowCompanyListDtoOut model = mDatas.get(position);

        RequestOptions options = new RequestOptions().placeholder(R.drawable.def_gift_s).error(R.drawable.def_gift_s);
        // The image URL is listImg plus the AppConfig.IMG_W400_AUADRATE suffix, and def_gift_s
        // shows while it loads and if it fails.
        Glide.with(mContext).load(model.listImg + AppConfig.IMG_W400_AUADRATE).apply(options).into(viewHolder.ivServicePicture);

        // A null name or intro clears the text.
        if (model.name != null) {
            viewHolder.tvTitle.setText(model.name);
        } else {
            viewHolder.tvTitle.setText("");
        }

        if (model.intro != null) {//简介
            viewHolder.tvTrustion.setText(model.intro);
        } else {
            viewHolder.tvTrustion.setText("");
        }

        // The spec name's colors are captured on the holder's first bind, before anything changes
        // them, so later binds can undo the color set for the no-price case.
        if (viewHolder.specNameColors == null) {
            viewHolder.specNameColors = viewHolder.tvSpecName.getTextColors();
        }
        viewHolder.tvSpecName.setTextColor(viewHolder.specNameColors);
        viewHolder.tvPrice.setText("");
        // Clearing only the strike-through bit keeps the paint's other flags; without this step a
        // recycled row could show a crossed-out price.
        viewHolder.tvPrice2.getPaint().setFlags(viewHolder.tvPrice2.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);


        // With only preferentialPrice set, tvPrice2 shows it unstruck (88 gives ￥88) and tvPrice
        // stays empty.
        if (model.preferentialPrice != null) {
            viewHolder.tvSpecName.setText(model.specName);
            viewHolder.tvPrice2.setText("￥" + model.preferentialPrice);
        }


        // With only originalPrice set, it likewise goes to tvPrice2 unstruck.
        if (model.originalPrice != null) {
            viewHolder.tvSpecName.setText(model.specName);
            viewHolder.tvPrice2.setText("￥" + model.originalPrice);
        }


        // With neither price, the spec name is replaced by a fixed notice in the sousuo color.
        if (model.originalPrice == null && model.preferentialPrice == null) {

            viewHolder.tvSpecName.setText("价格以店铺实际情况为准");
            viewHolder.tvSpecName.setTextColor(mContext.getResources().getColor(R.color.sousuo));
        }


        //折扣价格
        if (model.preferentialPrice != null && model.originalPrice != null) {
            viewHolder.tvSpecName.setText(model.specName);
            // With both prices, say 88 and 120, tvPrice shows ￥88 with its first character, the ￥
            // sign, at 0.8 size, and tvPrice2 shows ￥120 struck through. This overrides what the
            // single-price branches above wrote.
            String priceText = "￥" + model.preferentialPrice;
            SpannableString spannableString = new SpannableString(priceText);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
            spannableString.setSpan(sizeSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvPrice.setText(spannableString);
            viewHolder.tvPrice.setText(spannableString);
            viewHolder.tvPrice2.setText("￥" + model.originalPrice);
            viewHolder.tvPrice2.getPaint().setFlags(viewHolder.tvPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }


        // The listener captures this row's model, so a tap opens details for the companyId and id
        // bound here.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceItemDetailsActivity.actionStart(cnt, model.companyId, model.id);
            }
        });

    }


    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_serviceitem, parent, false);
        // The row goes to App.scaleScreenHelper before the holder is made from it.
        App.scaleScreenHelper.loadView((ViewGroup) itemView);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {

        ImageView ivServicePicture; // 图片

        TextView tvTitle; // 标题


        TextView tvTrustion; // 简介

        TextView tvPrice; //优惠价格

        TextView tvPrice2; // 原价

        TextView tvSpecName; //规格

        ColorStateList specNameColors; // 规格默认颜色


        ViewHolder(View view) {
            super(view);
        }
    }
}
