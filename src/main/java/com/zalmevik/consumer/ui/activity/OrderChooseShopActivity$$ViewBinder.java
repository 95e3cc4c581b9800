/*
 * Binds the activity's toolbar, swipe layout and list fields to their views, and clears them in
 * unbind. Each view is found by id in the source with findRequiredView and then cast to the type
 * of its field.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

import org.devio.takephoto.R;

public class OrderChooseShopActivity$$ViewBinder<T extends OrderChooseShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the three fields drops the activity's hold on its views; bind must run again before
    // any of them is used.
    target.toolbar = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;
  }
}
