/*
 * Connects AccountLoginFragment's view fields to the views in its inflated layout, and routes
 * their clicks to the fragment's handlers. bind looks up each view by id through the Finder, casts
 * it, stores it in the matching package-visible field, and for clickable views installs a
 * listener. The two social-login rows forward to onViewClicked. The login button, forgot-password
 * text, eye icon, consent checkbox and privacy-policy text forward to onClick, which switches on
 * the view id. unbind clears every field it set. The fragment calls bind from onCreateView and
 * unbind from onDestroyView, so the fields are only non-null while its view exists.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.ClearEditText;

public class AccountLoginFragment$$ViewBinder<T extends AccountLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so renaming an id here or in the layout must be done in both places.
    view = finder.findRequiredView(source, R.id.ll_weChatLogin, "field 'llWeChatLogin' and method 'onViewClicked'");
    target.llWeChatLogin = finder.castView(view, R.id.ll_weChatLogin, "field 'llWeChatLogin'");
    // The debouncing listener drops a second click that arrives before the first one's handling is
    // re-enabled, which prevents double logins from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_QQLogin, "field 'llQQLogin' and method 'onViewClicked'");
    target.llQQLogin = finder.castView(view, R.id.ll_QQLogin, "field 'llQQLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one expression. The cast target is the
    // field's declared type, such as ProgressBar or ClearEditText.
    target.progress = finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
    target.cetAccount = finder.castView((View) finder.findRequiredView(source, R.id.cet_account, "field 'cetAccount'"), R.id.cet_account, "field 'cetAccount'");
    target.cetPassword = finder.castView((View) finder.findRequiredView(source, R.id.cet_password, "field 'cetPassword'"), R.id.cet_password, "field 'cetPassword'");
    // The login button shares onClick with several other views, and that method tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_find_pw, "field 'tvFindPw' and method 'onClick'");
    target.tvFindPw = finder.castView(view, R.id.tv_find_pw, "field 'tvFindPw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll = finder.castView((View) finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
    target.from = finder.castView((View) finder.findRequiredView(source, R.id.from, "field 'from'"), R.id.from, "field 'from'");
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox toggles itself. Its click reaches onClick, which has no case for this id, so
    // the only effect there is re-reading phone and password. Its checked state is read by both
    // login paths to decide whether to show the privacy dialog.
    view = finder.findRequiredView(source, R.id.cbRead, "field 'cbRead' and method 'onClick'");
    target.cbRead = finder.castView(view, R.id.cbRead, "field 'cbRead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy' and method 'onClick'");
    target.tvPrivacyPolicy = finder.castView(view, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every field releases the destroyed view tree. Any code touching these fields after
    // onDestroyView sees null.
    target.llWeChatLogin = null;
    target.llQQLogin = null;
    target.progress = null;
    target.cetAccount = null;
    target.cetPassword = null;
    target.btLogin = null;
    target.tvFindPw = null;
    target.ll = null;
    target.from = null;
    target.ivEye = null;
    target.cbRead = null;
    target.tvPrivacyPolicy = null;
  }
}
