/*
 * Copies each row view of a BeautyAdapter item into the matching field of its ViewHolder, and
 * clears those fields again. bind looks up each view by id under the given source through
 * ButterKnife's Finder, then casts it to the field's type. unbind nulls the same seven fields so
 * the holder drops its view references.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class BeautyAdapter$ViewHolder$$ViewBinder<T extends BeautyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up and then cast with the same id and quoted field description, so a
    // missing view or one of the wrong class fails during bind, naming the field it was meant for.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_like_number, "field 'tvLikeNumber'");
    target.tvLikeNumber = finder.castView(view, R.id.tv_like_number, "field 'tvLikeNumber'");
    view = finder.findRequiredView(source, R.id.tv_share_number, "field 'tvShareNumber'");
    target.tvShareNumber = finder.castView(view, R.id.tv_share_number, "field 'tvShareNumber'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvTime = null;
    target.ivImage = null;
    target.tvContent = null;
    target.tvLikeNumber = null;
    target.tvShareNumber = null;
    target.ll = null;
  }
}
