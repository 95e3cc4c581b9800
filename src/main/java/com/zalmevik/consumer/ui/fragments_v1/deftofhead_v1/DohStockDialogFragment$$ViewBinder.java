/*
 * Finds the view with id cl_layout in the inflated source through findRequiredView, casts it into
 * the target's clLayout field, and sets that field back to null in unbind.
 */
package com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class DohStockDialogFragment$$ViewBinder<T extends DohStockDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.clLayout = finder.castView(view, R.id.cl_layout, "field 'clLayout'");
  }

  @Override
  public void unbind(T target) {
    target.clLayout = null;
  }
}
