/*
 * Copies the views of a NewsFragment layout into the fragment's fields and clears them again. bind
 * looks up each required view by resource id in the given source and casts it to the field's type.
 * unbind sets the same eight fields back to null. The string passed with each lookup names the
 * field, so the error raised for a missing view says which field it was.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class NewsFragment$$ViewBinder<T extends com.zalmevik.consumer.ui.fragments.NewsFragment>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each field gets a lookup followed by a cast. A layout lacking any of these ids fails here
   * rather than leaving a null field. NewsFragment reaches this through ButterKnife.bind in
   * onCreateView, once the root view exists.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'");
    target.ivSuccess = finder.castView(view, R.id.ivSuccess, "field 'ivSuccess'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'");
    target.tvRefresh = finder.castView(view, R.id.tvRefresh, "field 'tvRefresh'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.from, "field 'from'");
    target.from = finder.castView(view, R.id.from, "field 'from'");
  }

  /**
   * Clears exactly the fields bind filled, so the fragment holds none of these views after
   * ButterKnife.unbind runs in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.tvText = null;
    target.ivArrow = null;
    target.ivSuccess = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.from = null;
  }
}
