/*
 * Looks up five views of a StaffEvaluateListActivity by id and stores them in its package-visible
 * fields, then sets those fields back to null on unbind. Each lookup pairs findRequiredView with
 * castView, so the cast to the field's declared type happens here and a missing id fails at bind
 * time rather than at first use.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import org.devio.takephoto.R;

public class StaffEvaluateListActivity$$ViewBinder<T extends StaffEvaluateListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id names the field, so a failed lookup or cast reports
   * which field it was binding.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar and progress ids are taken from org.devio.takephoto.R, the others from
    // com.zalmevik.consumer.R.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, com.zalmevik.consumer.R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, com.zalmevik.consumer.R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'");
    target.from = finder.castView(view, com.zalmevik.consumer.R.id.from, "field 'from'");
  }

  /**
   * Clears every field that bind set, so the activity holds no views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.progress = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.from = null;
  }
}
