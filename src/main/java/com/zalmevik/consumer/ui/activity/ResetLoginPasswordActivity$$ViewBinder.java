/*
 * Wires ResetLoginPasswordActivity's views. bind finds each required view in source by id, casts
 * it into the matching target field, and attaches debounced listeners that pass the tapped view to
 * target.onClick. The eye icon is both stored in ivEye and made clickable, while the confirm
 * button is only given a listener. unbind nulls the five stored fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

public class ResetLoginPasswordActivity$$ViewBinder<T extends ResetLoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.cet_new_password, "field 'cetNewPassword'");
    target.cetNewPassword = finder.castView(view, com.zalmevik.consumer.R.id.cet_new_password, "field 'cetNewPassword'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.cet_confirm_password, "field 'cetConfirmPassword'");
    target.cetConfirmPassword = finder.castView(view, com.zalmevik.consumer.R.id.cet_confirm_password, "field 'cetConfirmPassword'");
    // One lookup serves both roles here, which is why the description names the field and the
    // method. The cast result goes to ivEye, and the same view object gets the listener.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = finder.castView(view, com.zalmevik.consumer.R.id.iv_eye, "field 'ivEye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ll is kept as a field because the activity takes its window token when it hides the keyboard
    // on confirm.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll, "field 'll'");
    target.ll = finder.castView(view, com.zalmevik.consumer.R.id.ll, "field 'll'");
    // Both listeners call the same onClick, so the activity's switch on view id decides between
    // toggling visibility and submitting.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.cetNewPassword = null;
    target.cetConfirmPassword = null;
    target.ivEye = null;
    target.ll = null;
  }
}
