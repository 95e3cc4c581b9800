/*
 * Binds RegisterSuccessActivity's toolbar and sends clicks on the bt_register_complete button to
 * its no-argument onClick. The button is not kept in a field, so unbind clears only the toolbar.
 * The toolbar id comes from the org.devio.takephoto R class.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

public class RegisterSuccessActivity$$ViewBinder<T extends RegisterSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        View view;
        view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_register_complete, "method 'onClick'");
        // The debouncing listener drops rapid repeat taps on the completion button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
    }
}
