/*
 * Connects FollowAdviserListFragment to its inflated layout. bind finds the RecyclerView at
 * R.id.swipe_target, the SwipeToLoadLayout and the CoordinatorLayout at
 * R.id.activity_custom3_mine_follow, with findRequiredView failing if any is missing, and casts
 * each into the fragment's field.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class FollowAdviserListFragment$$ViewBinder<T extends com.zalmevik.consumer.ui.fragments.FollowAdviserListFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.swipeTarget = finder.castView(finder.<View>findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
    target.swipeToLoadLayout = finder.castView(finder.<View>findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.activityCustom3MineFollow = finder.castView(finder.<View>findRequiredView(source, R.id.activity_custom3_mine_follow, "field 'activityCustom3MineFollow'"), R.id.activity_custom3_mine_follow, "field 'activityCustom3MineFollow'");
  }

  /**
   * Reached through ButterKnife.unbind; nulls all three fields so the fragment keeps no view
   * references once its view is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.activityCustom3MineFollow = null;
  }
}
