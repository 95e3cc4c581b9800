/*
 * Wires a Custom3ServeStarActivity to its layout. bind finds the list, the swipe-refresh wrapper
 * and the root coordinator layout by resource id, and stores each one, cast to its field's type,
 * in the activity. unbind sets the same three fields back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Custom3ServeStarActivity$$ViewBinder<T extends Custom3ServeStarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.activity_custom3_serve_star, "field 'activityCustom3ServeStar'");
    target.activityCustom3ServeStar = finder.castView(view, R.id.activity_custom3_serve_star, "field 'activityCustom3ServeStar'");
  }

  @Override
  public void unbind(T target) {
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.activityCustom3ServeStar = null;
  }
}
