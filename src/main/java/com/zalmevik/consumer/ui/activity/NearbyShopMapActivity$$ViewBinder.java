/*
 * Connects NearbyShopMapActivity's view fields to the views of its layout and detaches them again.
 * bind looks up each id in source, casts the view to the field's type and assigns it. For the
 * pull-down arrow, the city switcher and the bottom shop panel, it also installs a click listener
 * that forwards to the activity's single onClick, which tells them apart by view id. unbind sets
 * every field back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.zalmevik.consumer.R;

/**
 * Generic over T so a subclass of NearbyShopMapActivity can be bound through the same code; every
 * field it assigns must stay non-private in the activity for these direct writes to compile.
 */
public class NearbyShopMapActivity$$ViewBinder<T extends NearbyShopMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so every view here is mandatory. castView then casts to the field's declared type,
    // so a layout holding a different widget type under the same id fails at this point.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_c_address, "field 'tvCAddress'");
    target.tvCAddress = finder.castView(view, R.id.tv_c_address, "field 'tvCAddress'");
    // The description also names onClick because this view both fills a field and carries a click
    // handler; the text only feeds the error message.
    view = finder.findRequiredView(source, R.id.tv_switch_city, "field 'tvSwitchCity' and method 'onClick'");
    target.tvSwitchCity = finder.castView(view, R.id.tv_switch_city, "field 'tvSwitchCity'");
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // does not run the handler twice; doClick passes the clicked view on so onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The MapView bound here is the one the activity's getMapView returns.
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.iv_pull_down, "field 'ivPullDown' and method 'onClick'");
    target.ivPullDown = finder.castView(view, R.id.iv_pull_down, "field 'ivPullDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_drawinglayout, "field 'llDrawinglayout' and method 'onClick'");
    target.llDrawinglayout = finder.castView(view, R.id.ll_drawinglayout, "field 'llDrawinglayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pull_down, "field 'llPullDown'");
    target.llPullDown = finder.castView(view, R.id.ll_pull_down, "field 'llPullDown'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.rb_bar, "field 'rbBar'");
    target.rbBar = finder.castView(view, R.id.rb_bar, "field 'rbBar'");
    view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'");
    target.tvShopAddress = finder.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_get_shop, "field 'tvGetShop'");
    target.tvGetShop = finder.castView(view, R.id.tv_get_shop, "field 'tvGetShop'");
    view = finder.findRequiredView(source, R.id.tv_look_shop, "field 'tvLookShop'");
    target.tvLookShop = finder.castView(view, R.id.tv_look_shop, "field 'tvLookShop'");
    view = finder.findRequiredView(source, R.id.ll_bottomshow, "field 'llBottomshow'");
    target.llBottomshow = finder.castView(view, R.id.ll_bottomshow, "field 'llBottomshow'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
  }

  /**
   * Only clears the fields and leaves the click listeners set on the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.toolbar = null;
    target.tvCAddress = null;
    target.tvSwitchCity = null;
    target.map = null;
    target.ivPullDown = null;
    target.llDrawinglayout = null;
    target.llPullDown = null;
    target.ivImage = null;
    target.tvShopName = null;
    target.rbBar = null;
    target.tvShopAddress = null;
    target.tvDistance = null;
    target.imageView = null;
    target.tvGetShop = null;
    target.tvLookShop = null;
    target.llBottomshow = null;
    target.tvScore = null;
  }
}
