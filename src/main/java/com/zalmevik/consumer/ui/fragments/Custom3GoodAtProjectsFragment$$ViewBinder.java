/*
 * Looks up the swipe_target list and swipeToLoadLayout by id, stopping with an error that names
 * the field when either is missing. It nulls both on unbind.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Custom3GoodAtProjectsFragment$$ViewBinder<T extends Custom3GoodAtProjectsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
  }

  @Override
  public void unbind(T target) {
    // Once these are null, custom3BeGoodAtProject returns without building anything.
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
  }
}
