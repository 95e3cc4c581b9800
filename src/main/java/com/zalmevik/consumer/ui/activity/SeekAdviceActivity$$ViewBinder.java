/*
 * Binds SeekAdviceActivity's toolbar, app bar, button and text view to views in its layout through
 * ButterKnife's Finder; bind requires each id to be present, and unbind nulls the same four
 * fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import org.devio.takephoto.R;

public class SeekAdviceActivity$$ViewBinder<T extends SeekAdviceActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Bare R means org.devio.takephoto.R, so only the toolbar id comes from there and the
        // other ids use the full com.zalmevik.consumer.R name.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // castView casts to AppBarLayout, so this id must be on a view of that type.
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, com.zalmevik.consumer.R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.seekAdvice, "field 'seekAdvice'");
        target.seekAdvice = finder.castView(view, com.zalmevik.consumer.R.id.seekAdvice, "field 'seekAdvice'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_text, "field 'tvText'");
        target.tvText = finder.castView(view, com.zalmevik.consumer.R.id.tv_text, "field 'tvText'");
    }

    /**
     * Clears exactly the fields set in bind.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.appbar = null;
        target.seekAdvice = null;
        target.tvText = null;
    }
}
