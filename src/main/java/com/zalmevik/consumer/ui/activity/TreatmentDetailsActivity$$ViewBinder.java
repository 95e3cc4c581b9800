/*
 * Binds the views of a TreatmentDetailsActivity by id and later releases them. bind finds each
 * view by id in source through the ButterKnife Finder, casts it to the matching field's type with
 * castView, and stores it on target. The quoted text names the field in any lookup or cast error.
 * unbind sets the same thirteen fields back to null. bind must therefore run before the activity
 * reads any of these fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import org.devio.takephoto.R;

public class TreatmentDetailsActivity$$ViewBinder<T extends TreatmentDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each result is cast and stored before the next
    // lookup replaces it.
    View view;
    // The toolbar id is taken from the imported org.devio.takephoto.R. Every other id is written
    // out with com.zalmevik.consumer.R.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // findRequiredView is ButterKnife's required lookup, so a layout without this id fails here
    // instead of leaving tvName null.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_1, "field 'tv1'");
    target.tv1 = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_2, "field 'tv2'");
    target.tv2 = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_3, "field 'tv3'");
    target.tv3 = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_3, "field 'tv3'");
    // ll3 is the container row for tv3; the activity hides or shows the whole row rather than only
    // the text.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ll_3, "field 'll3'");
    target.ll3 = (LinearLayout) finder.castView(view, com.zalmevik.consumer.R.id.ll_3, "field 'll3'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_4, "field 'tv4'");
    target.tv4 = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_4, "field 'tv4'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_5, "field 'tv5'");
    target.tv5 = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_5, "field 'tv5'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, com.zalmevik.consumer.R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress, "field 'progress'");
    target.progress = (ProgressBar) finder.castView(view, com.zalmevik.consumer.R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_info, "field 'tvInfo'");
    // noInfo is the empty-state panel, and tvInfo above holds its message.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.no_info, "field 'noInfo'");
    target.noInfo = (CoordinatorLayout) finder.castView(view, com.zalmevik.consumer.R.id.no_info, "field 'noInfo'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'");
    target.from = (LinearLayout) finder.castView(view, com.zalmevik.consumer.R.id.from, "field 'from'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; no listeners are attached in bind, so there is
    // nothing else to undo.
    target.toolbar = null;
    target.tvName = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.ll3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.recyclerView = null;
    target.progress = null;
    target.tvInfo = null;
    target.noInfo = null;
    target.from = null;
  }
}
