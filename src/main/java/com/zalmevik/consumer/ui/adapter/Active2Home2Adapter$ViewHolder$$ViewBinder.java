/*
 * Copies view references from an inflated shop-list row into the fields of
 * Active2Home2Adapter.ViewHolder, and clears them again. bind looks up each of the fourteen fields
 * by resource id through the ButterKnife finder. unbind nulls the same fourteen fields so the
 * holder stops referencing the row views. bind must run before the adapter reads any of these
 * fields, and the holder's constructor arranges this by calling ButterKnife.bind.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

/**
 * Find view by id adapter.
 */
public class Active2Home2Adapter$ViewHolder$$ViewBinder<T extends Active2Home2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row view handed to ButterKnife.bind. Every lookup is required, so a layout
     * without one of these ids fails the bind instead of leaving a null field, and the quoted
     * field name goes into that failure's message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // castView turns the found View into the field's declared type, so an id that points at a
        // view of another type fails the cast. For instance, tvNavigation is a RelativeLayout
        // field and needs a RelativeLayout under tv_navigation.
        target.ivShopImage = finder.castView(((View) finder.findRequiredView(source, R.id.iv_shopImage, "field 'ivShopImage'")), R.id.iv_shopImage, "field 'ivShopImage'");

        target.ivGoldShop = finder.castView(((View) finder.findRequiredView(source, R.id.iv_goldShop, "field 'ivGoldShop'")), R.id.iv_goldShop, "field 'ivGoldShop'");

        target.tvShopName = finder.castView(((View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'")), R.id.tv_shop_name, "field 'tvShopName'");

        target.tvShopAddress = finder.castView(((View) finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'")), R.id.tv_shop_address, "field 'tvShopAddress'");

        target.rbBar = finder.castView(((View) finder.findRequiredView(source, R.id.rb_bar, "field 'rbBar'")), R.id.rb_bar, "field 'rbBar'");

        target.tvDistance = finder.castView(((View) finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'")), R.id.tv_distance, "field 'tvDistance'");

        target.ivDistanceFlag = finder.castView(((View) finder.findRequiredView(source, R.id.iv_distance_flag, "field 'ivDistanceFlag'")), R.id.iv_distance_flag, "field 'ivDistanceFlag'");

        target.llDistance = finder.castView(((View) finder.findRequiredView(source, R.id.ll_distance, "field 'llDistance'")), R.id.ll_distance, "field 'llDistance'");

        target.tvScore = finder.castView(((View) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'")), R.id.tv_score, "field 'tvScore'");

        target.llMainParent = finder.castView(((View) finder.findRequiredView(source, R.id.ll_main_parent, "field 'llMainParent'")), R.id.ll_main_parent, "field 'llMainParent'");

        target.tvNavigation = finder.castView(((View) finder.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation'")), R.id.tv_navigation, "field 'tvNavigation'");

        target.ivHotShop = finder.castView(((View) finder.findRequiredView(source, R.id.iv_hotshop, "field 'ivHotShop'")), R.id.iv_hotshop, "field 'ivHotShop'");

        target.tvSurplusQuota = finder.castView(((View) finder.findRequiredView(source, R.id.tv_SurplusQuota, "field 'tvSurplusQuota'")), R.id.tv_SurplusQuota, "field 'tvSurplusQuota'");

        target.llSurplusQuota = finder.castView(((View) finder.findRequiredView(source, R.id.ll_SurplusQuota, "field 'llSurplusQuota'")), R.id.ll_SurplusQuota, "field 'llSurplusQuota'");
    }

    /**
     * Nulls exactly the fields that bind set, in the same order; after this the adapter must not
     * touch these fields until bind runs again.
     */
    @Override
    public void unbind(T target) {

        target.ivShopImage = null;

        target.ivGoldShop = null;

        target.tvShopName = null;

        target.tvShopAddress = null;

        target.rbBar = null;

        target.tvDistance = null;

        target.ivDistanceFlag = null;

        target.llDistance = null;

        target.tvScore = null;

        target.llMainParent = null;

        target.tvNavigation = null;

        target.ivHotShop = null;

        target.tvSurplusQuota = null;

        target.llSurplusQuota = null;

    }
}
