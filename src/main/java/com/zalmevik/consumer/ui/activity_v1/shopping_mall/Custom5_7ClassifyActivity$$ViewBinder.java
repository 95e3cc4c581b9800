/*
 * Connects the classify screen's layout views to its fields. bind looks up each of five view ids
 * in the source and casts it to the field's declared type. unbind sets the same five fields back
 * to null so the views are not held afterward. The description strings name the field in the error
 * ButterKnife raises when an id is missing or has the wrong type.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.roundview.RoundLinearLayout;
import com.zalmevik.consumer.R;

public class Custom5_7ClassifyActivity$$ViewBinder<T extends Custom5_7ClassifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_list_container, "field 'flListContainer'");
    target.flListContainer = (FrameLayout) finder.castView(view, R.id.fl_list_container, "field 'flListContainer'");
    view = finder.findRequiredView(source, R.id.fl_content_container, "field 'flContentContainer'");
    target.flContentContainer = (FrameLayout) finder.castView(view, R.id.fl_content_container, "field 'flContentContainer'");
    // The view id and field keep their spelling as written, and the view is cast to TextView, so
    // any TextView subclass in the layout fits.
    view = finder.findRequiredView(source, R.id.et_serarchKey, "field 'etSerarchKey'");
    target.etSerarchKey = (TextView) finder.castView(view, R.id.et_serarchKey, "field 'etSerarchKey'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = (RoundLinearLayout) finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
  }

  @Override
  public void unbind(T target) {
    target.flListContainer = null;
    target.flContentContainer = null;
    target.etSerarchKey = null;
    target.rlSearch = null;
    target.rlTitle = null;
  }
}
