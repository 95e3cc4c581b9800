/*
 * ButterKnife binder for the explanation row holder: bind looks up the required WebView by id in
 * the inflated row and stores it in the holder's field, and unbind sets that field back to null.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active2DetailsAdapter$ActiveExplainViewHolder$$ViewBinder<T extends Active2DetailsAdapter.ActiveExplainViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wb_active_demand, "field 'wbActiveDemand'");
    target.wbActiveDemand = finder.castView(view, R.id.wb_active_demand, "field 'wbActiveDemand'");
  }

  @Override
  public void unbind(T target) {
    target.wbActiveDemand = null;
  }
}
