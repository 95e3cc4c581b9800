/*
 * Binds the six views of a gift row: name, count label, picture, activity price, original price
 * and the nearby-shop button. bind finds each as a required view by id and casts it to the field's
 * type. unbind resets every field to null so the holder no longer references the row's views.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active2DetailsAdapter$GiftViewHolder$$ViewBinder<T extends Active2DetailsAdapter.GiftViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_gift_name, "field 'tvGiftName'");
    // The type arguments name the target class for castView; each must match the holder field's
    // declared type for the assignment to compile.
    target.tvGiftName = finder.<TextView>castView(view, R.id.tv_gift_name, "field 'tvGiftName'");
    view = finder.findRequiredView(source, R.id.tv_getNum, "field 'tvGetNum'");
    target.tvGetNum = finder.<TextView>castView(view, R.id.tv_getNum, "field 'tvGetNum'");
    view = finder.findRequiredView(source, R.id.iv_gift_picture, "field 'ivGiftPicture'");
    target.ivGiftPicture = finder.<ImageView>castView(view, R.id.iv_gift_picture, "field 'ivGiftPicture'");
    view = finder.findRequiredView(source, R.id.tv_active_gift_price, "field 'tvActiveGiftPrice'");
    target.tvActiveGiftPrice = finder.<TextView>castView(view, R.id.tv_active_gift_price, "field 'tvActiveGiftPrice'");
    view = finder.findRequiredView(source, R.id.tv_gift_price, "field 'tvGiftPrice'");
    target.tvGiftPrice = finder.<TextView>castView(view, R.id.tv_gift_price, "field 'tvGiftPrice'");
    view = finder.findRequiredView(source, R.id.bt_nearby_shop, "field 'btNearbyShop'");
    target.btNearbyShop = finder.<Button>castView(view, R.id.bt_nearby_shop, "field 'btNearbyShop'");
  }

  /**
   * Clears the same six fields that bind set, so a later bind starts from fresh lookups.
   */
  @Override
  public void unbind(T target) {
    target.tvGiftName = null;
    target.tvGetNum = null;
    target.ivGiftPicture = null;
    target.tvActiveGiftPrice = null;
    target.tvGiftPrice = null;
    target.btNearbyShop = null;
  }
}
