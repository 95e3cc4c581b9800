/*
 * Fills PictureRowAdapter's rows from consulting records. Glide loads the photograph URL plus
 * AppConfig.IMG_W400 into the picture. personName, companyName and consultationDate go to the
 * title, detail and date texts.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.app.AppConfig;
import com.talvodor.pmall.dto.ConsumerConsultingRecordsDtoOut;

import java.util.List;

/**
 * 咨询记录列表适配器: picture, personName, companyName and consultationDate of each item.
 */
public class ConsultingRecordsAdapter extends PictureRowAdapter<ConsumerConsultingRecordsDtoOut> {

    public ConsultingRecordsAdapter(Context context, List<ConsumerConsultingRecordsDtoOut> datas) {
        super(context, datas);
    }

    @Override
    protected void bind(ViewHolder row, ConsumerConsultingRecordsDtoOut model) {
        Glide.with(mContext).load(model.photograph + AppConfig.IMG_W400).into(row.image);
        row.title.setText(model.personName);
        row.detail.setText(model.companyName);
        row.date.setText(model.consultationDate);
    }
}
