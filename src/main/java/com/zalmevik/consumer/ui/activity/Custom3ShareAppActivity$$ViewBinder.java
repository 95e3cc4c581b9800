/*
 * Binds a Custom3ShareAppActivity to its layout. The update button and the root layout are stored
 * in fields, and clicks on the update and share buttons both go to the activity's onClick through
 * debouncing listeners that drop rapid repeat taps.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class Custom3ShareAppActivity$$ViewBinder<T extends Custom3ShareAppActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_update, "field 'btUpdate' and method 'onClick'");
    target.btUpdate = finder.castView(view, R.id.bt_update, "field 'btUpdate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_custom3_share_app, "field 'activityCustom3ShareApp'");
    target.activityCustom3ShareApp = finder.castView(view, R.id.activity_custom3_share_app, "field 'activityCustom3ShareApp'");
    // The share button is looked up only to attach its listener and has no field.
    view = finder.findRequiredView(source, R.id.bt_share, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.btUpdate = null;
    target.activityCustom3ShareApp = null;
  }
}
