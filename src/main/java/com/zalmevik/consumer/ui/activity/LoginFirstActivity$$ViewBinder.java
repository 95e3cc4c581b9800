/*
 * Binds the login screen's widget fields to views in its inflated layout and hooks up their
 * clicks. bind looks up each view by id in the source, casts it and stores it in the matching
 * field of the target activity. For six clickable views it also installs a debouncing listener:
 * the sign-in button, forgot-password link, "others" link and eye icon go to onClick, and the
 * WeChat and QQ rows go to onViewClicked. unbind clears all fifteen fields that bind set, so the
 * activity stops holding the views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.CircularImage;
import com.zalmevik.consumer.widget.ClearEditText;

/**
 * The generic T lets any LoginFirstActivity subclass be bound. Fields are assigned directly from
 * this class, so in the activity they must stay package-private or wider.
 */
public class LoginFirstActivity$$ViewBinder<T extends LoginFirstActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so it always holds the view most recently found.
    View view;
    // findRequiredView throws, naming the description string, when the id is absent from the
    // source. A layout missing any of these ids therefore fails during bind instead of leaving a
    // null field. The toolbar id comes from the org.devio.takephoto R class, not the app's own R.
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.login_tabs, "field 'loginTabs'");
    target.loginTabs = finder.castView(view, R.id.login_tabs, "field 'loginTabs'");
    view = finder.findRequiredView(source, R.id.login_viewpager, "field 'loginViewpager'");
    target.loginViewpager = finder.castView(view, R.id.login_viewpager, "field 'loginViewpager'");
    view = finder.findRequiredView(source, R.id.ll_first_login, "field 'llFirstLogin'");
    target.llFirstLogin = finder.castView(view, R.id.ll_first_login, "field 'llFirstLogin'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.cet_login_account, "field 'cetLoginAccount'");
    target.cetLoginAccount = finder.castView(view, R.id.cet_login_account, "field 'cetLoginAccount'");
    view = finder.findRequiredView(source, R.id.cet_login_password, "field 'cetLoginPassword'");
    target.cetLoginPassword = finder.castView(view, R.id.cet_login_password, "field 'cetLoginPassword'");
    view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin'");
    target.llLogin = finder.castView(view, R.id.ll_login, "field 'llLogin'");
    view = finder.findRequiredView(source, R.id.cl, "field 'cl'");
    target.cl = finder.castView(view, R.id.cl, "field 'cl'");
    // The description names both the field and the method because this view also gets a click
    // listener. The listener is set on the same view object that was just cast into the field.
    view = finder.findRequiredView(source, R.id.bt_sign_button, "field 'btSignButton' and method 'onClick'");
    target.btSignButton = finder.castView(view, R.id.bt_sign_button, "field 'btSignButton'");
    // The ButterKnife debouncing listener ignores further clicks on any debounced view until its
    // posted re-enable runs on the main thread. A fast double tap therefore reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views bound this way call the same onClick, which tells them apart by view id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_find_pw, "field 'tvFindPw' and method 'onClick'");
    target.tvFindPw = finder.castView(view, R.id.tv_find_pw, "field 'tvFindPw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_others, "field 'tvOthers' and method 'onClick'");
    target.tvOthers = finder.castView(view, R.id.tv_others, "field 'tvOthers'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two third-party login rows call onViewClicked instead, which picks the platform from the
    // view id.
    view = finder.findRequiredView(source, R.id.ll_weChatLogin, "field 'llWeChatLogin' and method 'onViewClicked'");
    target.llWeChatLogin = finder.castView(view, R.id.ll_weChatLogin, "field 'llWeChatLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_QQLogin, "field 'llQQLogin' and method 'onViewClicked'");
    target.llQQLogin = finder.castView(view, R.id.ll_QQLogin, "field 'llQQLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.loginTabs = null;
    target.loginViewpager = null;
    target.llFirstLogin = null;
    target.ivHead = null;
    target.cetLoginAccount = null;
    target.cetLoginPassword = null;
    target.llLogin = null;
    target.cl = null;
    target.btSignButton = null;
    target.tvFindPw = null;
    target.tvOthers = null;
    target.ivEye = null;
    target.llWeChatLogin = null;
    target.llQQLogin = null;
  }
}
