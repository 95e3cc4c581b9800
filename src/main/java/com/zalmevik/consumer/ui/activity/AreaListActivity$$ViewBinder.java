/*
 * Butter Knife view binder for AreaListActivity: bind looks up each required view by id, casts it
 * into the matching activity field, and routes clicks on the province and city headers to the
 * activity's onClick through a debouncing listener; unbind sets the same six fields back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

public class AreaListActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.AreaListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar and progress ids come from the org.devio.takephoto R class imported here; the
    // other ids use the app's own R.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.province, "field 'province' and method 'onClick'");
    target.province = finder.castView(view, com.zalmevik.consumer.R.id.province, "field 'province'");
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap resets
    // the header once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.city, "field 'city' and method 'onClick'");
    target.city = finder.castView(view, com.zalmevik.consumer.R.id.city, "field 'city'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id._recycler_view, "field '_recyclerView'");
    target._recyclerView = finder.castView(view, com.zalmevik.consumer.R.id._recycler_view, "field '_recyclerView'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'");
    target.from = finder.castView(view, com.zalmevik.consumer.R.id.from, "field 'from'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.province = null;
    target.city = null;
    target.progress = null;
    target._recyclerView = null;
    target.from = null;
  }
}
