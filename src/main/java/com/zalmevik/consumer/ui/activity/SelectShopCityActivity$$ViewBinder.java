/*
 * Looks up each view of the select-city screen by resource id inside the given source, casts it to
 * the type of the matching field on the activity and stores it there; unbind clears those fields
 * again. Four of the views (ll1, llReposition, llSwitch, ivSeach) also get a debouncing click
 * listener that passes the clicked view to the activity's single onClick method, which tells them
 * apart by id. bind has to run after the layout is in place, or the required lookups fail.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

/**
 * T is bounded by SelectShopCityActivity so the fields and onClick can be reached directly, which
 * means they must stay non-private in the activity.
 */
public class SelectShopCityActivity$$ViewBinder<T extends SelectShopCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The toolbar id comes from the org.devio.takephoto library's R class rather than the app's
    // own, so the layout must use that id for this lookup to succeed.
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
    target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
    // The description names both the field and the click method; findRequiredView uses it in the
    // error it raises when the view is missing.
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onClick'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    // The local view variable still holds the view found just above, so this listener lands on
    // ll1; DebouncingOnClickListener ignores a second click that arrives before the first one has
    // been handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_reposition, "field 'llReposition' and method 'onClick'");
    target.llReposition = finder.castView(view, R.id.ll_reposition, "field 'llReposition'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.tv_selected_city, "field 'tvSelectedCity'");
    target.tvSelectedCity = finder.castView(view, R.id.tv_selected_city, "field 'tvSelectedCity'");
    view = finder.findRequiredView(source, R.id.ll_switch, "field 'llSwitch' and method 'onClick'");
    target.llSwitch = finder.castView(view, R.id.ll_switch, "field 'llSwitch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_seach, "field 'ivSeach' and method 'onClick'");
    target.ivSeach = finder.castView(view, R.id.iv_seach, "field 'ivSeach'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_view, "field 'rvView'");
    target.rvView = finder.castView(view, R.id.rv_view, "field 'rvView'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the views
    // themselves.
    target.layout = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tv1 = null;
    target.tv2 = null;
    target.llLocation = null;
    target.ll1 = null;
    target.llReposition = null;
    target.ll2 = null;
    target.tvSelectedCity = null;
    target.llSwitch = null;
    target.ivSeach = null;
    target.rvView = null;
    target.etSearch = null;
  }
}
