/*
 * Connects the eight view fields of the gift-task activity row holder to views in the source by
 * resource id and casts each one to its field type; unbind sets all eight back to null.
 */
package com.zalmevik.consumer.ui.adapter;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active2GiftTaskAdapter$ViewHolder$$ViewBinder<T extends com.zalmevik.consumer.ui.adapter.Active2GiftTaskAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A view that is missing from the source or of the wrong type makes the lookup fail, with the
    // field named in the message.
    target.tvActive2Title = finder.castView(finder.findRequiredView(source, R.id.tv_active2_title, "field 'tvActive2Title'"), R.id.tv_active2_title, "field 'tvActive2Title'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
    target.ivImage = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
    target.tvTotal = finder.castView(finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
    target.tvGiftName = finder.castView(finder.findRequiredView(source, R.id.tv_gift_name, "field 'tvGiftName'"), R.id.tv_gift_name, "field 'tvGiftName'");
    target.tvGoLook = finder.castView(finder.findRequiredView(source, R.id.tv_goLook, "field 'tvGoLook'"), R.id.tv_goLook, "field 'tvGoLook'");
    // The llLogin field is filled from the ll_begin view, so the field name and the id differ; the
    // description string carries the field name for failure messages.
    target.llLogin = finder.castView(finder.findRequiredView(source, R.id.ll_begin, "field 'llLogin'"), R.id.ll_begin, "field 'llLogin'");
  }

  @Override
  public void unbind(T target) {
    target.tvActive2Title = null;
    target.tvDate = null;
    target.tvNumber = null;
    target.ivImage = null;
    target.tvTotal = null;
    target.tvGiftName = null;
    target.tvGoLook = null;
    target.llLogin = null;
  }
}
