/*
 * Binds SearchOrderActivity's toolbar and eight option TextViews to views in its layout through
 * ButterKnife's Finder, and nulls them on unbind. bind must find each id, cast the view to the
 * field's type and assign it; unbind clears the same nine fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import org.devio.takephoto.R;

public class SearchOrderActivity$$ViewBinder<T extends SearchOrderActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * The bare R here is the org.devio.takephoto R class, so only the toolbar id comes from it and
     * the app ids are written with the full com.zalmevik.consumer.R name. findRequiredView fails on
     * any id missing from activity_searchactivity.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The toolbar is bound first, so a missing toolbar id fails before any TextView is looked
        // up.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // castView casts to the field's TextView type, so a view of another type under this id
        // fails here.
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_timeorder, "field 'tvTimeorder'");
        target.tvTimeorder = finder.castView(view, com.zalmevik.consumer.R.id.tv_timeorder, "field 'tvTimeorder'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_arriveorder, "field 'tvArriveorder'");
        target.tvArriveorder = finder.castView(view, com.zalmevik.consumer.R.id.tv_arriveorder, "field 'tvArriveorder'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_seeallorder, "field 'tvSeeallorder'");
        target.tvSeeallorder = finder.castView(view, com.zalmevik.consumer.R.id.tv_seeallorder, "field 'tvSeeallorder'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_onlyseeorder, "field 'tvOnlyseeorder'");
        target.tvOnlyseeorder = finder.castView(view, com.zalmevik.consumer.R.id.tv_onlyseeorder, "field 'tvOnlyseeorder'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_seeenterorder, "field 'tvSeeenterorder'");
        target.tvSeeenterorder = finder.castView(view, com.zalmevik.consumer.R.id.tv_seeenterorder, "field 'tvSeeenterorder'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_seetomoroworder, "field 'tvSeetomoroworder'");
        target.tvSeetomoroworder = finder.castView(view, com.zalmevik.consumer.R.id.tv_seetomoroworder, "field 'tvSeetomoroworder'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_restart, "field 'tvRestart'");
        target.tvRestart = finder.castView(view, com.zalmevik.consumer.R.id.tv_restart, "field 'tvRestart'");
        view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_enter, "field 'tvEnter'");
        target.tvEnter = finder.castView(view, com.zalmevik.consumer.R.id.tv_enter, "field 'tvEnter'");
    }

    /**
     * Nulls the same nine fields bind sets; any field added to bind must also be cleared here.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.tvTimeorder = null;
        target.tvArriveorder = null;
        target.tvSeeallorder = null;
        target.tvOnlyseeorder = null;
        target.tvSeeenterorder = null;
        target.tvSeetomoroworder = null;
        target.tvRestart = null;
        target.tvEnter = null;
    }
}
