/*
 * Copies seven views from the inflated layout into the matching fields of the details activity,
 * and clears them again on teardown. bind looks up each view by resource id through the finder and
 * casts it to the field's type. The quoted field name labels the finder's error if the view is
 * missing or has another type. unbind sets the same seven fields back to null, so the target no
 * longer holds any of these views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Custom4boonDetailsActivity$$ViewBinder<T extends Custom4boonDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null, so every listed id must exist in the
        // layout that the target inflates.
        target.customerLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.customer_layout, "field 'customerLayout'"), R.id.customer_layout, "field 'customerLayout'");
        target.cartNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cart_number, "field 'cartNumber'"), R.id.cart_number, "field 'cartNumber'");
        target.cartLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.cart_layout, "field 'cartLayout'"), R.id.cart_layout, "field 'cartLayout'");
        target.addCart = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.add_cart, "field 'addCart'"), R.id.add_cart, "field 'addCart'");
        target.goBuy = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.go_buy, "field 'goBuy'"), R.id.go_buy, "field 'goBuy'");
        target.noShop = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.no_shop, "field 'noShop'"), R.id.no_shop, "field 'noShop'");
        target.tvSeckillState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_seckillState, "field 'tvSeckillState'"), R.id.tv_seckillState, "field 'tvSeckillState'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same seven fields that bind sets; a field added to bind needs a matching null
        // here.
        target.customerLayout = null;
        target.cartNumber = null;
        target.cartLayout = null;
        target.addCart = null;
        target.goBuy = null;
        target.noShop = null;
        target.tvSeckillState = null;
    }
}
