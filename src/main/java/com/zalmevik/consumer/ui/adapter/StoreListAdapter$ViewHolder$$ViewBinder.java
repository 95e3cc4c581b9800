/*
 * Fills the eight view fields of StoreListAdapter.ViewHolder, including the ll_address container
 * that carries the navigation tap, and nulls all of them on unbind.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class StoreListAdapter$ViewHolder$$ViewBinder<T extends StoreListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView makes every id mandatory: if the bound layout lacks one, binding fails with
   * the quoted field description rather than leaving a field null for showViewHolder to
   * dereference; castView then casts each view to its field's type, e.g. ll_address to
   * LinearLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress'");
    target.tvStoreAddress = finder.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.rb_bar, "field 'rbBar'");
    target.rbBar = finder.castView(view, R.id.rb_bar, "field 'rbBar'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.tv_near_flag, "field 'tvNearFlag'");
    target.tvNearFlag = finder.castView(view, R.id.tv_near_flag, "field 'tvNearFlag'");
    view = finder.findRequiredView(source, R.id.tv_gift_flag, "field 'tvGiftFlag'");
    target.tvGiftFlag = finder.castView(view, R.id.tv_gift_flag, "field 'tvGiftFlag'");
  }

  /**
   * Nulling the fields lets the holder drop its view references; any use of the holder after
   * unbind meets null fields.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.llAddress = null;
    target.rbBar = null;
    target.tvDistance = null;
    target.tvNearFlag = null;
    target.tvGiftFlag = null;
  }
}
