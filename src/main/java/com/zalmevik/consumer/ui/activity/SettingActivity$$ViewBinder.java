/*
 * Connects SettingActivity's fields and taps to its views. bind looks up each required view in
 * source, casts it to the field's type and stores it on the target. For the feedback row, the exit
 * button and the about row, it also attaches a listener that forwards the tap to target.onClick,
 * where the view id picks the action. unbind clears the four stored fields; the about row has a
 * listener but no field, so nothing of it needs clearing. bind has to run after the layout is in
 * place, since a required view that is absent makes the lookup throw.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

/**
 * Binds SettingActivity's view fields and click handlers. The unqualified R is
 * org.devio.takephoto.R, so only the toolbar id comes from it. Every other id is spelled out as
 * com.zalmevik.consumer.R.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description string only feeds the error message raised when the view is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_softsetting, "field 'llSoftsetting'");
    target.llSoftsetting = finder.castView(view, com.zalmevik.consumer.R.id.ll_softsetting, "field 'llSoftsetting'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_feedback, "field 'llFeedback' and method 'onClick'");
    target.llFeedback = finder.castView(view, com.zalmevik.consumer.R.id.ll_feedback, "field 'llFeedback'");
    // The debouncing listener drops a repeat tap that comes in before the main thread re-enables
    // it, so a double tap does not open two feedback screens or send two logouts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_exit, "field 'btExit' and method 'onClick'");
    target.btExit = finder.castView(view, com.zalmevik.consumer.R.id.bt_exit, "field 'btExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_about, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.llSoftsetting = null;
    target.llFeedback = null;
    target.btExit = null;
  }
}
