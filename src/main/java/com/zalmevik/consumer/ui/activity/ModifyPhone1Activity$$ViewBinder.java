/*
 * Binds the phone-change form's toolbar, two input fields, progress bar, countdown button and
 * container into a ModifyPhone1Activity. Clicks on the countdown button and the submit button are
 * routed to its single onClick method. Every lookup is required and fails on a missing id or a
 * wrong view type.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.widget.ClearEditText;
import com.zalmevik.consumer.widget.TimeButton;

import org.devio.takephoto.R;

public class ModifyPhone1Activity$$ViewBinder<T extends ModifyPhone1Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // R here is the takephoto library's R class, and only the toolbar id comes from it. Every
    // other id names com.zalmevik.consumer.R in full.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.cet_phone_number, "field 'cetPhoneNumber'");
    target.cetPhoneNumber = (ClearEditText) finder.castView(view, com.zalmevik.consumer.R.id.cet_phone_number, "field 'cetPhoneNumber'");
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.cet_verification_code, "field 'cetVerificationCode'");
    target.cetVerificationCode = (ClearEditText) finder.castView(view, com.zalmevik.consumer.R.id.cet_verification_code, "field 'cetVerificationCode'");
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.codr_pro, "field 'codrPro'");
    target.codrPro = (ProgressBar) finder.castView(view, com.zalmevik.consumer.R.id.codr_pro, "field 'codrPro'");
    // This view is both stored in a field and given a click listener. DebouncingOnClickListener
    // drops repeated clicks until it re-enables itself on the next main-thread pass, so a quick
    // double tap reaches onClick once.
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tb_get_validate_code, "field 'tbGetValidateCode' and method 'onClick'");
    target.tbGetValidateCode = (TimeButton) finder.castView(view, com.zalmevik.consumer.R.id.tb_get_validate_code, "field 'tbGetValidateCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, com.zalmevik.consumer.R.id.ll, "field 'll'");
    // The submit button has no field and is looked up only to attach the click handler, so unbind
    // has nothing to clear for it.
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_submit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.cetPhoneNumber = null;
    target.cetVerificationCode = null;
    target.codrPro = null;
    target.tbGetValidateCode = null;
    target.ll = null;
  }
}
