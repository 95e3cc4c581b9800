/*
 * Looks up each of the nine views of the comment input screen by id in the given source and stores
 * it in the matching field of the target activity. If a view is missing, findRequiredView fails
 * with the quoted field description. The camera, photo, submit and storeLayout views also get a
 * debouncing click listener that passes the clicked view to the target's single onClick, which
 * tells them apart by id. unbind clears the same nine fields, and bind must run before the
 * activity reads any of them.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class BeautyComInputActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.beauty.BeautyComInputActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = finder.castView(view, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.point, "field 'point'");
    target.point = finder.castView(view, R.id.point, "field 'point'");
    view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'");
    view = finder.findRequiredView(source, R.id.camera, "field 'camera' and method 'onClick'");
    target.camera = finder.castView(view, R.id.camera, "field 'camera'");
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.photo, "field 'photo' and method 'onClick'");
    target.photo = finder.castView(view, R.id.photo, "field 'photo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.imageview = finder.castView(view, R.id.imageview, "field 'imageview'");
    view = finder.findRequiredView(source, R.id.store_layout, "field 'storeLayout' and method 'onClick'");
    target.storeLayout = finder.castView(view, R.id.store_layout, "field 'storeLayout'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messageinfo, "field 'messageinfo'");
    target.messageinfo = finder.castView(view, R.id.messageinfo, "field 'messageinfo'");
  }

  /**
   * Nulls exactly the fields that bind filled, so the activity stops referencing the views; the
   * click listeners stay set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.point = null;
    target.edit = null;
    target.camera = null;
    target.photo = null;
    target.submit = null;
    target.imageview = null;
    target.storeLayout = null;
    target.messageinfo = null;
  }
}
