/*
 * Connects SkinTestAnswerSuccessActivity to its layout. bind stores the toolbar and the four
 * result ViewStubs in the target's fields. It also attaches listeners to the retest and consult
 * buttons that forward taps to target.onClick. The buttons are not stored, so unbind only clears
 * the five fields. As in the SettingActivity binder, the unqualified R serves only the toolbar id,
 * and every other id is qualified. bind must run before onCreate inflates a stub, because an
 * inflated ViewStub removes itself from the hierarchy and could no longer be found by id.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

public class SkinTestAnswerSuccessActivity$$ViewBinder<T extends SkinTestAnswerSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // Each stub stays in the hierarchy until inflated; onCreate inflates at most one of the four.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.viewstub_skintestanswer1, "field 'viewstubSkintestanswer1'");
    target.viewstubSkintestanswer1 = finder.castView(view, com.zalmevik.consumer.R.id.viewstub_skintestanswer1, "field 'viewstubSkintestanswer1'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.viewstub_skintestanswer2, "field 'viewstubSkintestanswer2'");
    target.viewstubSkintestanswer2 = finder.castView(view, com.zalmevik.consumer.R.id.viewstub_skintestanswer2, "field 'viewstubSkintestanswer2'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.viewstub_skintestanswer3, "field 'viewstubSkintestanswer3'");
    target.viewstubSkintestanswer3 = finder.castView(view, com.zalmevik.consumer.R.id.viewstub_skintestanswer3, "field 'viewstubSkintestanswer3'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.viewstub_skintestanswer4, "field 'viewstubSkintestanswer4'");
    target.viewstubSkintestanswer4 = finder.castView(view, com.zalmevik.consumer.R.id.viewstub_skintestanswer4, "field 'viewstubSkintestanswer4'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_retest, "method 'onClick'");
    // Repeat taps that arrive before the first has been handled are dropped, so one button press
    // cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_consult, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.viewstubSkintestanswer1 = null;
    target.viewstubSkintestanswer2 = null;
    target.viewstubSkintestanswer3 = null;
    target.viewstubSkintestanswer4 = null;
  }
}
