/*
 * Binds the reservation screen's views into the fields of a MyReservationActivity and wires the
 * search view's click to its onClick method. bind looks up each view by id in the given source,
 * casts it to the field's type and assigns it, so every field is set before the activity uses it.
 * unbind clears the same eleven fields so the activity no longer references its views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

public class MyReservationActivity$$ViewBinder<T extends MyReservationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that failure, so any layout without one of these ids breaks binding at this point.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, com.zalmevik.consumer.R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'");
    target.from = finder.castView(view, com.zalmevik.consumer.R.id.from, "field 'from'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.swipeTarget, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, com.zalmevik.consumer.R.id.swipeTarget, "field 'swipeTarget'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, com.zalmevik.consumer.R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, com.zalmevik.consumer.R.id.tv_search, "field 'tvSearch'");
    // The listener is set on the same view that was just cast into tvSearch. ButterKnife's
    // debouncing listener drops rapid repeated clicks, so a double tap opens the search screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, com.zalmevik.consumer.R.id.ivArrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ivSuccess, "field 'ivSuccess'");
    target.ivSuccess = finder.castView(view, com.zalmevik.consumer.R.id.ivSuccess, "field 'ivSuccess'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, com.zalmevik.consumer.R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tvRefresh, "field 'tvRefresh'");
    target.tvRefresh = finder.castView(view, com.zalmevik.consumer.R.id.tvRefresh, "field 'tvRefresh'");
  }

  /**
   * Nulls exactly the fields assigned in bind, in the same order. Add a matching line here
   * whenever a binding is added above.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.progress = null;
    target.from = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.ivArrow = null;
    target.ivSuccess = null;
    target.progressbar = null;
    target.tvRefresh = null;
  }
}
