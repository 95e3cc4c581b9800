/*
 * Connects Active2DetailsActivity to the views of its inflated layout. bind looks up each id in
 * source through the ButterKnife Finder, casts the view to the type of the matching field and
 * stores it on the target. For five clickable views it also installs a listener that calls
 * target.onClick. unbind clears the same 27 fields. bind must have run before the activity touches
 * any of these fields, because onCreate reads them right after super.onCreate.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

/**
 * T is bounded by Active2DetailsActivity so the binder can assign the activity's package-private
 * view fields directly, and a subclass is bound by the same code.
 */
public class Active2DetailsActivity$$ViewBinder<T extends Active2DetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is not in source, so a layout
   * missing one of these ids stops binding at the first absent view instead of leaving a null
   * field. castView then checks the found view against the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'");
    target.ivPicture = finder.castView(view, R.id.iv_picture, "field 'ivPicture'");
    view = finder.findRequiredView(source, R.id.rv_view, "field 'rvView'");
    target.rvView = finder.castView(view, R.id.rv_view, "field 'rvView'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.ll_get_complete, "field 'llGetComplete'");
    target.llGetComplete = finder.castView(view, R.id.ll_get_complete, "field 'llGetComplete'");
    view = finder.findRequiredView(source, R.id.tv_cannot_join, "field 'tvCannotJoin'");
    target.tvCannotJoin = finder.castView(view, R.id.tv_cannot_join, "field 'tvCannotJoin'");
    // The description names both the field and onClick because this view feeds both. The same
    // pattern repeats for ll_share_moments, ll_share_wechat, bt_go_invitation and iv_share.
    view = finder.findRequiredView(source, R.id.bt_look_more, "field 'btLookMore' and method 'onClick'");
    target.btLookMore = finder.castView(view, R.id.bt_look_more, "field 'btLookMore'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs the re-enable
    // it posts after the first click, so a fast double tap calls onClick once. onClick tells the
    // five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_active_more, "field 'llActiveMore'");
    target.llActiveMore = finder.castView(view, R.id.ll_active_more, "field 'llActiveMore'");
    // bt_get_now only gets a field here. Its clicks are handled in the activity through an RxView
    // stream throttled to one per two seconds.
    view = finder.findRequiredView(source, R.id.bt_get_now, "field 'btGetNow'");
    target.btGetNow = finder.castView(view, R.id.bt_get_now, "field 'btGetNow'");
    view = finder.findRequiredView(source, R.id.ll_get_now, "field 'llGetNow'");
    target.llGetNow = finder.castView(view, R.id.ll_get_now, "field 'llGetNow'");
    view = finder.findRequiredView(source, R.id.ll_share_moments, "field 'llShareMoments' and method 'onClick'");
    target.llShareMoments = finder.castView(view, R.id.ll_share_moments, "field 'llShareMoments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share_wechat, "field 'llShareWechat' and method 'onClick'");
    target.llShareWechat = finder.castView(view, R.id.ll_share_wechat, "field 'llShareWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view = finder.findRequiredView(source, R.id.tv_task, "field 'tvTask'");
    target.tvTask = finder.castView(view, R.id.tv_task, "field 'tvTask'");
    view = finder.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation'");
    target.tvInvitation = finder.castView(view, R.id.tv_invitation, "field 'tvInvitation'");
    view = finder.findRequiredView(source, R.id.bt_go_invitation, "field 'btGoInvitation' and method 'onClick'");
    target.btGoInvitation = finder.castView(view, R.id.bt_go_invitation, "field 'btGoInvitation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_active_invitation, "field 'llActiveInvitation'");
    target.llActiveInvitation = finder.castView(view, R.id.ll_active_invitation, "field 'llActiveInvitation'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The web view is only bound here. Its settings and URL are applied later, when activity
    // details arrive and carry a description.
    view = finder.findRequiredView(source, R.id.wv_webView, "field 'wvWebView'");
    target.wvWebView = finder.castView(view, R.id.wv_webView, "field 'wvWebView'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tv_hour, "field 'tvHour'");
    target.tvHour = finder.castView(view, R.id.tv_hour, "field 'tvHour'");
    view = finder.findRequiredView(source, R.id.tv_minute, "field 'tvMinute'");
    target.tvMinute = finder.castView(view, R.id.tv_minute, "field 'tvMinute'");
    view = finder.findRequiredView(source, R.id.ll_begin, "field 'llBegin'");
    target.llBegin = finder.castView(view, R.id.ll_begin, "field 'llBegin'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * Nulls every field bind set, in the same order, so the activity stops referring to the old view
   * tree. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.layout = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.ivPicture = null;
    target.rvView = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.llGetComplete = null;
    target.tvCannotJoin = null;
    target.btLookMore = null;
    target.llActiveMore = null;
    target.btGetNow = null;
    target.llGetNow = null;
    target.llShareMoments = null;
    target.llShareWechat = null;
    target.llShare = null;
    target.tvTask = null;
    target.tvInvitation = null;
    target.btGoInvitation = null;
    target.llActiveInvitation = null;
    target.ivShare = null;
    target.wvWebView = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.llBegin = null;
    target.llBottom = null;
  }
}
