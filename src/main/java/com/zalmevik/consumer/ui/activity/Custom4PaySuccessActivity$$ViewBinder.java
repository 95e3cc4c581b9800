/*
 * Binds seven views of the pay-success layout by id into the activity's package-private fields.
 * These are three images, a progress bar, a text view, the RecyclerView with id swipe_target and
 * the SwipeToLoadLayout. Every lookup is required, so a missing id makes bind fail with the quoted
 * field name. unbind sets all seven fields back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Custom4PaySuccessActivity$$ViewBinder<T extends Custom4PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
        target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
        view = finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'");
        target.ivSuccess = finder.castView(view, R.id.ivSuccess, "field 'ivSuccess'");
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
        target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
        view = finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'");
        target.tvRefresh = finder.castView(view, R.id.tvRefresh, "field 'tvRefresh'");
        // These two views are what the activity returns from getRecyclerView and
        // getSwipeToLoadLayout.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the bound views.
        target.ivArrow = null;
        target.ivSuccess = null;
        target.ivImage = null;
        target.progressbar = null;
        target.tvRefresh = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
    }
}
