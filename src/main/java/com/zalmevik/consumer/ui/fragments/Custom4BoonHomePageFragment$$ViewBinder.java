/*
 * Binds and releases the fragment's rvList: bind looks up the rv_list view in the source and casts
 * it to RecyclerView, and unbind sets the field back to null.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Custom4BoonHomePageFragment$$ViewBinder<T extends Custom4BoonHomePageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given field description if rv_list is absent.
        target.rvList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_list,
                "field 'rvList'"), R.id.rv_list, "field 'rvList'");
    }

    @Override
    public void unbind(T target) {
        target.rvList = null;
    }
}
