/*
 * Binds the dialog activity's layout views to its fields and routes their clicks, following
 * ButterKnife's generated ViewBinder contract. bind looks up each id under the given source, casts
 * the view to the field's declared type and stores it on the target. Ten of the views also get a
 * listener that forwards to the target's single onClick, which then switches on the view id.
 * unbind reverses only the field assignments. bind must run after the layout exists, because every
 * lookup is required.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

/**
 * The type parameter lets one binder serve the activity or a subclass. Fields are assigned
 * directly as target.x, so they must stay non-private in the activity.
 */
public class ShopAddCartDialogActivity$$ViewBinder<T extends ShopAddCartDialogActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View variable is reused for every lookup. Each listener captures the final target
    // rather than this variable, so reassigning it later does not change where earlier clicks go.
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so removing or renaming a view breaks bind at startup instead of leaving a null field.
    // touchLayout is declared as a plain View, so no cast follows.
    view = finder.findRequiredView(source, R.id.touch_layout, "field 'touchLayout' and method 'onClick'");
    target.touchLayout = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. A quick double tap on this backdrop therefore reaches onClick only once, not
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    // castView checks the found view against the field's declared type and fails with the same
    // description on a mismatch, for example if the imageview id were given to a TextView in the
    // layout.
    target.imageview = finder.castView(view, R.id.imageview, "field 'imageview'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.point, "field 'point'");
    target.point = finder.castView(view, R.id.point, "field 'point'");
    view = finder.findRequiredView(source, R.id.point_layout, "field 'pointLayout'");
    target.pointLayout = finder.castView(view, R.id.point_layout, "field 'pointLayout'");
    view = finder.findRequiredView(source, R.id.text_add, "field 'textAdd'");
    target.textAdd = finder.castView(view, R.id.text_add, "field 'textAdd'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.price_layout, "field 'priceLayout'");
    target.priceLayout = finder.castView(view, R.id.price_layout, "field 'priceLayout'");
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.change_city, "field 'changeCity' and method 'onClick'");
    // For views that are both a field and a click target, the listener goes on the uncast view
    // variable, which is the same object just stored in the field.
    target.changeCity = finder.castView(view, R.id.change_city, "field 'changeCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop, "field 'shop'");
    target.shop = finder.castView(view, R.id.shop, "field 'shop'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.change_shop, "field 'changeShop' and method 'onClick'");
    target.changeShop = finder.castView(view, R.id.change_shop, "field 'changeShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.attribute, "field 'attribute'");
    target.attribute = finder.castView(view, R.id.attribute, "field 'attribute'");
    view = finder.findRequiredView(source, R.id.user_type, "field 'userType'");
    target.userType = finder.castView(view, R.id.user_type, "field 'userType'");
    view = finder.findRequiredView(source, R.id.get_from_shop, "field 'getFromShop'");
    target.getFromShop = finder.castView(view, R.id.get_from_shop, "field 'getFromShop'");
    view = finder.findRequiredView(source, R.id.get_from_mail, "field 'getFromMail'");
    target.getFromMail = finder.castView(view, R.id.get_from_mail, "field 'getFromMail'");
    view = finder.findRequiredView(source, R.id.get_type, "field 'getType'");
    target.getType = finder.castView(view, R.id.get_type, "field 'getType'");
    // numberLeft and numberRight form the quantity stepper. Each click reaches onClick, which
    // changes the quantity by one within the limits it checks there.
    view = finder.findRequiredView(source, R.id.number_left, "field 'numberLeft' and method 'onClick'");
    target.numberLeft = finder.castView(view, R.id.number_left, "field 'numberLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.number_right, "field 'numberRight' and method 'onClick'");
    target.numberRight = finder.castView(view, R.id.number_right, "field 'numberRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_cart, "field 'addCart' and method 'onClick'");
    target.addCart = finder.castView(view, R.id.add_cart, "field 'addCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_buy, "field 'goBuy' and method 'onClick'");
    target.goBuy = finder.castView(view, R.id.go_buy, "field 'goBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.noral_price, "field 'noralPrice'");
    target.noralPrice = finder.castView(view, R.id.noral_price, "field 'noralPrice'");
    view = finder.findRequiredView(source, R.id.user_date, "field 'userDate'");
    target.userDate = finder.castView(view, R.id.user_date, "field 'userDate'");
    view = finder.findRequiredView(source, R.id.head_city, "field 'headCity'");
    target.headCity = finder.castView(view, R.id.head_city, "field 'headCity'");
    view = finder.findRequiredView(source, R.id.head_shop, "field 'headShop'");
    target.headShop = finder.castView(view, R.id.head_shop, "field 'headShop'");
    view = finder.findRequiredView(source, R.id.head_use_type, "field 'headUseType'");
    target.headUseType = finder.castView(view, R.id.head_use_type, "field 'headUseType'");
    view = finder.findRequiredView(source, R.id.head_number, "field 'headNumber'");
    target.headNumber = finder.castView(view, R.id.head_number, "field 'headNumber'");
    // let1 and let2 sit inside letLayout, the one-time hint overlay. Clicking let2 hides the whole
    // overlay; clicking let1 hides only that image.
    view = finder.findRequiredView(source, R.id.let1, "field 'let1' and method 'onClick'");
    target.let1 = finder.castView(view, R.id.let1, "field 'let1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.let2, "field 'let2' and method 'onClick'");
    target.let2 = finder.castView(view, R.id.let2, "field 'let2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.let_layout, "field 'letLayout'");
    target.letLayout = finder.castView(view, R.id.let_layout, "field 'letLayout'");
    view = finder.findRequiredView(source, R.id.ll_shopInfo, "field 'llShopInfo'");
    target.llShopInfo = finder.castView(view, R.id.ll_shopInfo, "field 'llShopInfo'");
    view = finder.findRequiredView(source, R.id.tv_shopLine, "field 'tvShopLine'");
    target.tvShopLine = finder.castView(view, R.id.tv_shopLine, "field 'tvShopLine'");
    // The close view is bound only for its click, with no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the views cannot be reached through the target after unbinding. The
   * click listeners set in bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.touchLayout = null;
    target.imageview = null;
    target.name = null;
    target.point = null;
    target.pointLayout = null;
    target.textAdd = null;
    target.price = null;
    target.priceLayout = null;
    target.city = null;
    target.changeCity = null;
    target.shop = null;
    target.distance = null;
    target.changeShop = null;
    target.attribute = null;
    target.userType = null;
    target.getFromShop = null;
    target.getFromMail = null;
    target.getType = null;
    target.numberLeft = null;
    target.number = null;
    target.numberRight = null;
    target.addCart = null;
    target.goBuy = null;
    target.noralPrice = null;
    target.userDate = null;
    target.headCity = null;
    target.headShop = null;
    target.headUseType = null;
    target.headNumber = null;
    target.let1 = null;
    target.let2 = null;
    target.letLayout = null;
    target.llShopInfo = null;
    target.tvShopLine = null;
  }
}
