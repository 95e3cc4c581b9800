/*
 * Binds ShopSelActivity's recycler view, back button and toolbar to its fields, using a required
 * lookup by id for each one. unbind sets the same three fields back to null. No click handlers are
 * attached here: the activity sets its own listeners.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.view.View;

import com.zalmevik.consumer.R;

public class ShopSelActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopSelActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.back_imageview, "field 'backImageview'");
        target.backImageview = finder.castView(view, R.id.back_imageview, "field 'backImageview'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    }

    /**
     * Only the view fields are reset. The shop list and the presenter are not touched.
     */
    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.backImageview = null;
        target.toolbar = null;
    }
}
