/*
 * Generated ButterKnife binder that assigns the wv_help view to AboutHelpActivity.wvHelp at bind
 * time and sets it back to null on unbind.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class AboutHelpActivity$$ViewBinder<T extends AboutHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_help, "field 'wvHelp'");
    target.wvHelp = finder.castView(view, R.id.wv_help, "field 'wvHelp'");
  }

  @Override
  public void unbind(T target) {
    target.wvHelp = null;
  }
}
