/*
 * Connects the six view fields of the gift collection record row holder to views in the inflated
 * row. bind looks up each required id in the source and casts it to the field's type. unbind
 * clears the same fields so the holder drops its view references. The binder sits in the adapter's
 * package because the holder's fields have package access.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class GiftCollectionRecordAdapter$ViewHolder$$ViewBinder<T extends GiftCollectionRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when an id is absent, and its error
    // reports the quoted field name. Any layout used with this holder must therefore contain all
    // six ids.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_goods_number, "field 'tvGoodsNumber'");
    target.tvGoodsNumber = finder.castView(view, R.id.tv_goods_number, "field 'tvGoodsNumber'");
    view = finder.findRequiredView(source, R.id.tv_collection_goods_time, "field 'tvCollectionGoodsTime'");
    target.tvCollectionGoodsTime = finder.castView(view, R.id.tv_collection_goods_time, "field 'tvCollectionGoodsTime'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvGoodsNumber = null;
    target.tvCollectionGoodsTime = null;
    target.tvEvaluate = null;
  }
}
