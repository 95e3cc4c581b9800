/*
 * Binds the single text view row_spn_tv into AreaListAdapter.ViewHolder.rowSpnTv through
 * ButterKnife and clears that field again in unbind. The finder reports a missing view or wrong
 * type under the name 'rowSpnTv'.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class AreaListAdapter$ViewHolder$$ViewBinder<T extends AreaListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.row_spn_tv, "field 'rowSpnTv'");
        target.rowSpnTv = finder.castView(view, R.id.row_spn_tv, "field 'rowSpnTv'");
    }

    @Override
    public void unbind(T target) {
        target.rowSpnTv = null;
    }
}
