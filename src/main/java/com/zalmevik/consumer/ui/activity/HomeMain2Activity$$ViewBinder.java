/*
 * Copies six views from the activity's layout into HomeMain2Activity's package-visible fields, and
 * clears those fields again. bind gets each view by id with findRequiredView, then casts it to the
 * field's type with castView. unbind sets the same six fields to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;

import org.devio.takephoto.R;

public class HomeMain2Activity$$ViewBinder<T extends HomeMain2Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up in source and cast right away, so a missing id or a view of the wrong
     * type fails during binding, not later when the activity uses the field. The third argument
     * names the field in that failure message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The toolbar id is resolved through the imported org.devio.takephoto.R; the other ids use
        // com.zalmevik.consumer.R.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress, "field 'progress'");
        target.progress = (ProgressBar) finder.castView(view, com.zalmevik.consumer.R.id.progress, "field 'progress'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.map, "field 'mapView'");
        target.mapView = (MapView) finder.castView(view, com.zalmevik.consumer.R.id.map, "field 'mapView'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, com.zalmevik.consumer.R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, com.zalmevik.consumer.R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'");
        target.from = (LinearLayout) finder.castView(view, com.zalmevik.consumer.R.id.from, "field 'from'");
    }

    /**
     * Sets exactly the six fields assigned in bind to null, so the activity keeps no references to
     * these views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.progress = null;
        target.mapView = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.from = null;
    }
}
