/*
 * Binds three views from the message screen's layout into the fields of a MessageActivity and
 * clears them again. Each lookup is required, so binding fails if an id is absent from the layout
 * or its view is not of the field's type.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.iv_imagey, "field 'ivImagey'");
    target.ivImagey = (ImageView) finder.castView(view, R.id.iv_imagey, "field 'ivImagey'");
  }

  /**
   * Only the field references are cleared; nothing is done to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.swipeToLoadLayout = null;
    target.mRecyclerView = null;
    target.ivImagey = null;
  }
}
