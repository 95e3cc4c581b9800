/*
 * Connects SelectCityActivity's view fields to the views in its layout and sends four clickable
 * containers to the activity's onClick. bind looks up each view by id, casts it to the field's
 * type and stores it on the target. Four of those views also get a click listener that forwards to
 * target.onClick. unbind nulls the same fields, so bind must run before the activity touches any
 * of its view fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

/**
 * T is bounded by SelectCityActivity so the binder can write that activity's package-private view
 * fields directly.
 */
public class SelectCityActivity$$ViewBinder<T extends SelectCityActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // every id listed here must exist in the inflated layout.
        target.layout = finder.castView((View) finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // The toolbar id is taken from the org.devio.takephoto resource class, not the app's own
        // R, so the layout has to use that id.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'"), org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        target.tv1 = finder.castView((View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
        target.tv2 = finder.castView((View) finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
        target.llLocation = finder.castView((View) finder.findRequiredView(source, R.id.ll_location, "field 'llLocation'"), R.id.ll_location, "field 'llLocation'");
        View view;
        // Views that also get a click handler are held in a local variable, so the same found view
        // is both assigned to the field and given its listener.
        view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onClick'");
        target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                // Each of the four handlers calls the same onClick, which then branches on the
                // view id.
                target.onClick(p0);
            }

        });
        view = finder.findRequiredView(source, R.id.ll_reposition, "field 'llReposition' and method 'onClick'");
        target.llReposition = finder.castView(view, R.id.ll_reposition, "field 'llReposition'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }

        });
        target.ll2 = finder.castView((View) finder.findRequiredView(source, R.id.ll2, "field 'll2'"), R.id.ll2, "field 'll2'");
        target.tvSelectedCity = finder.castView((View) finder.findRequiredView(source, R.id.tv_selected_city, "field 'tvSelectedCity'"), R.id.tv_selected_city, "field 'tvSelectedCity'");
        view = finder.findRequiredView(source, R.id.ll_switch, "field 'llSwitch' and method 'onClick'");
        target.llSwitch = finder.castView(view, R.id.ll_switch, "field 'llSwitch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }

        });
        view = finder.findRequiredView(source, R.id.iv_seach, "field 'ivSeach' and method 'onClick'");
        target.ivSeach = finder.castView(view, R.id.iv_seach, "field 'ivSeach'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }

        });
        target.rvView = finder.castView((View) finder.findRequiredView(source, R.id.rv_view, "field 'rvView'"), R.id.rv_view, "field 'rvView'");
        target.etSearch = finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay attached to the views themselves.
        target.layout = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.tv1 = null;
        target.tv2 = null;
        target.llLocation = null;
        target.ll1 = null;
        target.llReposition = null;
        target.ll2 = null;
        target.tvSelectedCity = null;
        target.llSwitch = null;
        target.ivSeach = null;
        target.rvView = null;
        target.etSearch = null;
    }
}
