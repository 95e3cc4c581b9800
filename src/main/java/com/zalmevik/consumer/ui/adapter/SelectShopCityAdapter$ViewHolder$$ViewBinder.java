/*
 * Binds the one text view with id textview from the given source into a SelectShopCityAdapter row
 * holder, and clears that reference again on unbind.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class SelectShopCityAdapter$ViewHolder$$ViewBinder<T extends SelectShopCityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the source holds no view with this
    // id.
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = finder.castView(view, R.id.textview, "field 'textview'");
  }

  @Override public void unbind(T target) {
    target.textview = null;
  }
}
