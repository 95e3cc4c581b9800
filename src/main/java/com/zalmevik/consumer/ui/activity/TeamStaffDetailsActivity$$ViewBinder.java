/*
 * Wires the views of the staff details screen into a TeamStaffDetailsActivity through ButterKnife.
 * bind looks up each view by id in source, casts it to the type of the matching activity field and
 * stores it there. unbind clears those same twelve fields. Only the evaluation-count text gets a
 * click handler, and that handler forwards to the activity's onClick.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalmevik.consumer.R;

public class TeamStaffDetailsActivity$$ViewBinder<T extends TeamStaffDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so every binding here is mandatory. castView then converts the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.backdrop, "field 'backdrop'");
    target.backdrop = finder.castView(view, R.id.backdrop, "field 'backdrop'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tvJob'");
    target.tvJob = finder.castView(view, R.id.tv_job, "field 'tvJob'");
    view = finder.findRequiredView(source, R.id.rb_bar, "field 'rbBar'");
    target.rbBar = finder.castView(view, R.id.rb_bar, "field 'rbBar'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    // The toolbar id comes from the org.devio.takephoto R class rather than the app's own R, so
    // the inflated layout must contain a view with that id.
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.rb_bar1, "field 'rbBar1'");
    target.rbBar1 = finder.castView(view, R.id.rb_bar1, "field 'rbBar1'");
    view = finder.findRequiredView(source, R.id.tv_fraction, "field 'tvFraction'");
    target.tvFraction = finder.castView(view, R.id.tv_fraction, "field 'tvFraction'");
    view = finder.findRequiredView(source, R.id.tv_evaluation_number, "field 'tvEvaluationNumber' and method 'onClick'");
    target.tvEvaluationNumber = finder.castView(view, R.id.tv_evaluation_number, "field 'tvEvaluationNumber'");
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps do not call target.onClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so the activity holds no view references after unbinding.
    target.backdrop = null;
    target.tvName = null;
    target.tvJob = null;
    target.rbBar = null;
    target.tvYear = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.tvIntroduce = null;
    target.rbBar1 = null;
    target.tvFraction = null;
    target.tvEvaluationNumber = null;
    target.lvList = null;
  }
}
