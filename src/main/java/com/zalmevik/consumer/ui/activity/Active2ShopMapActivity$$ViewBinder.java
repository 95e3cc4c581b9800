/*
 * Binds the activity's view fields to views found by resource id in the given source, and wires
 * four views to the activity's click handlers; unbind clears the fields again. The activity reads
 * these fields in onCreate, so bind has to have run by then. Each view is first looked up, then
 * cast to the field's declared type. Three text views forward to onClick(View), which switches on
 * the view id, while the pull-down image calls the no-argument onClick() toggle.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class Active2ShopMapActivity$$ViewBinder<T extends Active2ShopMapActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is missing from the source, and the description string
   * names the field or method for that error. Every view here is therefore mandatory in the
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The toolbar id comes from the org.devio.takephoto R class rather than the app's own, so the
    // layout must use that library's id for the toolbar.
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_c_address, "field 'tvCAddress'");
    target.tvCAddress = finder.castView(view, R.id.tv_c_address, "field 'tvCAddress'");
    // tv_switch_city is both stored in a field and given a click listener, which is why its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.tv_switch_city, "field 'tvSwitchCity' and method 'onClick'");
    target.tvSwitchCity = finder.castView(view, R.id.tv_switch_city, "field 'tvSwitchCity'");
    // DebouncingOnClickListener filters rapid repeated clicks before handing the view to
    // target.onClick(v).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.ll_drawinglayout, "field 'llDrawinglayout'");
    target.llDrawinglayout = finder.castView(view, R.id.ll_drawinglayout, "field 'llDrawinglayout'");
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
    // tvGetShop and tvLookShop share the same onClick(View) dispatch as tvSwitchCity, and the
    // handler tells them apart by id.
    view = finder.findRequiredView(source, R.id.tv_get_shop, "field 'tvGetShop' and method 'onClick'");
    target.tvGetShop = finder.castView(view, R.id.tv_get_shop, "field 'tvGetShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_shop, "field 'tvLookShop' and method 'onClick'");
    target.tvLookShop = finder.castView(view, R.id.tv_look_shop, "field 'tvLookShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottomshow, "field 'llBottomshow'");
    target.llBottomshow = finder.castView(view, R.id.ll_bottomshow, "field 'llBottomshow'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    // iv_pull_down is not kept in a field, only wired. It calls the argument-less onClick(), which
    // shows or hides the shop drawer.
    view = finder.findRequiredView(source, R.id.iv_pull_down, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  /**
   * Nulls the 18 fields set in bind. The click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.llContainer = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvCAddress = null;
    target.tvSwitchCity = null;
    target.mapView = null;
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
