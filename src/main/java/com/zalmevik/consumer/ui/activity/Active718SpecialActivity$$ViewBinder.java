/*
 * Connects the six layout views of Active718SpecialActivity to its package-level fields through
 * ButterKnife. bind looks up each id in the given source and casts the view to the field's type,
 * and unbind clears the same fields afterwards.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active718SpecialActivity$$ViewBinder<T extends Active718SpecialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so a layout missing
    // any of these views stops binding here.
    view = finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.mainLayout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.title_layout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity drop its references to the views once they are unbound.
    target.mainLayout = null;
    target.scrollView = null;
    target.titleLayout = null;
    target.back = null;
    target.title = null;
    target.more = null;
  }
}
