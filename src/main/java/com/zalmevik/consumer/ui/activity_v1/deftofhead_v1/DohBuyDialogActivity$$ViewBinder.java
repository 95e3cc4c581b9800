/*
 * Connects DohBuyDialogActivity's view fields to the views of its layout and sends clicks back to
 * the activity. bind looks up each id in source with findRequiredView, casts it to the field's
 * type with castView and stores it in target. Six views (touch_layout, change_city, change_shop,
 * number_left, number_right, close) also get a DebouncingOnClickListener that forwards to
 * target.onClick, so a single switch there handles all of them by view id. unbind clears the view
 * fields again, while the listeners stay attached to the views.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class DohBuyDialogActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DohBuyDialogActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run before the target reads any of these fields. findRequiredView throws an exception
   * quoting the description string when an id is missing from source, so binding fails outright if
   * the layout lacks any of these ids.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // touchLayout is declared as a plain View, so the found view is stored without castView, and
    // the same instance then receives the click listener.
    view = finder.findRequiredView(source, R.id.touch_layout, "field 'touchLayout' and method 'onClick'");
    target.touchLayout = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView checks the found view against the field's declared type (here ImageView) and
    // throws, with the description in the message, if the layout uses a different widget type.
    target.imageview = finder.castView(finder.<View>findRequiredView(source, R.id.imageview, "field 'imageview'"), R.id.imageview, "field 'imageview'");
    target.name = finder.castView(finder.<View>findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.point = finder.castView(finder.<View>findRequiredView(source, R.id.point, "field 'point'"), R.id.point, "field 'point'");
    target.pointLayout = finder.castView(finder.<View>findRequiredView(source, R.id.point_layout, "field 'pointLayout'"), R.id.point_layout, "field 'pointLayout'");
    target.textAdd = finder.castView(finder.<View>findRequiredView(source, R.id.text_add, "field 'textAdd'"), R.id.text_add, "field 'textAdd'");
    target.price = finder.castView(finder.<View>findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
    target.priceLayout = finder.castView(finder.<View>findRequiredView(source, R.id.price_layout, "field 'priceLayout'"), R.id.price_layout, "field 'priceLayout'");
    target.noralPrice = finder.castView(finder.<View>findRequiredView(source, R.id.noral_price, "field 'noralPrice'"), R.id.noral_price, "field 'noralPrice'");
    target.headCity = finder.castView(finder.<View>findRequiredView(source, R.id.head_city, "field 'headCity'"), R.id.head_city, "field 'headCity'");
    target.city = finder.castView(finder.<View>findRequiredView(source, R.id.city, "field 'city'"), R.id.city, "field 'city'");
    // For views that are both a field and a click target, the looked-up view is kept in the local
    // so the listener is attached to the same instance that was cast and stored.
    view = finder.findRequiredView(source, R.id.change_city, "field 'changeCity' and method 'onClick'");
    target.changeCity = finder.castView(view, R.id.change_city, "field 'changeCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headShop = finder.castView(finder.<View>findRequiredView(source, R.id.head_shop, "field 'headShop'"), R.id.head_shop, "field 'headShop'");
    target.shop = finder.castView(finder.<View>findRequiredView(source, R.id.shop, "field 'shop'"), R.id.shop, "field 'shop'");
    target.distance = finder.castView(finder.<View>findRequiredView(source, R.id.distance, "field 'distance'"), R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.change_shop, "field 'changeShop' and method 'onClick'");
    target.changeShop = finder.castView(view, R.id.change_shop, "field 'changeShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.attribute = finder.castView(finder.<View>findRequiredView(source, R.id.attribute, "field 'attribute'"), R.id.attribute, "field 'attribute'");
    target.headUseType = finder.castView(finder.<View>findRequiredView(source, R.id.head_use_type, "field 'headUseType'"), R.id.head_use_type, "field 'headUseType'");
    target.userType = finder.castView(finder.<View>findRequiredView(source, R.id.user_type, "field 'userType'"), R.id.user_type, "field 'userType'");
    target.userDate = finder.castView(finder.<View>findRequiredView(source, R.id.user_date, "field 'userDate'"), R.id.user_date, "field 'userDate'");
    target.getFromShop = finder.castView(finder.<View>findRequiredView(source, R.id.get_from_shop, "field 'getFromShop'"), R.id.get_from_shop, "field 'getFromShop'");
    target.getFromMail = finder.castView(finder.<View>findRequiredView(source, R.id.get_from_mail, "field 'getFromMail'"), R.id.get_from_mail, "field 'getFromMail'");
    target.getType = finder.castView(finder.<View>findRequiredView(source, R.id.get_type, "field 'getType'"), R.id.get_type, "field 'getType'");
    target.headNumber = finder.castView(finder.<View>findRequiredView(source, R.id.head_number, "field 'headNumber'"), R.id.head_number, "field 'headNumber'");
    // number_left and number_right share onClick; there the view id decides whether the quantity
    // is decremented or incremented.
    view = finder.findRequiredView(source, R.id.number_left, "field 'numberLeft' and method 'onClick'");
    target.numberLeft = finder.castView(view, R.id.number_left, "field 'numberLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.number = finder.castView(finder.<View>findRequiredView(source, R.id.number, "field 'number'"), R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.number_right, "field 'numberRight' and method 'onClick'");
    target.numberRight = finder.castView(view, R.id.number_right, "field 'numberRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goBuy = finder.castView(finder.<View>findRequiredView(source, R.id.go_buy, "field 'goBuy'"), R.id.go_buy, "field 'goBuy'");
    // close is bound only for its click, so it has no field and unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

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
    target.noralPrice = null;
    target.headCity = null;
    target.city = null;
    target.changeCity = null;
    target.headShop = null;
    target.shop = null;
    target.distance = null;
    target.changeShop = null;
    target.attribute = null;
    target.headUseType = null;
    target.userType = null;
    target.userDate = null;
    target.getFromShop = null;
    target.getFromMail = null;
    target.getType = null;
    target.headNumber = null;
    target.numberLeft = null;
    target.number = null;
    target.numberRight = null;
    target.goBuy = null;
  }
}
