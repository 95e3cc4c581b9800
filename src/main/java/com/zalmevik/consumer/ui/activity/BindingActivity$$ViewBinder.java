/*
 * Fills the activity's ten view fields from its layout and clears them again: bind looks up each
 * view by resource id as a required view and casts it to the field's declared type, and unbind
 * sets every field back to null. bind must run before the activity touches any of these fields,
 * and after unbind all of them are null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class BindingActivity$$ViewBinder<T extends BindingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The toolbar id comes from the takephoto library's R class, not the app's, so the layout's
    // toolbar must carry that id.
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.cet_phone_number, "field 'cetPhoneNumber'");
    target.cetPhoneNumber = finder.castView(view, R.id.cet_phone_number, "field 'cetPhoneNumber'");
    view = finder.findRequiredView(source, R.id.cet_verification_code, "field 'cetVerificationCode'");
    target.cetVerificationCode = finder.castView(view, R.id.cet_verification_code, "field 'cetVerificationCode'");
    view = finder.findRequiredView(source, R.id.codr_pro, "field 'codrPro'");
    target.codrPro = finder.castView(view, R.id.codr_pro, "field 'codrPro'");
    view = finder.findRequiredView(source, R.id.tb_get_validate_code, "field 'tbGetValidateCode'");
    target.tbGetValidateCode = finder.castView(view, R.id.tb_get_validate_code, "field 'tbGetValidateCode'");
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.from, "field 'from'");
    target.from = finder.castView(view, R.id.from, "field 'from'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.toolbar = null;
    target.progress = null;
    target.cetPhoneNumber = null;
    target.cetVerificationCode = null;
    target.codrPro = null;
    target.tbGetValidateCode = null;
    target.btLogin = null;
    target.ll = null;
    target.from = null;
  }
}
