/*
 * Fills the six views of a ServiceItemListAdapter row holder from the given source by id: the
 * picture, title, intro text, two prices and spec name. unbind clears all six. Each lookup is
 * required, so a layout that lacks any of these ids makes bind fail with an error naming the field
 * instead of leaving it null.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class ServiceItemListAdapter$ViewHolder$$ViewBinder<T extends ServiceItemListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_service_picture, "field 'ivServicePicture'");
    // castView checks the found view against the field's type, so this id must name an ImageView.
    target.ivServicePicture = finder.castView(view, R.id.iv_service_picture, "field 'ivServicePicture'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_trustion, "field 'tvTrustion'");
    target.tvTrustion = finder.castView(view, R.id.tv_trustion, "field 'tvTrustion'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2'");
    target.tvPrice2 = finder.castView(view, R.id.tv_price2, "field 'tvPrice2'");
    view = finder.findRequiredView(source, R.id.tv_specName, "field 'tvSpecName'");
    target.tvSpecName = finder.castView(view, R.id.tv_specName, "field 'tvSpecName'");
  }

  @Override public void unbind(T target) {
    target.ivServicePicture = null;
    target.tvTitle = null;
    target.tvTrustion = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvSpecName = null;
  }
}
