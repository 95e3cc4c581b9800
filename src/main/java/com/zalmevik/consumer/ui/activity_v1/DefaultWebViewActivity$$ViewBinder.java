/*
 * Binds tvLoad and the WebView of DefaultWebViewActivity from the source and nulls both on unbind;
 * findRequiredView fails, naming the field, if either id is missing from the layout.
 */
package com.zalmevik.consumer.ui.activity_v1;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class DefaultWebViewActivity$$ViewBinder<T extends DefaultWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_load, "field 'tvLoad'");
    target.tvLoad = finder.castView(view, R.id.tv_load, "field 'tvLoad'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.tvLoad = null;
    target.webView = null;
  }
}
