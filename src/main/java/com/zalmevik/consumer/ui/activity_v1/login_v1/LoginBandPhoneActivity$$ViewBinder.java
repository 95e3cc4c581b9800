/*
 * Binds the phone-binding screen's views into the activity's fields and routes their clicks. bind
 * looks up each required view by id from source, casts it to the field's type and stores it on
 * target. The back image, send-code button and submit views also get a click listener that
 * forwards to target.onViewClicked, which tells them apart by view id. unbind clears the same
 * seven fields so the activity stops holding the views.
 */
package com.zalmevik.consumer.ui.activity_v1.login_v1;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.zalmevik.consumer.base.view.ColorFilterImageView;
import com.zalmevik.consumer.widget.TimeButton;

import org.devio.takephoto.R;

public class LoginBandPhoneActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity_v1.login_v1.LoginBandPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the listener goes on
    // the same instance that was just cast into the field.
    View view;
    // The description string is what ButterKnife puts in its error when a required view is missing
    // from the layout, naming both the field and the handler.
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.back_imageview, "field 'backImageview' and method 'onViewClicked'");
    target.backImageview = (ColorFilterImageView) finder.castView(view, com.zalmevik.consumer.R.id.back_imageview, "field 'backImageview'");
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.editPhone = (EditText) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.edit_phone, "field 'editPhone'"), com.zalmevik.consumer.R.id.edit_phone, "field 'editPhone'");
    target.editCode = (EditText) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.edit_code, "field 'editCode'"), com.zalmevik.consumer.R.id.edit_code, "field 'editCode'");
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.send_code_button, "field 'sendCodeButton' and method 'onViewClicked'");
    target.sendCodeButton = (TimeButton) finder.castView(view, com.zalmevik.consumer.R.id.send_code_button, "field 'sendCodeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendCodeLayout = (RoundLinearLayout) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.send_code_layout, "field 'sendCodeLayout'"), com.zalmevik.consumer.R.id.send_code_layout, "field 'sendCodeLayout'");
    view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = (RoundTextView) finder.castView(view, com.zalmevik.consumer.R.id.submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the fields; the click listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.backImageview = null;
    target.toolbar = null;
    target.editPhone = null;
    target.editCode = null;
    target.sendCodeButton = null;
    target.sendCodeLayout = null;
    target.submit = null;
  }
}
