package com.zalmevik.consumer.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

/**
 * Binds the three views by ID. findRequiredView throws if the inflated layout lacks any of them.
 */
public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_imagey, "field 'ivImagey'");
    target.ivImagey = (ImageView) finder.castView(view, R.id.iv_imagey, "field 'ivImagey'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any fragment method that touches these views throws NullPointerException.
    target.swipeToLoadLayout = null;
    target.mRecyclerView = null;
    target.ivImagey = null;
  }
}
