/*
 * Connects the views of the phone-verification screen to the fields of a ModifyPhoneActivity and
 * sends clicks on two buttons to its onClick(View). bind looks up each view by resource id through
 * ButterKnife's Finder, so it has to run once the activity's content view holds all of these ids.
 * A required lookup fails when an id is missing. unbind clears the seven fields that bind filled,
 * so the activity stops holding the view tree.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    // The toolbar id comes from the takephoto library's R class rather than the app's own R.
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    view = finder.findRequiredView(source, R.id.cet_verification_code, "field 'cetVerificationCode'");
    target.cetVerificationCode = finder.castView(view, R.id.cet_verification_code, "field 'cetVerificationCode'");
    view = finder.findRequiredView(source, R.id.codr_pro, "field 'codrPro'");
    target.codrPro = finder.castView(view, R.id.codr_pro, "field 'codrPro'");
    // This button is both stored in a field and given a click handler, so the description string
    // names both uses.
    view = finder.findRequiredView(source, R.id.tb_get_validate_code, "field 'tbGetValidateCode' and method 'onClick'");
    target.tbGetValidateCode = finder.castView(view, R.id.tb_get_validate_code, "field 'tbGetValidateCode'");
    // ButterKnife's debouncing listener ignores further clicks until the pending one has been
    // released on the main thread, so a quick double tap sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The login button gets only a listener and no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.bt_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.layout = null;
    target.toolbar = null;
    target.tvPhoneNumber = null;
    target.cetVerificationCode = null;
    target.codrPro = null;
    target.tbGetValidateCode = null;
    target.ll = null;
  }
}
