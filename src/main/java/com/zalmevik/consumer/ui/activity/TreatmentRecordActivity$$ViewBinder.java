/*
 * Binds the five views that TreatmentRecordActivity needs, by resource id, and clears them again.
 * bind looks up each id in source with findRequiredView, which fails with the quoted field
 * description if the view is absent. It then casts the view to the field's declared type. unbind
 * nulls the same five fields so the activity stops holding its views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class TreatmentRecordActivity$$ViewBinder<T extends TreatmentRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The toolbar, progress and recyclerView ids are read from the org.devio.takephoto R
        // class, while swipeToLoadLayout and from are read from the app's own R class.
        view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, org.devio.takephoto.R.id.progress, "field 'progress'");
        target.progress = finder.castView(view, org.devio.takephoto.R.id.progress, "field 'progress'");
        view = finder.findRequiredView(source, org.devio.takephoto.R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, org.devio.takephoto.R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'");
        target.from = finder.castView(view, com.zalmevik.consumer.R.id.from, "field 'from'");
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.progress = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.from = null;
    }
}
