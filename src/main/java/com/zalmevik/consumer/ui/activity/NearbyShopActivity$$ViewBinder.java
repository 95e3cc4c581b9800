/*
 * Binds the nearby-shop screen's view fields to views looked up by resource id, and sends taps on
 * seven of them to the activity's one onClick(View) method. bind must run before the activity
 * touches any of these fields. unbind sets the same 34 fields back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

/**
 * Typed on the activity so that every assignment can write straight into its package-visible view
 * fields; a subclass of NearbyShopActivity can be bound the same way.
 */
public class NearbyShopActivity$$ViewBinder<T extends NearbyShopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused only for the views that also get a click listener, so that one lookup gives both
        // the field value and the view the listener is attached to.
        View view;
        view = finder.findRequiredView(source, R.id.iv_longpress, "field 'ivLongpress' and method 'onClick'");
        target.ivLongpress = finder.castView(view, R.id.iv_longpress, "field 'ivLongpress'");
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener passes the tapped view on unchanged; onClick then tells the
                // buttons apart by view id.
                target.onClick(p0);
            }
        });
        // Views with no click handler are looked up and cast in a single expression. The
        // description string appears only in the error raised when the lookup or the cast fails.
        target.swipeTarget = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        target.swipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.tvGiftName = finder.castView((View) finder.findRequiredView(source, R.id.tv_gift_name, "field 'tvGiftName'"), R.id.tv_gift_name, "field 'tvGiftName'");
        // The redeem row both fills llRedeemNow and forwards its taps to onClick, where the
        // coupon's receive state decides between a popup and a code request.
        view = finder.findRequiredView(source, R.id.ll_redeem_now, "field 'llRedeemNow' and method 'onClick'");
        target.llRedeemNow = finder.castView(view, R.id.ll_redeem_now, "field 'llRedeemNow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_c_address, "field 'tvCAddress'"), R.id.tv_c_address, "field 'tvCAddress'");
        // Tapping the city switch ends up in onClick, which opens city selection.
        view = finder.findRequiredView(source, R.id.tv_switch_city, "field 'tvSwitchCity' and method 'onClick'");
        target.tvSwitchCity = finder.castView(view, R.id.tv_switch_city, "field 'tvSwitchCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The no-shop hint and the gift layout are both bound here, and the activity shows one of
        // them and hides the other for each response.
        target.llNoShop = finder.castView((View) finder.findRequiredView(source, R.id.ll_no_shop, "field 'llNoShop'"), R.id.ll_no_shop, "field 'llNoShop'");
        target.tvRedeemNow = finder.castView((View) finder.findRequiredView(source, R.id.tv_redeem_now, "field 'tvRedeemNow'"), R.id.tv_redeem_now, "field 'tvRedeemNow'");
        target.llGiftLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_gift_layout, "field 'llGiftLayout'"), R.id.ll_gift_layout, "field 'llGiftLayout'");
        target.llContainer2 = finder.castView((View) finder.findRequiredView(source, R.id.ll_container2, "field 'llContainer2'"), R.id.ll_container2, "field 'llContainer2'");
        target.llContainer1 = finder.castView((View) finder.findRequiredView(source, R.id.ll_container1, "field 'llContainer1'"), R.id.ll_container1, "field 'llContainer1'");
        // The back button's tap is forwarded like the others; onClick handles it by finishing the
        // activity.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This toggle switches between list view and map view in onClick.
        view = finder.findRequiredView(source, R.id.tv_mapshow, "field 'tvMapshow' and method 'onClick'");
        target.tvMapshow = finder.castView(view, R.id.tv_mapshow, "field 'tvMapshow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These refresh and load-more indicator views are bound onto the activity like every other
        // field, and nothing else in this method uses them.
        target.textView = finder.castView((View) finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
        target.ivArrow = finder.castView((View) finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'");
        target.tvRefresh = finder.castView((View) finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'"), R.id.tvRefresh, "field 'tvRefresh'");
        target.progressbar = finder.castView((View) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'"), R.id.progressbar, "field 'progressbar'");
        target.ivSuccess = finder.castView((View) finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'"), R.id.ivSuccess, "field 'ivSuccess'");
        target.tvLoadMore = finder.castView((View) finder.findRequiredView(source, R.id.tvLoadMore, "field 'tvLoadMore'"), R.id.tvLoadMore, "field 'tvLoadMore'");
        // The map view is required, because the activity calls getMap, onResume, onPause and
        // onDestroy on it directly.
        target.map = finder.castView((View) finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
        // The pull-down arrow opens and closes the bottom shop panel, and its tap is forwarded to
        // onClick.
        view = finder.findRequiredView(source, R.id.iv_pull_down, "field 'ivPullDown' and method 'onClick'");
        target.ivPullDown = finder.castView(view, R.id.iv_pull_down, "field 'ivPullDown'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llPullDown = finder.castView((View) finder.findRequiredView(source, R.id.ll_pull_down, "field 'llPullDown'"), R.id.ll_pull_down, "field 'llPullDown'");
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
        target.tvShopName = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
        target.rbBar = finder.castView((View) finder.findRequiredView(source, R.id.rb_bar, "field 'rbBar'"), R.id.rb_bar, "field 'rbBar'");
        target.tvScore = finder.castView((View) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'");
        target.tvShopAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'"), R.id.tv_shop_address, "field 'tvShopAddress'");
        target.tvDistance = finder.castView((View) finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'"), R.id.tv_distance, "field 'tvDistance'");
        target.imageView = finder.castView((View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
        target.tvGetShop = finder.castView((View) finder.findRequiredView(source, R.id.tv_get_shop, "field 'tvGetShop'"), R.id.tv_get_shop, "field 'tvGetShop'");
        target.tvLookShop = finder.castView((View) finder.findRequiredView(source, R.id.tv_look_shop, "field 'tvLookShop'"), R.id.tv_look_shop, "field 'tvLookShop'");
        target.llBottomshow = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottomshow, "field 'llBottomshow'"), R.id.ll_bottomshow, "field 'llBottomshow'");
        // The bottom shop panel itself is also clickable, and onClick opens the store details for
        // the selected shop.
        view = finder.findRequiredView(source, R.id.ll_drawinglayout, "field 'llDrawinglayout' and method 'onClick'");
        target.llDrawinglayout = finder.castView(view, R.id.ll_drawinglayout, "field 'llDrawinglayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears every field that bind set, so the activity no longer holds these views. Click
     * listeners attached in bind are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.ivLongpress = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.tvGiftName = null;
        target.llRedeemNow = null;
        target.tvCAddress = null;
        target.tvSwitchCity = null;
        target.llNoShop = null;
        target.tvRedeemNow = null;
        target.llGiftLayout = null;
        target.llContainer2 = null;
        target.llContainer1 = null;
        target.ivBack = null;
        target.tvMapshow = null;
        target.textView = null;
        target.ivArrow = null;
        target.tvRefresh = null;
        target.progressbar = null;
        target.ivSuccess = null;
        target.tvLoadMore = null;
        target.map = null;
        target.ivPullDown = null;
        target.llPullDown = null;
        target.ivImage = null;
        target.tvShopName = null;
        target.rbBar = null;
        target.tvScore = null;
        target.tvShopAddress = null;
        target.tvDistance = null;
        target.imageView = null;
        target.tvGetShop = null;
        target.tvLookShop = null;
        target.llBottomshow = null;
        target.llDrawinglayout = null;
    }
}
