/*
 * Copies the six views of an activity row into NearbyShop2Adapter.ViewHolder fields, and nulls
 * them again on unbind. Each view is located by resource id with findRequiredView and converted by
 * castView to the field's type. ViewHolder's constructor calls ButterKnife.bind, so these fields
 * are set before showViewHolder writes to them.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class NearbyShop2Adapter$ViewHolder$$ViewBinder<T extends NearbyShop2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id or a view of another type makes the lookup fail with the quoted field name
        // in its message.
        view = finder.findRequiredView(source, R.id.tv_active2_title, "field 'tvActive2Title'");
        target.tvActive2Title = finder.<TextView>castView(view, R.id.tv_active2_title, "field 'tvActive2Title'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.<TextView>castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.<TextView>castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.<ImageView>castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
        target.tvTotal = finder.<TextView>castView(view, R.id.tv_total, "field 'tvTotal'");
        view = finder.findRequiredView(source, R.id.tv_gift_name, "field 'tvGiftName'");
        target.tvGiftName = finder.<TextView>castView(view, R.id.tv_gift_name, "field 'tvGiftName'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the six fields drops the holder's references to its row views.
        target.tvActive2Title = null;
        target.tvDate = null;
        target.tvNumber = null;
        target.ivImage = null;
        target.tvTotal = null;
        target.tvGiftName = null;
    }
}
