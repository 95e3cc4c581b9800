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

import java.util.List;

/**
 * My consultation records: photo, shop, consultation date and reception date. A row tap goes to
 * the item listener.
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
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(mInflater.inflate(R.layout.item_icon_text_row, parent, false));
    }
}
