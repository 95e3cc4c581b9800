/*
 * Generated ButterKnife binder that finds the content_text view in the source, casts it and stores
 * it in the activity's contentText field; unbind sets that field back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class ADemoActivity$$ViewBinder<T extends ADemoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
  }

  @Override
  public void unbind(T target) {
    target.contentText = null;
  }
}
