/*
 * Binds the coupon dialog's list and its cancel and submit buttons to the activity's fields, and
 * routes clicks on both buttons to the activity's single onViewClicked handler. bind fills the
 * three view fields and attaches the listeners. unbind sets the same three fields back to null.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.view.View;

import com.zalmevik.consumer.R;

public class ShopRedGoodsListDialogActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopRedGoodsListDialogActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        // The cancel view is looked up once, stored in the field, and then given the click
        // listener through the same local variable.
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        // Butter Knife's debouncing listener hands each accepted click to doClick, which passes
        // the clicked view on so the activity can branch on its id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = finder.castView(view, R.id.submit, "field 'submit'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the three view fields are cleared here. The activity's data, selection and adapter are
     * left as they are.
     */
    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.cancel = null;
        target.submit = null;
    }
}
