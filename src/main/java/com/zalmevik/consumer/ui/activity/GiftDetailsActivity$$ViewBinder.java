/*
 * Wires a GiftDetailsActivity's toolbar, progress bar and web view fields to the views with
 * matching ids in the given source, and clears those fields again on unbind.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import org.devio.takephoto.R;

public class GiftDetailsActivity$$ViewBinder<T extends GiftDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws rather than returning null when an id is absent, and castView checks
    // the view's type. The toolbar and progress ids resolve through the imported takephoto R,
    // while the web view id is qualified with the app's own R.
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.progress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
    target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.wv_webView, "field 'webView'"), com.zalmevik.consumer.R.id.wv_webView, "field 'webView'");
  }

  /**
   * Nulls each field set in bind so the activity keeps no references to the bound views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.progress = null;
    target.webView = null;
  }
}
