/*
 * Binds the bill activity's eight view fields to views in its layout and clears them again. bind
 * looks up each view by resource id through the finder, checks it against the field's type and
 * assigns it. unbind sets the same eight fields back to null so the activity stops holding the
 * views. The activity's onCreate uses swipeToLoadLayout directly, so bind must have run before
 * that point.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Custom4BoonIntegralBillActivity$$ViewBinder<T extends Custom4BoonIntegralBillActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when the id is absent from source and uses the quoted field
     * description in its message. castView then checks the found view against the declared field
     * type before the cast is assigned.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.ivArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'");
        target.ivSuccess = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'"), R.id.ivSuccess, "field 'ivSuccess'");
        target.ivImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.progressbar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'"), R.id.progressbar, "field 'progressbar'");
        target.tvRefresh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'"), R.id.tvRefresh, "field 'tvRefresh'");
        // The layout id swipe_target differs from the field name swipeTarget, and the description
        // string names the field rather than the id.
        target.swipeTarget = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.mainLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'");
    }

    /**
     * Clears every field that bind set, in the same order, so no view outlives the binding.
     */
    @Override public void unbind(T target) {
        target.ivArrow = null;
        target.ivSuccess = null;
        target.ivImage = null;
        target.progressbar = null;
        target.tvRefresh = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.mainLayout = null;
    }
}
