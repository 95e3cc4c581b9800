/*
 * Binds the one WebView field of Custom4ShareBoonActivity for ButterKnife. bind looks up
 * wv_share_new_man_teacher with findRequiredView, which fails with the quoted field name if the id
 * is absent, then casts it into the field. unbind clears the field again.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Custom4ShareBoonActivity$$ViewBinder<T extends Custom4ShareBoonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_share_new_man_teacher, "field 'wvShareNewManTeacher'");
    target.wvShareNewManTeacher = finder.castView(view, R.id.wv_share_new_man_teacher, "field 'wvShareNewManTeacher'");
  }

  @Override public void unbind(T target) {
    target.wvShareNewManTeacher = null;
  }
}
