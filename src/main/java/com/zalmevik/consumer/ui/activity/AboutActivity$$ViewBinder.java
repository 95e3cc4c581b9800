/*
 * Generated ButterKnife binder for AboutActivity. It assigns toolbar, ivImage and tvVersionName,
 * and sends clicks on the version-check and help rows to the activity's single onClick, which
 * tells them apart by view id.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

/**
 * R.id.toolbar resolves through org.devio.takephoto.R. Every other id is written with the full
 * com.zalmevik.consumer.R name.
 */
public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id stops binding at that point and leaves the later
    // fields unset.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, com.zalmevik.consumer.R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_versionName, "field 'tvVersionName'");
    target.tvVersionName = finder.castView(view, com.zalmevik.consumer.R.id.tv_versionName, "field 'tvVersionName'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_version_detection, "method 'onClick'");
    // The debouncing listener drops a repeated click that lands before it re-enables, so a quick
    // double tap does not start two version checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_use_help, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three view fields are reset; the two rows keep their click listeners.
    target.toolbar = null;
    target.ivImage = null;
    target.tvVersionName = null;
  }
}
