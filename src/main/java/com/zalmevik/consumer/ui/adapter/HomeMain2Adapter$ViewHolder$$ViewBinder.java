/*
 * Copies eight views of one store row into a HomeMain2Adapter.ViewHolder and clears them again.
 * bind looks up each view by its resource ID through the Finder and casts it to its field's type.
 * unbind nulls the same fields, so adding a view means adding it to both methods.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class HomeMain2Adapter$ViewHolder$$ViewBinder<T extends HomeMain2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // A missing ID makes findRequiredView fail with the quoted field name; castView uses the
        // same text if the view has another type.
        target.ivImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image,"field 'ivImage'"),R.id.iv_image,"field 'ivImage'");
        target.tvStoreName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_name,"field 'tvStoreName'"),R.id.tv_store_name,"field 'tvStoreName'");
        target.tvStoreAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_address,"field 'tvStoreAddress'"),R.id.tv_store_address,"field 'tvStoreAddress'");
        target.llAddress = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_address,"field 'llAddress'"),R.id.ll_address,"field 'llAddress'");
        // rb_bar must be an AppCompatRatingBar in the layout for this cast to succeed.
        target.rbBar = (AppCompatRatingBar) finder.castView((View) finder.findRequiredView(source, R.id.rb_bar,"field 'rbBar'"),R.id.rb_bar,"field 'rbBar'");
        target.tvDistance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_distance,"field 'tvDistance'"),R.id.tv_distance,"field 'tvDistance'");


        // tvNearFlag and tvGiftFlag are bound like the rest, although the adapter only toggles
        // their visibility.
        target.tvNearFlag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_near_flag,"field 'tvNearFlag'"),R.id.tv_near_flag,"field 'tvNearFlag'");
        target.tvGiftFlag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_gift_flag,"field 'tvGiftFlag'"),R.id.tv_gift_flag,"field 'tvGiftFlag'");

    }

    /**
     * After unbind the holder keeps no references to the row's views.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvStoreName = null;
        target.tvStoreAddress = null;
        target.llAddress = null;
        target.rbBar = null;
        target.tvDistance = null;
        target.tvNearFlag = null;
        target.tvGiftFlag = null;

    }
}
