/*
 * ButterKnife view binder for SelectCityAdapter.ViewHolder: bind looks up the required textview
 * view in the source and casts it into the holder's field, and unbind sets that field back to
 * null.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class SelectCityAdapter$ViewHolder$$ViewBinder<T extends SelectCityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the layout has no R.id.textview, and the field description is
    // used in the error message.
    target.textview = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textview, "field 'textview'"), R.id.textview, "field 'textview'");
  }

  @Override public void unbind(T target) {
    target.textview = null;
  }
}
