/*
 * Generated ButterKnife binder for the account screen. bind looks up each required view in the
 * source and stores it, cast, on the activity. It then gives each row a debouncing listener that
 * forwards to AccountInfoActivity.onClick, where the row's view id picks the action. unbind clears
 * only the view fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

/**
 * Binds six views and wires six rows to the activity's onClick. R.id.toolbar comes from
 * org.devio.takephoto.R, the rest from com.zalmevik.consumer.R.
 */
public class AccountInfoActivity$$ViewBinder<T extends AccountInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id stops binding right there, leaving later fields null
    // and later rows without listeners.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // castView converts to the field's declared type, here CircularImage, and fails if the layout
    // holds a view of another class.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, com.zalmevik.consumer.R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, com.zalmevik.consumer.R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_bound, "field 'tvBound'");
    target.tvBound = finder.castView(view, com.zalmevik.consumer.R.id.tv_bound, "field 'tvBound'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_set, "field 'tvSet'");
    target.tvSet = finder.castView(view, com.zalmevik.consumer.R.id.tv_set, "field 'tvSet'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, com.zalmevik.consumer.R.id.tv_nickname, "field 'tvNickname'");
    // ll_head opens the picture chooser; the click reaches onClick with this row view, and its id
    // selects the case.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_head, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is wired whatever the account state; the activity decides from login state and
    // firstModify whether a tap does anything.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_user_name, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_phone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_login_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_maxcard, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each listener captures target, which must be final for the anonymous class, so the views
    // keep a reference to the activity.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_nickname, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are reset here; the rows themselves keep their listeners.
    target.toolbar = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvBound = null;
    target.tvSet = null;
    target.tvNickname = null;
  }
}
