/*
 * Binds three views of a Custom3KeyRetrievalActivity to its package-private fields and later
 * releases them. bind finds each view by resource id with findRequiredView, which in ButterKnife
 * throws when the id is absent, then casts it to the field's type with castView. The quoted field
 * name is used only in those error messages. unbind nulls the same three fields so the activity
 * stops referencing the views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Custom3KeyRetrievalActivity$$ViewBinder<T extends Custom3KeyRetrievalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.activity_custom3_key_retrieval, "field 'activityCustom3KeyRetrieval'");
    target.activityCustom3KeyRetrieval = (CoordinatorLayout) finder.castView(view, R.id.activity_custom3_key_retrieval, "field 'activityCustom3KeyRetrieval'");
  }

  @Override
  public void unbind(T target) {
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.activityCustom3KeyRetrieval = null;
  }
}
