/*
 * Binds MainActivity's toolbar, tv and parent fields to the views found by id in source, and wires
 * three clickable views so that a click calls fab, bta or bt_qvod on the target. bind has to run
 * before the activity touches those fields. unbind nulls the three fields but leaves the click
 * listeners in place.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

public class MainActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the member in
    // that error. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, com.zalmevik.consumer.R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.parent, "field 'parent'");
    target.parent = finder.castView(view, com.zalmevik.consumer.R.id.parent, "field 'parent'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.fab, "method 'fab'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls fab only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fab();
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.bta, "method 'bta'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bta();
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_qvod, "method 'bt_qvod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bt_qvod();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tv = null;
    target.parent = null;
  }
}
