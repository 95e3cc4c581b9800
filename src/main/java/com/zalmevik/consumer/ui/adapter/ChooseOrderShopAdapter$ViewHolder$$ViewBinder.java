/*
 * Binds ChooseOrderShopAdapter.ViewHolder's views through ButterKnife. bind finds each required
 * child of the source by id and casts it into the matching holder field, and unbind sets those
 * same nine fields back to null. The quoted field name passed with each id is only used in the
 * message ButterKnife reports when a view is missing or of the wrong type.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class ChooseOrderShopAdapter$ViewHolder$$ViewBinder<T extends ChooseOrderShopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each result is cast and stored before the next
        // lookup overwrites it.
        View view;
        // findRequiredView throws instead of returning null when the id is missing, so after bind
        // returns every listed field holds a view.
        view = finder.findRequiredView(source, R.id.iv_image1, "field 'image1'");
        target.image1 = (ImageView) finder.castView(view, R.id.iv_image1, "field 'image1'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.tv_name, "field 'name'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'address'");
        target.address = (TextView) finder.castView(view, R.id.tv_address, "field 'address'");
        view = finder.findRequiredView(source, R.id.rb_bar, "field 'rbBar'");
        target.rbBar = (AppCompatRatingBar) finder.castView(view, R.id.rb_bar, "field 'rbBar'");
        view = finder.findRequiredView(source, R.id.iv_qianyueorshouquan2, "field 'ivQianyue2'");
        target.ivQianyue2 = (ImageView) finder.castView(view, R.id.iv_qianyueorshouquan2, "field 'ivQianyue2'");
        view = finder.findRequiredView(source, R.id.tv_shopdistance, "field 'shopDistance'");
        target.shopDistance = (TextView) finder.castView(view, R.id.tv_shopdistance, "field 'shopDistance'");
        view = finder.findRequiredView(source, R.id.iv_nearby, "field 'iv_nearby'");
        target.iv_nearby = (ImageView) finder.castView(view, R.id.iv_nearby, "field 'iv_nearby'");
        view = finder.findRequiredView(source, R.id.iv_qianyueorshouquan, "field 'ivQianyue'");
        target.ivQianyue = (ImageView) finder.castView(view, R.id.iv_qianyueorshouquan, "field 'ivQianyue'");
        view = finder.findRequiredView(source, R.id.rl_abc, "field 'rl_abc'");
        target.rl_abc = (RelativeLayout) finder.castView(view, R.id.rl_abc, "field 'rl_abc'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the holder's references to the row's views so they are not kept
        // alive through the holder.
        target.image1 = null;
        target.name = null;
        target.address = null;
        target.rbBar = null;
        target.ivQianyue2 = null;
        target.shopDistance = null;
        target.iv_nearby = null;
        target.ivQianyue = null;
        target.rl_abc = null;
    }
}
