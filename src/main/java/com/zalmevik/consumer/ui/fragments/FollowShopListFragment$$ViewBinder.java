/*
 * Connects the fragment's list view and its swipe-to-load container from the layout to the
 * fragment's fields, and clears them again. The fragment calls bind from onCreateView and unbind
 * from onDestroyView.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class FollowShopListFragment$$ViewBinder<T extends FollowShopListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so the layout must contain both
    // views.
    view = finder.findRequiredView(source, R.id.swipeTarget, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipeTarget, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the destroyed view hierarchy be released while the fragment instance
    // lives on.
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
  }
}
