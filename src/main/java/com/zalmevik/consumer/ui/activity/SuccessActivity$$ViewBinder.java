/*
 * Puts the toolbar and three text views of the success screen into the activity's fields and
 * routes the complete button's click, debounced, to its onClick() with no arguments.
 * findRequiredView throws when an id is missing.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

/**
 * The toolbar id comes from the imported org.devio.takephoto.R. Every other id is qualified with
 * com.zalmevik.consumer.R.
 */
public class SuccessActivity$$ViewBinder<T extends SuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvMainTitle = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_main_title, "field 'tvMainTitle'"), com.zalmevik.consumer.R.id.tv_main_title, "field 'tvMainTitle'");
    target.tvSubtitle = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_subtitle, "field 'tvSubtitle'"), com.zalmevik.consumer.R.id.tv_subtitle, "field 'tvSubtitle'");
    target.tvAdvisoryReplyNote = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_advisory_reply_note, "field 'tvAdvisoryReplyNote'"), com.zalmevik.consumer.R.id.tv_advisory_reply_note, "field 'tvAdvisoryReplyNote'");
    // The button is fetched only for its listener and is stored in no field.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_complete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  /**
   * Clears the four fields set in bind; the listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvMainTitle = null;
    target.tvSubtitle = null;
    target.tvAdvisoryReplyNote = null;
  }
}
