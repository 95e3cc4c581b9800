/*
 * Binds the seven view fields of a BeautyActivity from its inflated layout and releases them
 * again. bind looks up each required view by id, casts it to the field's declared type and assigns
 * it to the target. unbind sets the same fields back to null, so both methods must name the same
 * set of fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import org.devio.takephoto.R;

public class BeautyActivity$$ViewBinder<T extends BeautyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The toolbar id is taken from org.devio.takephoto.R, while every other id comes from
        // com.zalmevik.consumer.R.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress, "field 'progress'");
        target.progress = finder.castView(view, com.zalmevik.consumer.R.id.progress, "field 'progress'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_info, "field 'tvInfo'");
        target.tvInfo = finder.castView(view, com.zalmevik.consumer.R.id.tv_info, "field 'tvInfo'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.no_info, "field 'noInfo'");
        target.noInfo = finder.castView(view, com.zalmevik.consumer.R.id.no_info, "field 'noInfo'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, com.zalmevik.consumer.R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'");
        target.from = finder.castView(view, com.zalmevik.consumer.R.id.from, "field 'from'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the activity holds no view references, so any later use of these fields in
        // the activity sees null.
        target.toolbar = null;
        target.progress = null;
        target.tvInfo = null;
        target.noInfo = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.from = null;
    }
}
