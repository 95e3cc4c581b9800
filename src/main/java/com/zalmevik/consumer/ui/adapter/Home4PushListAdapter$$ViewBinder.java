/*
 * Copies eight views from an inflated layout into the package-visible view fields of a
 * Home4PushListAdapter, and clears them again. bind looks up each view by its resource ID through
 * the Finder and casts it to the field's type. unbind sets the same fields back to null, so both
 * methods must list the same fields.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

/**
 * The type bound lets one binder serve Home4PushListAdapter and any subclass of it.
 */
public class Home4PushListAdapter$$ViewBinder<T extends Home4PushListAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails when the ID is not in source, and the quoted field text names the
        // field in that failure; castView uses the same text if the view has the wrong type.
        target.ivImage = (ImageView) finder.castView((View) finder.findRequiredView(source,R.id.iv_image,"field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_name,"field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvPrice1 = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_price1,"field 'tvPrice1'"), R.id.tv_price1, "field 'tvPrice1'");
        target.tvPrice2 = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_price2,"field 'tvPrice2'"), R.id.tv_price2, "field 'tvPrice2'");
        target.tvExchange = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_exchange,"field 'tvExchange'"), R.id.tv_exchange, "field 'tvExchange'");
        target.ivSend = (ImageView) finder.castView((View) finder.findRequiredView(source,R.id.iv_send,"field 'ivSend'"), R.id.iv_send, "field 'ivSend'");


        target.tvDeduction = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_deduction,"field 'tvDeduction'"), R.id.tv_deduction, "field 'tvDeduction'");
        // Unlike the other fields, llDeduction is cast to LinearLayout, so ll_deduction must be a
        // LinearLayout or a subclass of it in the layout.
        target.llDeduction = (LinearLayout) finder.castView((View) finder.findRequiredView(source,R.id.ll_deduction,"field 'llDeduction'"), R.id.ll_deduction, "field 'llDeduction'");

    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here, so the target no longer holds the views after
        // unbinding.
        target.ivImage = null;
        target.tvName = null;
        target.tvPrice1 = null;
        target.tvPrice2 = null;
        target.tvExchange = null;
        target.ivSend = null;

        target.tvDeduction = null;
        target.llDeduction = null;

    }
}
