/*
 * Binds iv_image, tv_title and tv_deduction into the three view fields of a BalanceAdapterNew
 * itself, not of a row holder, and unbind sets those fields back to null. Each lookup goes through
 * the finder's required-view check, which names the quoted field when the id is absent or the view
 * has another type.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class BalanceAdapterNew$$ViewBinder<T extends com.zalmevik.consumer.ui.adapter.BalanceAdapterNew> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_deduction, "field 'tvDeduction'");
        target.tvDeduction = finder.castView(view, R.id.tv_deduction, "field 'tvDeduction'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvTitle = null;
        target.tvDeduction = null;
    }
}
