/*
 * Wires the seven view fields of the employee row holder to views in the given source: bind looks
 * each one up by its resource id and casts it to the field's type, and unbind sets all seven back
 * to null so the holder no longer references those views.
 */
package com.zalmevik.consumer.ui.adapter;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active2EmployeeListAdapter$ViewHolder$$ViewBinder<T extends com.zalmevik.consumer.ui.adapter.Active2EmployeeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails when the source has no view with that id or the view can't be cast to the
    // field type, and the failure names the field given in the description string.
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvRole = finder.castView(finder.findRequiredView(source, R.id.tv_role, "field 'tvRole'"), R.id.tv_role, "field 'tvRole'");
    target.rbScore = finder.castView(finder.findRequiredView(source, R.id.rb_score, "field 'rbScore'"), R.id.rb_score, "field 'rbScore'");
    target.tvReview = finder.castView(finder.findRequiredView(source, R.id.tv_review, "field 'tvReview'"), R.id.tv_review, "field 'tvReview'");
    target.tvServiceScore = finder.castView(finder.findRequiredView(source, R.id.tv_service_score, "field 'tvServiceScore'"), R.id.tv_service_score, "field 'tvServiceScore'");
    target.llLayout = finder.castView(finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'"), R.id.ll_layout, "field 'llLayout'");
  }

  @Override
  public void unbind(T target) {
    target.ivHeader = null;
    target.tvName = null;
    target.tvRole = null;
    target.rbScore = null;
    target.tvReview = null;
    target.tvServiceScore = null;
    target.llLayout = null;
  }
}
