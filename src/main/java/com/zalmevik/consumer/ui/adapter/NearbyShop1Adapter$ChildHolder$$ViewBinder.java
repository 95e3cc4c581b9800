/*
 * Copies the eleven views of a nearby-shop row into the matching fields of a
 * NearbyShop1Adapter.ChildHolder, and clears them again later. bind finds each view by resource id
 * with findRequiredView, then castView converts it to the field's declared type before the
 * assignment. unbind sets the same eleven fields back to null, so the holder stops referencing the
 * row's views. ChildHolder's constructor calls ButterKnife.bind, so every field is set before
 * showViewHolder first writes to it.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class NearbyShop1Adapter$ChildHolder$$ViewBinder<T extends NearbyShop1Adapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup; each pair of calls finds a view and stores it on
        // its own, so the order of the pairs has no effect on the result.
        View view;
        // findRequiredView fails when the layout has no view with this id, and the quoted field
        // text goes into that error so the missing binding can be identified.
        view = finder.findRequiredView(source, R.id.iv_shopImage, "field 'ivShopImage'");
        // castView fails with the same description if the found view is not an ImageView, so a
        // layout change cannot quietly assign the wrong widget.
        target.ivShopImage = finder.<ImageView>castView(view, R.id.iv_shopImage, "field 'ivShopImage'");
        view = finder.findRequiredView(source, R.id.iv_goldShop, "field 'ivGoldShop'");
        target.ivGoldShop = finder.<ImageView>castView(view, R.id.iv_goldShop, "field 'ivGoldShop'");
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
        target.tvShopName = finder.<TextView>castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'");
        target.tvShopAddress = finder.<TextView>castView(view, R.id.tv_shop_address, "field 'tvShopAddress'");
        view = finder.findRequiredView(source, R.id.rb_bar, "field 'rbBar'");
        target.rbBar = finder.<AppCompatRatingBar>castView(view, R.id.rb_bar, "field 'rbBar'");
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
        target.tvDistance = finder.<TextView>castView(view, R.id.tv_distance, "field 'tvDistance'");
        view = finder.findRequiredView(source, R.id.iv_distance_flag, "field 'ivDistanceFlag'");
        target.ivDistanceFlag = finder.<ImageView>castView(view, R.id.iv_distance_flag, "field 'ivDistanceFlag'");
        view = finder.findRequiredView(source, R.id.ll_distance, "field 'llDistance'");
        target.llDistance = finder.<LinearLayout>castView(view, R.id.ll_distance, "field 'llDistance'");
        view = finder.findRequiredView(source, R.id.iv_convert_finish, "field 'ivConvertFinish'");
        target.ivConvertFinish = finder.<ImageView>castView(view, R.id.iv_convert_finish, "field 'ivConvertFinish'");
        view = finder.findRequiredView(source, R.id.tv_SurplusQuota, "field 'tvSurplusQuota'");
        target.tvSurplusQuota = finder.<TextView>castView(view, R.id.tv_SurplusQuota, "field 'tvSurplusQuota'");
        view = finder.findRequiredView(source, R.id.ll_SurplusQuota, "field 'llSurplusQuota'");
        target.llSurplusQuota = finder.<LinearLayout>castView(view, R.id.ll_SurplusQuota, "field 'llSurplusQuota'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the row layout; showViewHolder
        // would fail on a holder after this.
        target.ivShopImage = null;
        target.ivGoldShop = null;
        target.tvShopName = null;
        target.tvShopAddress = null;
        target.rbBar = null;
        target.tvDistance = null;
        target.ivDistanceFlag = null;
        target.llDistance = null;
        target.ivConvertFinish = null;
        target.tvSurplusQuota = null;
        target.llSurplusQuota = null;
    }
}
