/*
 * Binds the views of LoginMainActivity for Butter Knife. `bind` looks up each required view by
 * resource id in `source`, casts it, and stores it in the matching field of the target activity.
 * Every view except `cbRead` also gets a debouncing click listener that forwards to
 * `target.onViewClicked`, so that one method handles every button. `unbind` clears the same six
 * fields so the activity's view references can be released.
 */
package com.zalmevik.consumer.ui.activity_v1.login_v1;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class LoginMainActivity$$ViewBinder<T extends LoginMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each `setOnClickListener` must come right
    // after the lookup of its own view; moving lookups around would attach a listener to the wrong
    // widget.
    View view;
    // `findRequiredView` throws when the id is missing from the layout, and the description string
    // is used in that error message.
    view = finder.findRequiredView(source, R.id.back_imageview, "field 'backImageview' and method 'onViewClicked'");
    target.backImageview = finder.castView(view, R.id.back_imageview, "field 'backImageview'");
    // The debouncing listener ignores rapid repeat taps, so a double tap does not start two
    // authorizations or two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wetchat_submit, "field 'wetchatSubmit' and method 'onViewClicked'");
    target.wetchatSubmit = finder.castView(view, R.id.wetchat_submit, "field 'wetchatSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_submit, "field 'phoneSubmit' and method 'onViewClicked'");
    target.phoneSubmit = finder.castView(view, R.id.phone_submit, "field 'phoneSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_submit, "field 'qqSubmit' and method 'onViewClicked'");
    target.qqSubmit = finder.castView(view, R.id.qq_submit, "field 'qqSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no click listener, because the activity only reads its checked state when
    // a login button is tapped.
    view = finder.findRequiredView(source, R.id.cbRead, "field 'cbRead'");
    target.cbRead = finder.castView(view, R.id.cbRead, "field 'cbRead'");
    view = finder.findRequiredView(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = finder.castView(view, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields means any later use of these views in the activity fails fast rather than
    // touching a destroyed layout.
    target.backImageview = null;
    target.wetchatSubmit = null;
    target.phoneSubmit = null;
    target.qqSubmit = null;
    target.cbRead = null;
    target.tvPrivacyPolicy = null;
  }
}
