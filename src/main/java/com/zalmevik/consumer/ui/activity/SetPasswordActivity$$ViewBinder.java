/*
 * Binds the views of a SetPasswordActivity layout into the activity's fields and clears them
 * again. bind looks up each id in the source and casts it to the field's type. findRequiredView
 * fails when an id is missing from the layout. unbind sets the same seven fields to null, so the
 * activity no longer holds those views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import org.devio.takephoto.R;

public class SetPasswordActivity$$ViewBinder<T extends SetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks up one view by id and then casts it. The quoted text names the field, so a
    // failed lookup or cast reports which binding broke.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The toolbar id above comes from a different R class than the ids from here on. Both resolve
    // against the same source view.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, com.zalmevik.consumer.R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.et_beforepassword, "field 'etBeforepassword'");
    target.etBeforepassword = (EditText) finder.castView(view, com.zalmevik.consumer.R.id.et_beforepassword, "field 'etBeforepassword'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.et_epassword2, "field 'etEpassword2'");
    target.etEpassword2 = (EditText) finder.castView(view, com.zalmevik.consumer.R.id.et_epassword2, "field 'etEpassword2'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_post, "field 'btPost'");
    target.btPost = (Button) finder.castView(view, com.zalmevik.consumer.R.id.bt_post, "field 'btPost'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_eye, "field 'ivEye'");
    target.ivEye = (ImageView) finder.castView(view, com.zalmevik.consumer.R.id.iv_eye, "field 'ivEye'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_eye1, "field 'ivEye1'");
    target.ivEye1 = (ImageView) finder.castView(view, com.zalmevik.consumer.R.id.iv_eye1, "field 'ivEye1'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any use of these fields sees null. They must not be touched once the activity
    // has been torn down.
    target.toolbar = null;
    target.appbar = null;
    target.etBeforepassword = null;
    target.etEpassword2 = null;
    target.btPost = null;
    target.ivEye = null;
    target.ivEye1 = null;
  }
}
