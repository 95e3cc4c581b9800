/*
 * Wires the views of a TestActivity to its fields with ButterKnife. bind looks up each of eight
 * view ids in the source through the finder and casts each one into the matching field. unbind
 * nulls the same eight fields so the activity no longer holds its views, and bind must run before
 * any of those fields are read.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_insert_it, "field 'llInsertIt'");
        target.llInsertIt = finder.castView(view, R.id.ll_insert_it, "field 'llInsertIt'");
        view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        view = finder.findRequiredView(source, R.id.magic_indicator1, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.magic_indicator1, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.ll_tag, "field 'llTag'");
        target.llTag = finder.castView(view, R.id.ll_tag, "field 'llTag'");
        view = finder.findRequiredView(source, R.id.ll_itit, "field 'llItit'");
        target.llItit = finder.castView(view, R.id.ll_itit, "field 'llItit'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.main_rootview, "field 'mainRootview'");
        target.mainRootview = finder.castView(view, R.id.main_rootview, "field 'mainRootview'");
    }

    @Override
    public void unbind(T target) {
        target.llInsertIt = null;
        target.collapsingToolbar = null;
        target.tabs = null;
        target.appbar = null;
        target.llTag = null;
        target.llItit = null;
        target.viewPager = null;
        target.mainRootview = null;
    }
}
