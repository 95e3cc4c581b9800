/*
 * Connects the fragment's layout to its fields. bind looks up each required view by resource id in
 * the source, casts it to the field's type and stores it on the target. For clickable views it
 * also sets a ButterKnife debouncing listener that sends the click to the target's single
 * onClick(View) method. unbind clears the same field references. bind has to run after the layout
 * is inflated and before any field is read, and unbind goes with it when the view is torn down.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

/**
 * ButterKnife picks this binder for the fragment class at runtime. The type bound T extends
 * Home3Fragment lets it assign the fragment's package-private fields directly. The quoted
 * description strings only appear in the exception message when a lookup or cast fails.
 */
public class Home3Fragment$$ViewBinder<T extends Home3Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from the source hierarchy, and castView throws
   * when the view's class does not match the field. A layout that lacks any of these ids therefore
   * fails here, at bind time, rather than with a null field later. The local view is reused for
   * every lookup, so each listener goes on the view fetched just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ci_head, "field 'ciHead'");
    target.ciHead = finder.castView(view, R.id.ci_head, "field 'ciHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_accounts, "field 'tvAccounts'");
    target.tvAccounts = finder.castView(view, R.id.tv_accounts, "field 'tvAccounts'");
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit'");
    target.ivEdit = finder.castView(view, R.id.iv_edit, "field 'ivEdit'");
    // A view that both fills a field and handles clicks is fetched once. Its description names
    // both uses, so a failure message covers both.
    view = finder.findRequiredView(source, R.id.ll_settings, "field 'llSettings' and method 'onClick'");
    target.llSettings = finder.castView(view, R.id.ll_settings, "field 'llSettings'");
    // Every listener calls the same target.onClick, which dispatches on the clicked view's id. A
    // new clickable view needs a listener here and a matching case in onClick, otherwise the tap
    // falls through to the default branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same pattern for the QR code button: field assignment plus a forwarded click.
    view = finder.findRequiredView(source, R.id.bt_QRCode, "field 'btQRCode' and method 'onClick'");
    target.btQRCode = finder.castView(view, R.id.bt_QRCode, "field 'btQRCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_active, "field 'ivActive'");
    target.ivActive = finder.castView(view, R.id.iv_active, "field 'ivActive'");
    view = finder.findRequiredView(source, R.id.tv_activeNum, "field 'tvActiveNum'");
    target.tvActiveNum = finder.castView(view, R.id.tv_activeNum, "field 'tvActiveNum'");
    view = finder.findRequiredView(source, R.id.tv_active, "field 'tvActive'");
    target.tvActive = finder.castView(view, R.id.tv_active, "field 'tvActive'");
    view = finder.findRequiredView(source, R.id.tv_unreadActive, "field 'tvUnreadActive'");
    target.tvUnreadActive = finder.castView(view, R.id.tv_unreadActive, "field 'tvUnreadActive'");
    // The three counter rows (active, coupon, follow) each bind an icon, a number, a label and an
    // unread badge, and only the enclosing RelativeLayout takes clicks.
    view = finder.findRequiredView(source, R.id.rl_active, "field 'rlActive' and method 'onClick'");
    target.rlActive = finder.castView(view, R.id.rl_active, "field 'rlActive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_coupon, "field 'ivCoupon'");
    target.ivCoupon = finder.castView(view, R.id.iv_coupon, "field 'ivCoupon'");
    view = finder.findRequiredView(source, R.id.tv_couponNum, "field 'tvCouponNum'");
    target.tvCouponNum = finder.castView(view, R.id.tv_couponNum, "field 'tvCouponNum'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.tv_unreadCoupon, "field 'tvUnreadCoupon'");
    target.tvUnreadCoupon = finder.castView(view, R.id.tv_unreadCoupon, "field 'tvUnreadCoupon'");
    view = finder.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClick'");
    target.rlCoupon = finder.castView(view, R.id.rl_coupon, "field 'rlCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_follow, "field 'ivFollow'");
    target.ivFollow = finder.castView(view, R.id.iv_follow, "field 'ivFollow'");
    view = finder.findRequiredView(source, R.id.tv_followNum, "field 'tvFollowNum'");
    target.tvFollowNum = finder.castView(view, R.id.tv_followNum, "field 'tvFollowNum'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
    view = finder.findRequiredView(source, R.id.tv_unreadFollow, "field 'tvUnreadFollow'");
    target.tvUnreadFollow = finder.castView(view, R.id.tv_unreadFollow, "field 'tvUnreadFollow'");
    view = finder.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onClick'");
    target.rlFollow = finder.castView(view, R.id.rl_follow, "field 'rlFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The reservation badge is a separate field from its clickable row, so the fragment can show
    // or hide the count without touching the row.
    view = finder.findRequiredView(source, R.id.tv_unreadReservetion, "field 'tvUnreadReservetion'");
    target.tvUnreadReservetion = finder.castView(view, R.id.tv_unreadReservetion, "field 'tvUnreadReservetion'");
    view = finder.findRequiredView(source, R.id.ll_reversationReception, "field 'llReversationReception' and method 'onClick'");
    target.llReversationReception = finder.castView(view, R.id.ll_reversationReception, "field 'llReversationReception'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_skinTest, "field 'llSkinTest' and method 'onClick'");
    target.llSkinTest = finder.castView(view, R.id.ll_skinTest, "field 'llSkinTest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The authorization row follows the same badge-plus-row split as the reservation row.
    view = finder.findRequiredView(source, R.id.tv_unreadAuthorization, "field 'tvUnreadAuthorization'");
    target.tvUnreadAuthorization = finder.castView(view, R.id.tv_unreadAuthorization, "field 'tvUnreadAuthorization'");
    view = finder.findRequiredView(source, R.id.ll_authorizationManagement, "field 'llAuthorizationManagement' and method 'onClick'");
    target.llAuthorizationManagement = finder.castView(view, R.id.ll_authorizationManagement, "field 'llAuthorizationManagement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_feedBack, "field 'llFeedBack' and method 'onClick'");
    target.llFeedBack = finder.castView(view, R.id.ll_feedBack, "field 'llFeedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_useHelp, "field 'llUseHelp' and method 'onClick'");
    target.llUseHelp = finder.castView(view, R.id.ll_useHelp, "field 'llUseHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The version label is clickable too, and its taps go through the same onClick as the menu
    // rows.
    view = finder.findRequiredView(source, R.id.tv_versionCode, "field 'tvVersionCode' and method 'onClick'");
    target.tvVersionCode = finder.castView(view, R.id.tv_versionCode, "field 'tvVersionCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The root layout and the scroll container are bound as fields but get no listener.
    view = finder.findRequiredView(source, R.id.activity_custom3_home_main3, "field 'activityCustom3HomeMain3'");
    target.activityCustom3HomeMain3 = finder.castView(view, R.id.activity_custom3_home_main3, "field 'activityCustom3HomeMain3'");
    // The field named from is cast to the type declared on the fragment, a ScrollView, so a layout
    // change to another view class makes castView throw.
    view = finder.findRequiredView(source, R.id.from, "field 'from'");
    target.from = finder.castView(view, R.id.from, "field 'from'");
    view = finder.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = finder.castView(view, R.id.iv_message, "field 'ivMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Toolbar and app bar are bound only for field access; their clicks are not routed anywhere
    // here.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.abl_boor, "field 'ablBoor'");
    target.ablBoor = finder.castView(view, R.id.abl_boor, "field 'ablBoor'");
    // This is the loading overlay and its animated image. The fragment later reads ivImage's
    // drawable and casts it to AnimationDrawable, so that drawable must stay an animation in the
    // layout.
    view = finder.findRequiredView(source, R.id.ll_loadingview, "field 'llLoadingview'");
    target.llLoadingview = finder.castView(view, R.id.ll_loadingview, "field 'llLoadingview'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    // These two views get click handling but no field, so unbind has nothing to clear for them.
    // Their listeners still capture target.
    view = finder.findRequiredView(source, R.id.ll_invite, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Sets every field that bind assigned back to null, in the same order, so the fragment drops its
   * view references. Listeners are not removed here. Any field read after this call is null, which
   * is why the fragment's presenter callbacks check llLoadingview before updating views.
   */
  @Override public void unbind(T target) {
    target.ciHead = null;
    target.tvName = null;
    target.tvAccounts = null;
    target.ivEdit = null;
    target.llSettings = null;
    target.btQRCode = null;
    target.ivActive = null;
    target.tvActiveNum = null;
    target.tvActive = null;
    target.tvUnreadActive = null;
    target.rlActive = null;
    target.ivCoupon = null;
    target.tvCouponNum = null;
    target.tvCoupon = null;
    target.tvUnreadCoupon = null;
    target.rlCoupon = null;
    target.ivFollow = null;
    target.tvFollowNum = null;
    target.tvFollow = null;
    target.tvUnreadFollow = null;
    target.rlFollow = null;
    target.tvUnreadReservetion = null;
    target.llReversationReception = null;
    target.llSkinTest = null;
    target.tvUnreadAuthorization = null;
    target.llAuthorizationManagement = null;
    target.llFeedBack = null;
    target.llUseHelp = null;
    target.tvVersionCode = null;
    target.activityCustom3HomeMain3 = null;
    target.from = null;
    target.ivMessage = null;
    target.toolbar = null;
    target.ablBoor = null;
    target.llLoadingview = null;
    target.ivImage = null;
  }
}
