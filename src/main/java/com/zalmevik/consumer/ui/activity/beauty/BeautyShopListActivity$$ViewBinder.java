/*
 * Connects BeautyShopListActivity's view fields to the views in its inflated layout, using
 * ButterKnife's ViewBinder contract. bind looks up each view by id, casts it into the matching
 * target field, and attaches debounced click listeners to the close button and the city row. Both
 * listeners forward to onViewClicked, which tells them apart by view id. unbind sets every field
 * back to null, so the views must be bound again before the activity uses them.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class BeautyShopListActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.beauty.BeautyShopListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'");
    target.ivSuccess = finder.castView(view, R.id.ivSuccess, "field 'ivSuccess'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'");
    target.tvRefresh = finder.castView(view, R.id.tvRefresh, "field 'tvRefresh'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    // The debouncing listener drops rapid repeated taps, so a double tap closes the screen only
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The city row also goes to onViewClicked, which tells it apart from the close button by its
    // id.
    view = finder.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = finder.castView(view, R.id.ll_city, "field 'llCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // llIt is bound like the other fields; ErrorHandling later fills it with the empty-result
    // page.
    view = finder.findRequiredView(source, R.id.ll_it, "field 'llIt'");
    target.llIt = finder.castView(view, R.id.ll_it, "field 'llIt'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field set in bind, so the target no longer holds the views after unbinding.
    target.tvCity = null;
    target.swipeTarget = null;
    target.ivArrow = null;
    target.ivSuccess = null;
    target.ivImage = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.swipeToLoadLayout = null;
    target.ivClose = null;
    target.llCity = null;
    target.llIt = null;
  }
}
