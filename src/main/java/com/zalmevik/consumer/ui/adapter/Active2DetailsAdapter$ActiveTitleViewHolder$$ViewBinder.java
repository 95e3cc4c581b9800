/*
 * Fills the title row holder's three TextView fields, which the adapter uses for the activity
 * name, date and intro. Each is looked up by id as a required view and cast to the field's type,
 * and unbind clears all three.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active2DetailsAdapter$ActiveTitleViewHolder$$ViewBinder<T extends Active2DetailsAdapter.ActiveTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup; findRequiredView fails with the quoted field text
    // when the id is absent from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.tv_active_title, "field 'tvActiveTitle'");
    target.tvActiveTitle = finder.castView(view, R.id.tv_active_title, "field 'tvActiveTitle'");
    view = finder.findRequiredView(source, R.id.tv_active_date, "field 'tvActiveDate'");
    target.tvActiveDate = finder.castView(view, R.id.tv_active_date, "field 'tvActiveDate'");
    view = finder.findRequiredView(source, R.id.tv_active_content, "field 'tvActiveContent'");
    target.tvActiveContent = finder.castView(view, R.id.tv_active_content, "field 'tvActiveContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvActiveTitle = null;
    target.tvActiveDate = null;
    target.tvActiveContent = null;
  }
}
