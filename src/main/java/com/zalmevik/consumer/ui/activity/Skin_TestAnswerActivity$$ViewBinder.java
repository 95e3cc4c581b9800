/*
 * Connects a Skin_TestAnswerActivity to its views: the toolbar, the page container, the pre and
 * next buttons and the horizontal scroll view. Both buttons get the same debounced listener, which
 * calls the activity's onClick(View) with the tapped view, so the activity tells them apart by
 * view id. Unbind sets all five fields back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.widget.MyHorizontalScrollView;

import org.devio.takephoto.R;

public class Skin_TestAnswerActivity$$ViewBinder<T extends Skin_TestAnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.container, "field 'container'");
    target.container = finder.castView(view, com.zalmevik.consumer.R.id.container, "field 'container'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.pre, "field 'pre' and method 'onClick'");
    target.pre = finder.castView(view, com.zalmevik.consumer.R.id.pre, "field 'pre'");
    // Passing p0 on matters because onClick switches on its id to choose between going back and
    // going forward.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, com.zalmevik.consumer.R.id.next, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.myHorizontalScrollView, "field 'myHorizontalScrollView'");
    target.myHorizontalScrollView = finder.castView(view, com.zalmevik.consumer.R.id.myHorizontalScrollView, "field 'myHorizontalScrollView'");
  }

  /**
   * Clears every field set in bind, so the activity keeps no views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.container = null;
    target.pre = null;
    target.next = null;
    target.myHorizontalScrollView = null;
  }
}
