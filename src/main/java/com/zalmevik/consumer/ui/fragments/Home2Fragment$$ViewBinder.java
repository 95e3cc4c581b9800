/*
 * Connects a Home2Fragment to its inflated layout. bind looks up each view by resource id, casts
 * it to the field's declared type and stores it on the target. It also attaches debouncing click
 * listeners that forward to the target's onClick methods, and unbind later clears the fields. bind
 * must run after the layout exists and before any field is read. Every lookup is required, so a
 * missing id or a wrong view type fails inside bind, and the error message names the quoted field.
 * Three ids get only a listener and no field.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.zalmevik.consumer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over Home2Fragment and its subclasses. It keeps no state of its own, so one instance can
 * bind any number of targets.
 */
public class Home2Fragment$$ViewBinder<T extends Home2Fragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is resolved through finder.findRequiredView, which fails with the given description
     * when the view is absent, and castView then checks the type. The local view is reused for
     * every id, so each setOnClickListener must stay directly after the lookup of its own id.
     * Moving a listener further down would attach it to a different view.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvLoadMore, "field 'tvLoadMore'");
        target.tvLoadMore = (TextView) finder.castView(view, R.id.tvLoadMore, "field 'tvLoadMore'");
        view = (View) finder.findRequiredView(source, R.id.iv_longpress, "field 'ivLongpress' and method 'onClick'");
        target.ivLongpress = (ImageView) finder.castView(view, R.id.iv_longpress, "field 'ivLongpress'");
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has been posted back to the main thread. A fast double tap therefore reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so onClick(View) can branch on its id. Every
                // listener here uses that same handler except the one for iv_pull_down.
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_map, "field 'rlMap'");
        target.rlMap = (RelativeLayout) finder.castView(view, R.id.rl_map, "field 'rlMap'");
        view = (View) finder.findRequiredView(source, R.id.iv_pull_down, "field 'ivPullDown' and method 'onClick'");
        target.ivPullDown = (ImageView) finder.castView(view, R.id.iv_pull_down, "field 'ivPullDown'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Only iv_pull_down calls the no-argument onClick, which toggles llDrawinglayout
                // instead of switching on an id.
                target.onClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_current_locate, "field 'tvCurrentLocate'");
        target.tvCurrentLocate = (TextView) finder.castView(view, R.id.tv_current_locate, "field 'tvCurrentLocate'");
        // llErrorClose and llErrorClose1 are cast to RelativeLayout to match their field types in
        // the fragment. The layout must declare them as RelativeLayout or a subclass.
        view = (View) finder.findRequiredView(source, R.id.ll_error_close, "field 'llErrorClose'");
        target.llErrorClose = (RelativeLayout) finder.castView(view, R.id.ll_error_close, "field 'llErrorClose'");
        view = (View) finder.findRequiredView(source, R.id.tv_current_locate1, "field 'tvCurrentLocate1'");
        target.tvCurrentLocate1 = (TextView) finder.castView(view, R.id.tv_current_locate1, "field 'tvCurrentLocate1'");
        view = (View) finder.findRequiredView(source, R.id.ll_error_close1, "field 'llErrorClose1'");
        target.llErrorClose1 = (RelativeLayout) finder.castView(view, R.id.ll_error_close1, "field 'llErrorClose1'");
        view = (View) finder.findRequiredView(source, R.id.tv_mapshow, "field 'tvMapshow'");
        target.tvMapshow = (TextView) finder.castView(view, R.id.tv_mapshow, "field 'tvMapshow'");
        view = (View) finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
        target.tvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
        view = (View) finder.findRequiredView(source, R.id.ll_mapshow, "field 'll_mapshow' and method 'onClick'");
        // ll_mapshow is cast to ImageView despite its prefix. The layout must declare it as an
        // ImageView or a subclass, otherwise castView fails.
        target.ll_mapshow = (ImageView) finder.castView(view, R.id.ll_mapshow, "field 'll_mapshow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_container1, "field 'llContainer1'");
        target.llContainer1 = (LinearLayout) finder.castView(view, R.id.ll_container1, "field 'llContainer1'");
        view = (View) finder.findRequiredView(source, R.id.ll_container2, "field 'llContainer2' and method 'onClick'");
        target.llContainer2 = (LinearLayout) finder.castView(view, R.id.ll_container2, "field 'llContainer2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = (TextView) finder.castView(view, R.id.textView, "field 'textView'");
        view = (View) finder.findRequiredView(source, R.id.tv_c_address, "field 'tvCAddress'");
        target.tvCAddress = (TextView) finder.castView(view, R.id.tv_c_address, "field 'tvCAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_switch_city, "field 'tvSwitchCity' and method 'onClick'");
        target.tvSwitchCity = (TextView) finder.castView(view, R.id.tv_switch_city, "field 'tvSwitchCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // swipeTarget is the RecyclerView that the fragment returns from getRecyclerView and fills
        // with the shop adapter.
        view = (View) finder.findRequiredView(source, R.id.swipeTarget, "field 'swipeTarget'");
        target.swipeTarget = (RecyclerView) finder.castView(view, R.id.swipeTarget, "field 'swipeTarget'");
        view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = (SmartRefreshLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        // The field mapView is filled from the id mapx, so renaming either side must keep this
        // pairing.
        view = (View) finder.findRequiredView(source, R.id.mapx, "field 'mapView'");
        target.mapView = (MapView) finder.castView(view, R.id.mapx, "field 'mapView'");
        view = (View) finder.findRequiredView(source, R.id.ll_drawinglayout, "field 'llDrawinglayout'");
        target.llDrawinglayout = (LinearLayout) finder.castView(view, R.id.ll_drawinglayout, "field 'llDrawinglayout'");
        view = (View) finder.findRequiredView(source, R.id.ll_pull_down, "field 'llPullDown'");
        target.llPullDown = (LinearLayout) finder.castView(view, R.id.ll_pull_down, "field 'llPullDown'");
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
        target.tvShopName = (TextView) finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view = (View) finder.findRequiredView(source, R.id.rb_bar, "field 'rbBar'");
        target.rbBar = (AppCompatRatingBar) finder.castView(view, R.id.rb_bar, "field 'rbBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'");
        target.tvShopAddress = (TextView) finder.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
        target.tvDistance = (TextView) finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
        view = (View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = (ImageView) finder.castView(view, R.id.imageView, "field 'imageView'");
        view = (View) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
        target.tvScore = (TextView) finder.castView(view, R.id.tv_score, "field 'tvScore'");
        view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // ll_search, iv_close1 and ll_city are looked up only to attach a listener, and the
        // fragment has no field for them. They must still exist in the layout, because
        // findRequiredView fails otherwise.
        view = (View) finder.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_close1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_city, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Nulls each field assigned in bind so the target no longer holds the old views. The three
     * listener-only ids have no field and need nothing here. Any field added to bind should also
     * be nulled in this method.
     */
    @Override
    public void unbind(T target) {
        target.tvLoadMore = null;
        target.ivLongpress = null;
        target.rlMap = null;
        target.ivPullDown = null;
        target.tvCurrentLocate = null;
        target.llErrorClose = null;
        target.tvCurrentLocate1 = null;
        target.llErrorClose1 = null;
        target.tvMapshow = null;
        target.tvCity = null;
        target.ll_mapshow = null;
        target.llContainer1 = null;
        target.llContainer2 = null;
        target.textView = null;
        target.tvCAddress = null;
        target.tvSwitchCity = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.mapView = null;
        target.llDrawinglayout = null;
        target.llPullDown = null;
        target.ivImage = null;
        target.tvShopName = null;
        target.rbBar = null;
        target.tvShopAddress = null;
        target.tvDistance = null;
        target.imageView = null;
        target.tvScore = null;
        target.ivClose = null;
    }
}
