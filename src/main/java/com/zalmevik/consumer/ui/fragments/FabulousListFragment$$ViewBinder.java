/*
 * Connects FabulousListFragment to its inflated layout. bind finds the RecyclerView and the
 * SwipeToLoadLayout by id, with findRequiredView failing if either is missing, and casts each into
 * the fragment's field.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class FabulousListFragment$$ViewBinder<T extends com.zalmevik.consumer.ui.fragments.FabulousListFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.swipeTarget = finder.castView(finder.<View>findRequiredView(source, R.id.swipeTarget, "field 'swipeTarget'"), R.id.swipeTarget, "field 'swipeTarget'");
    target.swipeToLoadLayout = finder.castView(finder.<View>findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView, so the fragment holds no
   * views after teardown.
   */
  @Override
  public void unbind(T target) {
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
  }
}
