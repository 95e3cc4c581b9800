/*
 * Binds the re-login screen's layout views to the activity's fields and sends clicks from four of
 * them to its onViewClicked. bind looks up each view by id through the finder and casts it to the
 * field's type. The quoted string names the field, or the field and method, for the error raised
 * when a required view is missing. unbind then clears the same fields.
 */
package com.zalmevik.consumer.ui.activity_v1.login_v1;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

public class LoginAgainActivity$$ViewBinder<T extends LoginAgainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each view that needs both a field and a click listener, so the listener
    // goes on the same view the field now holds.
    View view;
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.back_imageview, "field 'backImageview' and method 'onViewClicked'");
    target.backImageview = finder.castView(view, com.zalmevik.consumer.R.id.back_imageview, "field 'backImageview'");
    // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one expression, since the view isn't
    // needed afterwards.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.username = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.username, "field 'username'"), com.zalmevik.consumer.R.id.username, "field 'username'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = finder.castView(view, com.zalmevik.consumer.R.id.submit, "field 'submit'");
    // Submit clicks also go through onViewClicked, which switches on the view id to tell the four
    // clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = finder.castView(view, com.zalmevik.consumer.R.id.login, "field 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups only fill fields, apart from tvPrivacyPolicy, which gets the last
    // listener.
    target.imageview = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.imageview, "field 'imageview'"), com.zalmevik.consumer.R.id.imageview, "field 'imageview'");
    target.phone = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.phone, "field 'phone'"), com.zalmevik.consumer.R.id.phone, "field 'phone'");
    target.cbRead = finder.castView(finder.findRequiredView(source, com.zalmevik.consumer.R.id.cbRead, "field 'cbRead'"), com.zalmevik.consumer.R.id.cbRead, "field 'cbRead'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = finder.castView(view, com.zalmevik.consumer.R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the nine fields set in bind; the click listeners stay attached to their views.
    target.backImageview = null;
    target.toolbar = null;
    target.username = null;
    target.submit = null;
    target.login = null;
    target.imageview = null;
    target.phone = null;
    target.cbRead = null;
    target.tvPrivacyPolicy = null;
  }
}
