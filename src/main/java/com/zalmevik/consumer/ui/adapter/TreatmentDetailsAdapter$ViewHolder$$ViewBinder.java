/*
 * Fills the eight view fields of the treatment details row holder from its source and clears them
 * again on unbind. Each field is looked up by its resource id, then cast to the field's declared
 * type. The quoted text names the field in the error raised when a view is absent or of the wrong
 * type.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class TreatmentDetailsAdapter$ViewHolder$$ViewBinder<T extends TreatmentDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_1_value, "field 'tv1Value'");
    target.tv1Value = finder.castView(view, R.id.tv_1_value, "field 'tv1Value'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_2_value, "field 'tv2Value'");
    target.tv2Value = finder.castView(view, R.id.tv_2_value, "field 'tv2Value'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
  }

  @Override public void unbind(T target) {
    // Nulling every field drops the holder's references to the row's views, so the holder must be
    // bound again before its fields are read.
    target.ivImage = null;
    target.tvName = null;
    target.tv1 = null;
    target.tv1Value = null;
    target.tv2 = null;
    target.tv2Value = null;
    target.tvTime = null;
    target.tvEvaluate = null;
  }
}
