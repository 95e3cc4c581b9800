/*
 * Fills a StoreDetailsActivityAdapter row holder with its flag text, activity name and image views
 * by id from the given source, and nulls the three on unbind. Each lookup is required, so a
 * missing id makes bind fail with an error naming the field.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class StoreDetailsActivityAdapter$ViewHolder$$ViewBinder<T extends StoreDetailsActivityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_activity_flag, "field 'tvActivityFlag'");
    target.tvActivityFlag = finder.castView(view, R.id.tv_activity_flag, "field 'tvActivityFlag'");
    view = finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
    target.tvActivityName = finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
  }

  @Override public void unbind(T target) {
    target.tvActivityFlag = null;
    target.tvActivityName = null;
    target.ivImage = null;
  }
}
