/*
 * Connects a HomeMain3Activity's view fields to the views in its layout and sends their clicks to
 * its onClick method. bind must run once the layout is in place and before the fields are used.
 * For each id it finds the required view in source, casts it to the field's type and stores it on
 * target. For nine container views it also installs a click listener that forwards to
 * target.onClick. unbind clears the same seventeen fields so the activity stops holding its views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class HomeMain3Activity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.HomeMain3Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached before the next lookup
    // replaces it, so every listener lands on the view it was meant for.
    View view;
    // findRequiredView fails with an exception if the id is missing from source, and the quoted
    // description is used in that error message. This makes a layout without one of these ids fail
    // at bind time instead of later with a null field.
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // The description names both the field and the onClick method because this one view serves
    // both, so a missing id reports both uses.
    view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onClick'");
    target.llLogin = finder.castView(view, R.id.ll_login, "field 'llLogin'");
    // DebouncingOnClickListener filters out rapid repeated taps, so a double tap does not start
    // the same screen twice. target is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable row sends its view to the same target.onClick, which tells the rows
        // apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_headPortrait, "field 'ivHeadPortrait'");
    target.ivHeadPortrait = finder.castView(view, R.id.iv_headPortrait, "field 'ivHeadPortrait'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.ib_set, "field 'ibSet' and method 'onClick'");
    target.ibSet = finder.castView(view, R.id.ib_set, "field 'ibSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_active, "field 'tvActive'");
    target.tvActive = finder.castView(view, R.id.tv_active, "field 'tvActive'");
    view = finder.findRequiredView(source, R.id.ll_active, "field 'llActive' and method 'onClick'");
    target.llActive = finder.castView(view, R.id.ll_active, "field 'llActive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onClick'");
    target.llCoupon = finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    view = finder.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onClick'");
    target.llCollection = finder.castView(view, R.id.ll_collection, "field 'llCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_serveRecord, "field 'llServeRecord' and method 'onClick'");
    target.llServeRecord = finder.castView(view, R.id.ll_serveRecord, "field 'llServeRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_reservationRecord, "field 'llReservationRecord' and method 'onClick'");
    target.llReservationRecord = finder.castView(view, R.id.ll_reservationRecord, "field 'llReservationRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_consultationRecord, "field 'llConsultationRecord' and method 'onClick'");
    target.llConsultationRecord = finder.castView(view, R.id.ll_consultationRecord, "field 'llConsultationRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_businessCard, "field 'llBusinessCard' and method 'onClick'");
    target.llBusinessCard = finder.castView(view, R.id.ll_businessCard, "field 'llBusinessCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ScrollView and the version label are bound as fields only and get no click handling.
    view = finder.findRequiredView(source, R.id.from, "field 'from'");
    target.from = finder.castView(view, R.id.from, "field 'from'");
    view = finder.findRequiredView(source, R.id.tv_versionName, "field 'tvVersionName'");
    target.tvVersionName = finder.castView(view, R.id.tv_versionName, "field 'tvVersionName'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners installed in bind stay on their views.
    target.progress = null;
    target.llLogin = null;
    target.ivHeadPortrait = null;
    target.tvUserName = null;
    target.ibSet = null;
    target.tvActive = null;
    target.llActive = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.tvCollection = null;
    target.llCollection = null;
    target.llServeRecord = null;
    target.llReservationRecord = null;
    target.llConsultationRecord = null;
    target.llBusinessCard = null;
    target.from = null;
    target.tvVersionName = null;
  }
}
