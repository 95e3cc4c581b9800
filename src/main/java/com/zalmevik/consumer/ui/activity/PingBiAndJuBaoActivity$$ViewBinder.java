/*
 * Binds the two image views of PingBiAndJuBaoActivity. bind looks up each id in the source and
 * stores the view on the target, and unbind nulls both fields so the activity no longer holds
 * them.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class PingBiAndJuBaoActivity$$ViewBinder<T extends PingBiAndJuBaoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted description names the field in the error raised when the id is absent from
        // the layout.
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"),
                R.id.iv_image, "field 'ivImage'");
        target.ivClose = finder.castView((View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'"),
                R.id.iv_close, "field 'ivClose'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.ivClose = null;
    }
}
