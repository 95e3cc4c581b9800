/*
 * Binds the toolbar, progress bar and web view of a BeautyDetailsActivity from its layout; the
 * toolbar id comes from org.devio.takephoto.R and the others from the app's R. unbind nulls the
 * same three fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import org.devio.takephoto.R;

public class BeautyDetailsActivity$$ViewBinder<T extends BeautyDetailsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress, "field 'progress'");
        target.progress = finder.castView(view, com.zalmevik.consumer.R.id.progress, "field 'progress'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.wv_webView, "field 'webView'");
        target.webView = finder.castView(view, com.zalmevik.consumer.R.id.wv_webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        // These are the same three fields bind assigns, so the activity keeps no view references
        // after unbinding.
        target.toolbar = null;
        target.progress = null;
        target.webView = null;
    }
}
