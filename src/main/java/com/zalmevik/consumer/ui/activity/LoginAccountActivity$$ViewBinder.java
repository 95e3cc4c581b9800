/*
 * Connects the account-login screen's layout views to the activity's fields and routes its clicks.
 * bind looks up ten views by id, casts each to its field's type and stores it. Four of them, the
 * eye icon, login button, find-password text and phone-login text, get a DebouncingOnClickListener
 * that forwards to the activity's single onClick, which switches on the view id. unbind nulls the
 * same ten fields so the activity no longer holds its views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

public class LoginAccountActivity$$ViewBinder<T extends LoginAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with an error naming the quoted field
   * when the id is absent from the layout, so a renamed or removed id breaks binding here rather
   * than causing a later null field.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.cet_account, "field 'cetAccount'");
    target.cetAccount = finder.castView(view, com.zalmevik.consumer.R.id.cet_account, "field 'cetAccount'");
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.cet_password, "field 'cetPassword'");
    target.cetPassword = finder.castView(view, com.zalmevik.consumer.R.id.cet_password, "field 'cetPassword'");
    // One lookup serves both the field and the listener, so the quoted description names both uses
    // in any error.
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = finder.castView(view, com.zalmevik.consumer.R.id.iv_eye, "field 'ivEye'");
    // DebouncingOnClickListener drops further clicks until the main loop's next pass, so a quick
    // double tap on the login button does not send two token requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v) {
          target.onClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = finder.castView(view, com.zalmevik.consumer.R.id.bt_login, "field 'btLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v) {
          target.onClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_find_pw, "field 'tvFindPw' and method 'onClick'");
    target.tvFindPw = finder.castView(view, com.zalmevik.consumer.R.id.tv_find_pw, "field 'tvFindPw'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v) {
          target.onClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_phone_login, "field 'tvPhoneLogin' and method 'onClick'");
    target.tvPhoneLogin = finder.castView(view, com.zalmevik.consumer.R.id.tv_phone_login, "field 'tvPhoneLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v) {
          target.onClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'");
    target.from = finder.castView(view, com.zalmevik.consumer.R.id.from, "field 'from'");
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll, "field 'll'");
    target.ll = finder.castView(view, com.zalmevik.consumer.R.id.ll, "field 'll'");
  }
  /**
   * The ten fields nulled here must match the ten assigned in bind; a field added to bind but left
   * out here stays referenced after unbinding.
   */
  public void unbind(T target) {
    target.toolbar = null;
    target.progress = null;
    target.cetAccount = null;
    target.cetPassword = null;
    target.ivEye = null;
    target.btLogin = null;
    target.tvFindPw = null;
    target.tvPhoneLogin = null;
    target.from = null;
    target.ll = null;
  }
}
