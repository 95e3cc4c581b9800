/*
 * Fills and clears the ivImage and ivcoupons fields of Active2StroeDetailsListAdapter.ViewHolder.
 * ivcoupons comes from id iv_coupons, and both lookups are required, so a layout without either id
 * fails the bind.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

/**
 * Find view by id adapter.
 */
public class Active2StroeDetailsListAdapter$ViewHolder$$ViewBinder<T extends Active2StroeDetailsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.ivImage = finder.castView(((View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'")), R.id.iv_image, "field 'ivImage'");

        target.ivcoupons = finder.castView(((View) finder.findRequiredView(source, R.id.iv_coupons, "field 'ivcoupons'")), R.id.iv_coupons, "field 'ivcoupons'");
    }

    /**
     * Nulls both fields that bind set.
     */
    @Override
    public void unbind(T target) {

        target.ivImage = null;

        target.ivcoupons = null;

    }
}
