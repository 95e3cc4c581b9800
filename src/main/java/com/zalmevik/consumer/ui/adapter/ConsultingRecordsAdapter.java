package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvodor.pmall.dto.ConsumerConsultingRecordsDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * My consultation records: photo, shop, consultation date and reception date. A row tap goes to
 * the item listener.
 * 咨询记录列表适配器: picture, personName, companyName and consultationDate of each item; a tap or long press hands the item to
 * mOnItemClickListener.
 */
public class ConsultingRecordsAdapter extends BaseRecyclerAdapter<ConsumerConsultingRecordsDtoOut> {

    public ConsultingRecordsAdapter(Context context, List<ConsumerConsultingRecordsDtoOut> datas) {
        super(context, datas);
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final ConsumerConsultingRecordsDtoOut model = mDatas.get(position);
        final View v = holder.itemView;
        Glide.with(mContext).load(model.photograph + AppConfig.IMG_W200)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher))
                .into((ImageView) v.findViewById(R.id.iv_image));
        ((TextView) v.findViewById(R.id.tv_title)).setText(model.companyName);
        ((TextView) v.findViewById(R.id.tv_subtitle)).setText(model.consultationDate);
        ((TextView) v.findViewById(R.id.tv_action)).setText(model.receptionDate);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, position, model);
        ViewHolder viewHolder = (ViewHolder) holder;
        Glide.with(mContext).load(model.photograph + AppConfig.IMG_W400).into(viewHolder.image);
        viewHolder.title.setText(model.personName);
        viewHolder.detail.setText(model.companyName);
        viewHolder.date.setText(model.consultationDate);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, model);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(v, position, model);
                }
                return true;
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(mInflater.inflate(R.layout.item_icon_text_row, parent, false));
        return new ViewHolder(parent.getContext());
    }
    static class ViewHolder extends BaseRecyclerViewHolder {
        ImageView image;
        TextView title;
        TextView detail;
        TextView date;
        ViewHolder(Context context) {
            super(new LinearLayout(context));
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(pad, pad, pad, pad);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(pad * 7, pad * 7));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, 0, 0);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            title = new TextView(context);
            detail = new TextView(context);
            date = new TextView(context);
            texts.addView(title);
            texts.addView(detail);
            texts.addView(date);
        }
    }
}
