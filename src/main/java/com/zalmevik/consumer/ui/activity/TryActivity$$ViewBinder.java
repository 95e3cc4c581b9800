/*
 * Binds TryActivity's llView field to the ll_view view, failing if the layout lacks it, and sets
 * the field back to null on unbind.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class TryActivity$$ViewBinder<T extends TryActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_view, "field 'llView'");
        target.llView = finder.castView(view, com.zalmevik.consumer.R.id.ll_view, "field 'llView'");
    }

    @Override public void unbind(T target) {
        target.llView = null;
    }
}
