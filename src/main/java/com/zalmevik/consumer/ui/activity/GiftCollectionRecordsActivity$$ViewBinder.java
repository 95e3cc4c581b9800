/*
 * Butter Knife binder for GiftCollectionRecordsActivity. bind finds the toolbar, the refresh
 * layout, the list and the form container in the source and casts each into the target's field,
 * failing if any id is missing. unbind clears those four fields, and no click handlers are
 * attached.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import org.devio.takephoto.R;

public class GiftCollectionRecordsActivity$$ViewBinder<T extends GiftCollectionRecordsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The toolbar id comes from the imported org.devio.takephoto.R class, and the other ids
        // come from com.zalmevik.consumer.R.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");

        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = finder.castView(view, com.zalmevik.consumer.R.id.swipe_target, "field 'swipeTarget'");

        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'");
        target.from = finder.castView(view, com.zalmevik.consumer.R.id.from, "field 'from'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.swipeToLoadLayout = null;
        target.swipeTarget = null;
        target.from = null;
    }
}
