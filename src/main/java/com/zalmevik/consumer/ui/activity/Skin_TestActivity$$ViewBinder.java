/*
 * Connects a Skin_TestActivity to its inflated views: it stores the toolbar in the activity's
 * field, sends taps on the bt_skin_test button to the activity's onClick(), and clears the toolbar
 * reference again on unbind.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

public class Skin_TestActivity$$ViewBinder<T extends Skin_TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_skin_test, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps, so one tap starts the answer screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
  }
}
