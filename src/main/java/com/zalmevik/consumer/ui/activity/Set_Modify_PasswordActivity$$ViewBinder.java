/*
 * Binds the views of a Set_Modify_PasswordActivity layout into its fields and routes clicks to it.
 * bind looks up each required id, casts it to the field's type, and gives iv_eye and bt_confirm
 * listeners that forward to target.onClick. bt_confirm gets only a listener and no field. unbind
 * nulls the eight fields but leaves the listeners on the views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.ClearEditText;

public class Set_Modify_PasswordActivity$$ViewBinder<T extends Set_Modify_PasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = (CoordinatorLayout) finder.castView(view, R.id.layout, "field 'layout'");
    // The toolbar id comes from a different R class than the other ids. The lookup is still made
    // in the same source.
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.cet_old_password, "field 'cetOldPassword'");
    target.cetOldPassword = (ClearEditText) finder.castView(view, R.id.cet_old_password, "field 'cetOldPassword'");
    view = finder.findRequiredView(source, R.id.ll_old_password, "field 'llOldPassword'");
    target.llOldPassword = (LinearLayout) finder.castView(view, R.id.ll_old_password, "field 'llOldPassword'");
    view = finder.findRequiredView(source, R.id.cet_new_password, "field 'cetNewPassword'");
    target.cetNewPassword = (ClearEditText) finder.castView(view, R.id.cet_new_password, "field 'cetNewPassword'");
    view = finder.findRequiredView(source, R.id.cet_confirm_password, "field 'cetConfirmPassword'");
    target.cetConfirmPassword = (ClearEditText) finder.castView(view, R.id.cet_confirm_password, "field 'cetConfirmPassword'");
    // The text names both the field and the method, so a failed lookup reports both bindings.
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = (ImageView) finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    // DebouncingOnClickListener lets one click through and ignores further clicks until its
    // re-enable runs on the next frame. Rapid repeated taps therefore call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
    // The confirm button is bound only for its click, so the activity keeps no reference to it.
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. The click listeners set in bind stay on the
    // views.
    target.layout = null;
    target.toolbar = null;
    target.cetOldPassword = null;
    target.llOldPassword = null;
    target.cetNewPassword = null;
    target.cetConfirmPassword = null;
    target.ivEye = null;
    target.ll = null;
  }
}
