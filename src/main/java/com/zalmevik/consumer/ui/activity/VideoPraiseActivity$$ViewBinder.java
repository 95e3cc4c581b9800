/*
 * Connects VideoPraiseActivity's view fields to views in its layout through ButterKnife's
 * ViewBinder contract. bind looks up each of the eleven fields by resource id in the given source
 * and casts it to that field's type, and unbind clears the same eleven fields. The two methods
 * must stay in step: a field added to one and not the other either stays unset or keeps a view
 * reference after unbinding.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.CustomViewPager;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoPraiseActivity$$ViewBinder<T extends VideoPraiseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One variable is reused for every lookup, and each findRequiredView result goes straight
        // to castView before the next lookup overwrites it.
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // source, so a layout missing any of these ids fails at bind time rather than later with a
        // null field.
        view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        // castView casts to the field's type and uses the same quoted description in its error
        // when the view has another type.
        target.collapsingToolbar = (CollapsingToolbarLayout) finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = (MagicIndicator) finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = (CustomViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.video_praise_activity, "field 'videoPraiseActivity'");
        target.videoPraiseActivity = (CoordinatorLayout) finder.castView(view, R.id.video_praise_activity, "field 'videoPraiseActivity'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
        target.ivBanner = (ImageView) finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
        view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.ll_empty_view, "field 'llEmptyView'");
        target.llEmptyView = (LinearLayout) finder.castView(view, R.id.ll_empty_view, "field 'llEmptyView'");
    }

    /**
     * Sets each bound field back to null, in the order bind set them, so the activity no longer
     * holds its views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.collapsingToolbar = null;
        target.tabs = null;
        target.appbar = null;
        target.viewpager = null;
        target.videoPraiseActivity = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.ivBanner = null;
        target.toolbar = null;
        target.llEmptyView = null;
    }
}
