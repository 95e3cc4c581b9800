/*
 * Binds MealMemberActivity's toolbar, its mvServiceItem web view and its llContainer and
 * rlServiceitem layouts to views looked up by id, and fails with the field name when one is
 * missing. unbind clears the same four fields. onCreate configures mvServiceItem, and Ad_List adds
 * to llContainer and may hide rlServiceitem, so bind has to run before either.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import org.devio.takephoto.R;

public class MealMemberActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.MealMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.mv_serviceItem, "field 'mvServiceItem'");
    target.mvServiceItem = finder.castView(view, com.zalmevik.consumer.R.id.mv_serviceItem, "field 'mvServiceItem'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, com.zalmevik.consumer.R.id.ll_container, "field 'llContainer'");
    // The view is cast to the target field's type, and that field is declared as a LinearLayout,
    // so the view with this id must be one.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.rl_serviceitem, "field 'rlServiceitem'");
    target.rlServiceitem = finder.castView(view, com.zalmevik.consumer.R.id.rl_serviceitem, "field 'rlServiceitem'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mvServiceItem = null;
    target.llContainer = null;
    target.rlServiceitem = null;
  }
}
