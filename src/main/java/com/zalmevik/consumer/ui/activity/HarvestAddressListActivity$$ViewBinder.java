/*
 * Wires the address list activity to its layout: the list view and the create button are found by
 * id, cast and stored in the target's fields. Taps on the button are sent to onViewClicked. unbind
 * sets both fields back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class HarvestAddressListActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.HarvestAddressListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = (View) finder.findRequiredView(source, R.id.bt_harvestCreate, "field 'btHarvestCreate' and method 'onViewClicked'");
    target.btHarvestCreate = (Button) finder.castView(view, R.id.bt_harvestCreate, "field 'btHarvestCreate'");
    // The debouncing listener swallows clicks that arrive in quick succession, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.swipeTarget = null;
    target.btHarvestCreate = null;
  }
}
