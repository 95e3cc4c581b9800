/*
 * Binds ScenarioListActivity's five view fields to views in its inflated layout through
 * ButterKnife's Finder, and clears them again on unbind. bind looks up each id, casts the view to
 * the field's declared type and assigns it; unbind nulls the same five fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class ScenarioListActivity$$ViewBinder<T extends ScenarioListActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the source layout, and the quoted text
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.rv_scenario_list, "field 'rvScenarioList'");
        target.rvScenarioList = finder.castView(view, R.id.rv_scenario_list, "field 'rvScenarioList'");
        view = finder.findRequiredView(source, R.id.gv_popular_program, "field 'gvPopularProgram'");
        target.gvPopularProgram = finder.castView(view, R.id.gv_popular_program, "field 'gvPopularProgram'");
        view = finder.findRequiredView(source, R.id.gv_popular_classify, "field 'gvPopularClassify'");
        target.gvPopularClassify = finder.castView(view, R.id.gv_popular_classify, "field 'gvPopularClassify'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // Only the toolbar id comes from org.devio.takephoto.R, so the layout must use that
        // library's toolbar id.
        view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    }

    @Override public void unbind(T target) {
        // Every field set in bind is nulled here, so the target no longer holds the views once
        // unbound.
        target.rvScenarioList = null;
        target.gvPopularProgram = null;
        target.gvPopularClassify = null;
        target.tvTitle = null;
        target.toolbar = null;
    }
}
