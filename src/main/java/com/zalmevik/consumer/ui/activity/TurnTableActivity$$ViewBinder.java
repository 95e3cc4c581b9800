/*
 * Binds the view with id main_view to TurnTableActivity's mainRootview as a plain View, with no
 * cast, and clears the field on unbind.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class TurnTableActivity$$ViewBinder<T extends TurnTableActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.main_view, "field 'mainRootview'");
        target.mainRootview = view;
    }

    @Override public void unbind(T target) {
        target.mainRootview = null;
    }
}
