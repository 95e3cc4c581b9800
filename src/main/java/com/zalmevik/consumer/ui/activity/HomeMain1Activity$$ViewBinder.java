/*
 * Binds the fourteen view fields of HomeMain1Activity and wires three of them to its onClick. bind
 * looks up each required view in the source by resource id, casts it to the field's type and
 * stores it on the target. The city label, message icon and more-menu icon also get a debouncing
 * click listener that forwards to target.onClick. unbind clears the same fourteen fields, so bind
 * must run before the activity touches any of them.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class HomeMain1Activity$$ViewBinder<T extends HomeMain1Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for the three clickable views, so the same looked-up instance gets
        // both the field assignment and its listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
        target.tvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
        // The debouncing listener collapses rapid repeated taps into one call, so target.onClick
        // is not run twice for a double tap on the city label.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Container layouts and the refresh-indicator views are bound only as fields, with no
        // listeners.
        target.llCity = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_city, "field 'llCity'"), R.id.ll_city, "field 'llCity'");
        view = (View) finder.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
        target.ivMessage = (ImageView) finder.castView(view, R.id.iv_message, "field 'ivMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llMessage = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_message, "field 'llMessage'"), R.id.ll_message, "field 'llMessage'");
        view = (View) finder.findRequiredView(source, R.id.iv_menu_more, "field 'ivMenuMore' and method 'onClick'");
        target.ivMenuMore = (ImageView) finder.castView(view, R.id.iv_menu_more, "field 'ivMenuMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llMenuMore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_menu_more, "field 'llMenuMore'"), R.id.ll_menu_more, "field 'llMenuMore'");
        target.progress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        target.ivArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'");
        target.ivSuccess = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'"), R.id.ivSuccess, "field 'ivSuccess'");
        target.progressbar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'"), R.id.progressbar, "field 'progressbar'");
        target.tvRefresh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'"), R.id.tvRefresh, "field 'tvRefresh'");
        // swipeTarget is the RecyclerView that the activity later gives its header wrapper
        // adapter.
        target.swipeTarget = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.mainLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'");
    }

    @Override
    public void unbind(T target) {
        target.tvCity = null;
        target.llCity = null;
        target.ivMessage = null;
        target.llMessage = null;
        target.ivMenuMore = null;
        target.llMenuMore = null;
        target.progress = null;
        target.ivArrow = null;
        target.ivSuccess = null;
        target.progressbar = null;
        target.tvRefresh = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.mainLayout = null;
    }
}
