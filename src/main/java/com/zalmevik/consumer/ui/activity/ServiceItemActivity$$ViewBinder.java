/*
 * Binds the service-item screen's toolbar, app bar and web view from the layout into the
 * activity's fields, and clears them on unbind. Each lookup uses findRequiredView, so a layout
 * that lacks one of the three ids fails during bind and never leaves a null field behind.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import org.devio.takephoto.R;

public class ServiceItemActivity$$ViewBinder<T extends ServiceItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The toolbar id comes from the takephoto library's R class, while the app bar and web view
    // ids come from the app's own R class.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, com.zalmevik.consumer.R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.wv_serviceitem, "field 'wvServiceitem'");
    target.wvServiceitem = finder.castView(view, com.zalmevik.consumer.R.id.wv_serviceitem, "field 'wvServiceitem'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.wvServiceitem = null;
  }
}
