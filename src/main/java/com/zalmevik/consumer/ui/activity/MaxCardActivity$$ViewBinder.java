/*
 * Binds MaxCardActivity's toolbar, ivCard and tvCardInfo fields to the views with matching ids,
 * and fails with the field's name when a view is absent. unbind nulls the same three fields so the
 * activity drops its view references. The activity uses these fields from onCreate on, so bind
 * must come before that.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import org.devio.takephoto.R;

public class MaxCardActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.MaxCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_card, "field 'ivCard'");
    target.ivCard = finder.castView(view, com.zalmevik.consumer.R.id.iv_card, "field 'ivCard'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_card_info, "field 'tvCardInfo'");
    target.tvCardInfo = finder.castView(view, com.zalmevik.consumer.R.id.tv_card_info, "field 'tvCardInfo'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivCard = null;
    target.tvCardInfo = null;
  }
}
