/*
 * Connects the success screen's views and two clickable areas to a CouponsReceiveSuccessActivity.
 * bind stores four required views in the target's fields. It also attaches listeners that forward
 * clicks on ll_details and bt_complete to target.onClick. unbind clears only the four fields and
 * leaves those listeners on their views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

public class CouponsReceiveSuccessActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.CouponsReceiveSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvMainTitle = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_main_title, "field 'tvMainTitle'"), com.zalmevik.consumer.R.id.tv_main_title, "field 'tvMainTitle'");
    target.tvSubtitle = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_subtitle, "field 'tvSubtitle'"), com.zalmevik.consumer.R.id.tv_subtitle, "field 'tvSubtitle'");
    target.tvAdvisoryReplyNote = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_advisory_reply_note, "field 'tvAdvisoryReplyNote'"), com.zalmevik.consumer.R.id.tv_advisory_reply_note, "field 'tvAdvisoryReplyNote'");
    View view;
    // The clickable view is only a local used to attach the listener, since no field holds these
    // two views.
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_details, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that comes right after one it just handled, then
    // calls doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_complete, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached.
    target.toolbar = null;
    target.tvMainTitle = null;
    target.tvSubtitle = null;
    target.tvAdvisoryReplyNote = null;
  }
}
