/*
 * Binds GiftTaskActivity's seven view fields to the views with matching ids in the source:
 * toolbar, progress bar, list, swipe layout, the from container, the empty-state text and its
 * container. unbind nulls them all. Every lookup is required, so a layout missing any of these ids
 * fails at bind time instead of leaving a null field.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

import org.devio.takephoto.R;

public class GiftTaskActivity$$ViewBinder<T extends GiftTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.progress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    // The swipe layout, from container and empty-state ids are qualified with the app's R, while
    // the toolbar, progress and list ids resolve through the imported takephoto R.
    target.swipeRefreshLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'"), com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'");
    target.from = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'"), com.zalmevik.consumer.R.id.from, "field 'from'");
    target.tvInfo = (TextView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_info, "field 'tvInfo'"), com.zalmevik.consumer.R.id.tv_info, "field 'tvInfo'");
    target.noInfo = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.no_info, "field 'noInfo'"), com.zalmevik.consumer.R.id.no_info, "field 'noInfo'");
  }

  /**
   * Clears every field set in bind so the activity keeps no references to the bound views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.progress = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.from = null;
    target.tvInfo = null;
    target.noInfo = null;
  }
}
