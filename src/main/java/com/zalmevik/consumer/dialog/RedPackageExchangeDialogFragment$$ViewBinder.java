/*
 * Finds the four views of RedPackageExchangeDialogFragment by id and assigns them to its fields on
 * bind, then nulls them on unbind.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class RedPackageExchangeDialogFragment$$ViewBinder<T extends RedPackageExchangeDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view whose type does not match the field, throws; the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.bt_know, "field 'btKnow'");
    target.btKnow = finder.castView(view, R.id.bt_know, "field 'btKnow'");
    view = finder.findRequiredView(source, R.id.bt_close, "field 'btClose'");
    target.btClose = finder.castView(view, R.id.bt_close, "field 'btClose'");
    view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.clLayout = finder.castView(view, R.id.cl_layout, "field 'clLayout'");
  }

  @Override
  public void unbind(T target) {
    // ButterKnife.unbind in the fragment's onDestroyView reaches this, so the destroyed view tree
    // is no longer referenced.
    target.tvTip = null;
    target.btKnow = null;
    target.btClose = null;
    target.clLayout = null;
  }
}
