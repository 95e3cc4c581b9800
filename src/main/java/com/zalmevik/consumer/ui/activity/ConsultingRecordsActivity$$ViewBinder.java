/*
 * Binds six views from the given source into the activity's fields by resource id, and clears
 * those fields again on unbind. Each lookup goes through findRequiredView, so a missing id fails
 * with the quoted field description. castView then converts the found view to the field's declared
 * type before it is assigned.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class ConsultingRecordsActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.ConsultingRecordsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = (CoordinatorLayout) finder.castView(view, R.id.layout, "field 'layout'");
    // The toolbar id is taken from the takephoto library's R class, not from the app's own R, so
    // the layout must contain a view with that library id.
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = (ProgressBar) finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.from, "field 'from'");
    target.from = (LinearLayout) finder.castView(view, R.id.from, "field 'from'");
  }

  @Override
  public void unbind(T target) {
    // Unbind nulls the same six fields that bind set, so the activity keeps no view references
    // after teardown.
    target.layout = null;
    target.toolbar = null;
    target.progress = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.from = null;
  }
}
