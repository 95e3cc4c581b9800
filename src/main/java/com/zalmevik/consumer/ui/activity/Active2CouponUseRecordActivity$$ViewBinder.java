/*
 * Fills the view fields of the coupon use record screen from its inflated layout, and clears them
 * again. bind finds each id in source through the finder, casts the view to the field's type and
 * assigns it to target. unbind sets the same seven fields back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active2CouponUseRecordActivity$$ViewBinder<T extends Active2CouponUseRecordActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and castView fails when the view has
        // another type. The quoted field text names the field in that error, so a layout missing
        // any of these seven ids cannot be bound.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The toolbar id is read from the R class of the org.devio.takephoto package, not from the
        // app's own R.
        view = (View) finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_program, "field 'tvProgram'");
        target.tvProgram = (TextView) finder.castView(view, R.id.tv_program, "field 'tvProgram'");
        view = (View) finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
        target.tvShop = (TextView) finder.castView(view, R.id.tv_shop, "field 'tvShop'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
        view = (View) finder.findRequiredView(source, R.id.tv_active, "field 'tvActive'");
        target.tvActive = (TextView) finder.castView(view, R.id.tv_active, "field 'tvActive'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the fields bind set, so target keeps no view from the layout
        // afterwards.
        target.tvTitle = null;
        target.toolbar = null;
        target.tvProgram = null;
        target.tvShop = null;
        target.tvTime = null;
        target.swipeTarget = null;
        target.tvActive = null;
    }
}
