/*
 * Binds the gift-details activity's views: bind looks up each required view in source by resource
 * id, casts it and stores it in the matching package-private field of target, and wires the share
 * icon to target.onClick. unbind clears the same seven fields. bind must run once a layout holding
 * all seven ids is in place, because any id missing from source makes findRequiredView fail.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.zalmevik.consumer.R;

public class Active2GiftDetailsActivity$$ViewBinder<T extends Active2GiftDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is used only in the error raised when this id is absent from
        // source; it has no effect on a successful bind.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.progress, "field 'progress'");
        target.progress = finder.castView(view, R.id.progress, "field 'progress'");
        view = (View) finder.findRequiredView(source, R.id.wv_webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.wv_webView, "field 'webView'");
        view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
        // The debouncing listener lets a quick run of taps on the share icon trigger one onClick,
        // so the share screen is not opened several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ab_layout, "field 'abLayout'");
        target.abLayout = finder.castView(view, R.id.ab_layout, "field 'abLayout'");
        view = (View) finder.findRequiredView(source, R.id.videoContainer, "field 'videoContainer'");
        target.videoContainer = finder.castView(view, R.id.videoContainer, "field 'videoContainer'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped; the click listener set in bind stays attached to
        // the share view.
        target.tvTitle = null;
        target.toolbar = null;
        target.progress = null;
        target.webView = null;
        target.ivShare = null;
        target.abLayout = null;
        target.videoContainer = null;
    }
}
