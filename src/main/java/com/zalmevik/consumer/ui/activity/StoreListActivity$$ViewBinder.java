/*
 * Binds the store list activity's view fields to views looked up by id, and clears them again.
 * bind finds each required view in the source and casts it to the field's declared type. The
 * quoted field names are the descriptions Butter Knife puts in its error when a view is missing or
 * has the wrong type. unbind nulls the same eight fields, so the activity keeps no view references
 * after teardown.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;

import org.devio.takephoto.R;

/**
 * The type parameter lets one binder serve StoreListActivity or any subclass of it.
 */
public class StoreListActivity$$ViewBinder<T extends StoreListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // toolbar comes from the imported org.devio.takephoto.R, unlike the other fields. It must
        // still match the id in the activity's layout.
        target.toolbar =  finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // The activity dereferences these fields directly in onCreate and later callbacks.
        // findRequiredView fails at bind time when an id is absent, instead of leaving a null
        // field to fail later.
        target.progress =  finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress, "field 'progress'"), com.zalmevik.consumer.R.id.progress, "field 'progress'");
        target.recyclerView =  finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.recycler_view, "field 'recyclerView'"), com.zalmevik.consumer.R.id.recycler_view, "field 'recyclerView'");
        target.from =  finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'"), com.zalmevik.consumer.R.id.from, "field 'from'");
        target.mapView =  finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.map, "field 'mapView'"), com.zalmevik.consumer.R.id.map, "field 'mapView'");
        target.swipeRefreshLayout =  finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), com.zalmevik.consumer.R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.tvInfo =  finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_info, "field 'tvInfo'"), com.zalmevik.consumer.R.id.tv_info, "field 'tvInfo'");
        // castView must yield a CoordinatorLayout here, so the layout's no_info view has to be of
        // that type.
        target.noInfo =  finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.no_info, "field 'noInfo'"), com.zalmevik.consumer.R.id.no_info, "field 'noInfo'");
    }

    @Override
    public void unbind(T target) {
        // Only the references are dropped; the views themselves are not touched.
        target.toolbar = null;
        target.progress = null;
        target.recyclerView = null;
        target.from = null;
        target.mapView = null;
        target.swipeRefreshLayout = null;
        target.tvInfo = null;
        target.noInfo = null;
    }
}
