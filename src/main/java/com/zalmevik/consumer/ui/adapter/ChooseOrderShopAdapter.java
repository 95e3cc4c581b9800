/*
 * Lists the shops a reservation can be used at, binding each ReservationSelectShopDtoOut into a
 * RecyclerView row. createViewHOldeHolder inflates and scales the row, and showViewHolder fills it
 * with the name, address, distance, star rating, image and signing icons. showViewHolder then
 * applies the constructor's cureState, which overrides the default visibilities. Row clicks go to
 * the base adapter's item click listener with the position and item.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.talvodor.pmall.dto.ReservationSelectShopDtoOut;

import java.util.List;

/**
 * 选择去哪里消费adapter
 */

public class ChooseOrderShopAdapter extends BaseRecyclerAdapter<ReservationSelectShopDtoOut> {

    /**
     * Set once in the constructor and compared with equals on every bind, so it must not be null.
     */
    private String cureState;

    public ChooseOrderShopAdapter(Context c, List<ReservationSelectShopDtoOut> data,String cureState) {
        super(c, data);
        this.cureState=cureState;
    }

    /**
     * Both signing icons are made visible before the shopFlag checks. "0" and "1" pick an image
     * and any other value hides the icon. A null shopFlag hides both icons.
     */
    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder=(ViewHolder) holder;
        final ReservationSelectShopDtoOut reservationConsumerList=mDatas.get(position);
        Log.i("shopFlag",""+reservationConsumerList.shopFlag);
        viewHolder.ivQianyue2.setVisibility(reservationConsumerList.shopFlag!=null?View.VISIBLE:View.GONE);
        viewHolder.ivQianyue.setVisibility(reservationConsumerList.shopFlag!=null?View.VISIBLE:View.GONE);
        if(reservationConsumerList.shopFlag!=null){
            if(reservationConsumerList.shopFlag.equals("0")){
                viewHolder.ivQianyue.setImageResource(R.mipmap.qianyue);
            }else if(reservationConsumerList.shopFlag.equals("1")){
                viewHolder.ivQianyue.setImageResource(R.mipmap.shouquan);
            }else{
                viewHolder.ivQianyue.setVisibility(View.GONE);
            }

            if(reservationConsumerList.shopFlag.equals("0")){
                viewHolder.ivQianyue2.setImageResource(R.mipmap.qianyue);
            }else if(reservationConsumerList.shopFlag.equals("1")){
                viewHolder.ivQianyue2.setImageResource(R.mipmap.shouquan);
            }else{
                viewHolder.ivQianyue2.setVisibility(View.GONE);
            }
        }
        viewHolder.name.setText(""+reservationConsumerList.name);
        viewHolder.address.setText(""+reservationConsumerList.address);
        // The distance is shown with a "km" suffix, so a null distance reads as "nullkm".
        viewHolder.shopDistance.setText(reservationConsumerList.shopDistance+"km");
        // The score is halved to fit the rating bar, for example a score of 9 gives 4.5 stars.
        Double aDouble= Double.valueOf(reservationConsumerList.score)/2;
        viewHolder.rbBar.setRating(aDouble.floatValue());
        // An empty or null image1 shows the default store drawable directly. Otherwise Glide loads
        // the image with the width suffix, using def_store_s while loading and def_gift_s on
        // failure.
        if(!TextUtils.isEmpty(reservationConsumerList.image1)&&reservationConsumerList.image1!=null){
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.def_store_s)
                    .error(R.drawable.def_gift_s);
            Glide.with(mContext).load(reservationConsumerList.image1+ AppConfig.IMG_W400).apply(options).into(viewHolder.image1);
        }else{
            viewHolder.image1.setImageResource(R.drawable.def_store_s);
        }
        // Only the first row shows the nearby mark, and the else branch clears it on reused rows.
        if(position==0){
            viewHolder.iv_nearby.setVisibility(View.VISIBLE);
        }else{
            viewHolder.iv_nearby.setVisibility(View.GONE);
        }
        // The cureState checks run last so they override the visibilities set above. "1" hides the
        // rating block, the distance and the nearby mark. "3" shows the rating block and distance
        // and hides the nearby mark and both signing icons.
        if(cureState.equals("1")){
            viewHolder.rl_abc.setVisibility(View.GONE);
            viewHolder.shopDistance.setVisibility(View.GONE);
            viewHolder.iv_nearby.setVisibility(View.GONE);
        }
        if(cureState.equals("3")){
            viewHolder.rl_abc.setVisibility(View.VISIBLE);
            viewHolder.shopDistance.setVisibility(View.VISIBLE);
            viewHolder.iv_nearby.setVisibility(View.GONE);
            viewHolder.ivQianyue2.setVisibility(View.GONE);
            viewHolder.ivQianyue.setVisibility(View.GONE);
        }
        // The listener is read at bind time, so one set later only takes effect for rows bound
        // after that. The click reports the position and item captured at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position, reservationConsumerList);
                }
            });
        }

    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row take its layout params from
        // the RecyclerView.
        View view=mInflater.inflate(R.layout.item_order_chooseordershop,parent,false);
        App.scaleScreenHelper.loadView((ViewGroup) view);
        return new ViewHolder(view);
    }

    /**
     * The fields are filled by the generated ButterKnife binder, whose bind must run before
     * showViewHolder reads them.
     */
    static class ViewHolder extends BaseRecyclerViewHolder{
        ImageView image1;
        TextView name;
        TextView address;
        AppCompatRatingBar rbBar;
        ImageView ivQianyue2;
        TextView shopDistance;
        ImageView iv_nearby;
        ImageView ivQianyue;
        RelativeLayout rl_abc;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
