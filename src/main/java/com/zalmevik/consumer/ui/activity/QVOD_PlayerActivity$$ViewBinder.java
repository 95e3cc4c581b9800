/*
 * Binds QVOD_PlayerActivity's toolbar and LinearLayout fields, and hooks the bt_player button's
 * clicks to btPlayer. The toolbar id is read from the org.devio.takephoto R class, and the other
 * ids come from the app's own R class.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

public class QVOD_PlayerActivity$$ViewBinder<T extends QVOD_PlayerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.ll = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll, "field 'll'"), com.zalmevik.consumer.R.id.ll, "field 'll'");
        // The button is not kept in a field, so unbind has nothing to clear for it.
        View view = (View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_player, "method 'btPlayer'");
        // The debouncing listener drops clicks that arrive in quick succession, so one double tap
        // does not run btPlayer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.btPlayer();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.ll = null;
    }
}
