/*
 * Connects the nickname screen's views to the fields of a Modify_NickNameActivity and sends clicks
 * on the confirm button to its no-argument onClick. Every lookup is required, so bind fails if the
 * layout lacks any of these ids. unbind clears the four fields that bind set.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class Modify_NickNameActivity$$ViewBinder<T extends Modify_NickNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    // The toolbar id is taken from the takephoto library's R class rather than the app's own R.
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.cet_nick_name, "field 'cetNickName'");
    target.cetNickName = finder.castView(view, R.id.cet_nick_name, "field 'cetNickName'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The confirm button is not stored in a field; the debouncing listener lets one tap through
    // per frame and calls onClick() without the view.
    view = finder.findRequiredView(source, R.id.bt_confirm_modify, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  /**
   * Only fields are cleared; the confirm button's listener stays attached.
   */
  @Override public void unbind(T target) {
    target.layout = null;
    target.toolbar = null;
    target.cetNickName = null;
    target.ll = null;
  }
}
