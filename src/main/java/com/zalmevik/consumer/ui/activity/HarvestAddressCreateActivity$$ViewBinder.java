/*
 * Copies nine views from the inflated layout into the activity's package-visible fields, and
 * `unbind` clears those same fields again. The area text view also gets a click listener that
 * forwards to the activity's `onViewClicked`. `bind` must run before the activity touches any of
 * these fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.zalmevik.consumer.R;

public class HarvestAddressCreateActivity$$ViewBinder<T extends HarvestAddressCreateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by resource ID and cast to the field's type. The quoted description
   * only serves as the error text if the lookup or the cast fails, so a layout without one of
   * these IDs stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.et_harvestName, "field 'etHarvestName'");
    target.etHarvestName = finder.castView(view, R.id.et_harvestName, "field 'etHarvestName'");
    view = finder.findRequiredView(source, R.id.et_harvestPhone, "field 'etHarvestPhone'");
    target.etHarvestPhone = finder.castView(view, R.id.et_harvestPhone, "field 'etHarvestPhone'");
    // This view backs both a field and the click handler, so its description names both of them.
    view = finder.findRequiredView(source, R.id.tv_harvestArea, "field 'tvHarvestArea' and method 'onViewClicked'");
    target.tvHarvestArea = finder.castView(view, R.id.tv_harvestArea, "field 'tvHarvestArea'");
    // ButterKnife's debouncing listener drops further taps until the current one has been handled.
    // Quick double taps therefore open the area picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.et_harvestAddress, "field 'etHarvestAddress'");
    target.etHarvestAddress = finder.castView(view, R.id.et_harvestAddress, "field 'etHarvestAddress'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.bt_save, "field 'btSave'");
    target.btSave = finder.castView(view, R.id.bt_save, "field 'btSave'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
  }

  /**
   * This nulls exactly the nine fields that `bind` set, so the activity holds no views afterwards.
   * The click listener stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.layout = null;
    target.etHarvestName = null;
    target.etHarvestPhone = null;
    target.tvHarvestArea = null;
    target.etHarvestAddress = null;
    target.tvTitle = null;
    target.btSave = null;
    target.toolbar = null;
    target.appBar = null;
  }
}
