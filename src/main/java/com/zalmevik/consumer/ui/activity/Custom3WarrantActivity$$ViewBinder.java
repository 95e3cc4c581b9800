/*
 * Binds the eight views of Custom3WarrantActivity's layout to its package-visible fields, and
 * clears them again. For each field, bind looks up the id in the source with findRequiredView and
 * then casts it to the field's type with castView. The quoted field description is the name
 * ButterKnife reports if a required view is missing or has the wrong type. unbind nulls the same
 * eight fields, so the activity keeps no view references after its views are gone.
 */
package com.zalmevik.consumer.ui.activity;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Custom3WarrantActivity$$ViewBinder<T extends Custom3WarrantActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The order of assignments does not matter here, because no field is read during binding.
        target.ivArrow = finder.castView(finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'");
        target.ivSuccess = finder.castView(finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'"), R.id.ivSuccess, "field 'ivSuccess'");
        target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.progressbar = finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'"), R.id.progressbar, "field 'progressbar'");
        target.tvRefresh = finder.castView(finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'"), R.id.tvRefresh, "field 'tvRefresh'");
        target.swipeTarget = finder.castView(finder.findRequiredView(source, R.id.swipeTarget, "field 'swipeTarget'"), R.id.swipeTarget, "field 'swipeTarget'");
        target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'");
    }

    @Override
    public void unbind(T target) {
        // These fields must match the set assigned in bind, so adding a view means editing both
        // methods.
        target.ivArrow = null;
        target.ivSuccess = null;
        target.ivImage = null;
        target.progressbar = null;
        target.tvRefresh = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.mainLayout = null;
    }
}
