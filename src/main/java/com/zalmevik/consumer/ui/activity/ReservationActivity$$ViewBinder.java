/*
 * Connects ReservationActivity's layout to its fields and click handler. bind looks up each
 * required view by id in source and casts it into the matching field on target. It gives the three
 * rows and the confirm button a debounced listener that forwards the tapped view to
 * target.onClick. unbind then clears the eight view fields, but the click listeners set in bind
 * stay on the views. Each lookup passes a description such as "field 'toolbar'", which ButterKnife
 * puts in its error when a required view is missing or has the wrong type.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

public class ReservationActivity$$ViewBinder<T extends ReservationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each result is stored or given its listener before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found view to the field's declared type, here Toolbar, and fails with
    // the same description if the view has another type.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_reservation_people, "field 'tvReservationPeople'");
    target.tvReservationPeople = finder.castView(view, com.zalmevik.consumer.R.id.tv_reservation_people, "field 'tvReservationPeople'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, com.zalmevik.consumer.R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_store, "field 'tvStore'");
    target.tvStore = finder.castView(view, com.zalmevik.consumer.R.id.tv_store, "field 'tvStore'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_service_items, "field 'tvServiceItems'");
    target.tvServiceItems = finder.castView(view, com.zalmevik.consumer.R.id.tv_service_items, "field 'tvServiceItems'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_beautician, "field 'tvBeautician'");
    target.tvBeautician = finder.castView(view, com.zalmevik.consumer.R.id.tv_beautician, "field 'tvBeautician'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_shop_time, "field 'tvShopTime'");
    target.tvShopTime = finder.castView(view, com.zalmevik.consumer.R.id.tv_shop_time, "field 'tvShopTime'");
    // The remarks box is cast to ClearEditText, so the layout's cet_remarks view has to be that
    // widget or a subclass of it.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.cet_remarks, "field 'cetRemarks'");
    target.cetRemarks = finder.castView(view, com.zalmevik.consumer.R.id.cet_remarks, "field 'cetRemarks'");
    // From here on the views get no field, because they are needed only to attach a listener. All
    // four listeners call the same target.onClick, which tells the views apart by their id.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_service_items, "method 'onClick'");
    // DebouncingOnClickListener drops further taps on any debounced view until the main thread has
    // run its posted reset, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_beautician, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_shop_time, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The confirm button is wired the same way as the rows, so its handling also goes through the
    // shared onClick switch.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_confirm_reservation, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; target.onClick can still be reached through the listeners
    // for as long as the views themselves live.
    target.toolbar = null;
    target.tvReservationPeople = null;
    target.tvContact = null;
    target.tvStore = null;
    target.tvServiceItems = null;
    target.tvBeautician = null;
    target.tvShopTime = null;
    target.cetRemarks = null;
  }
}
