/*
 * Wires the views of a CouponActivity layout into that activity's fields and clears them again.
 * bind finds each view by id in source, requires it to exist, casts it to the field's declared
 * type and stores it on target. unbind sets the same seven fields back to null, so the activity no
 * longer holds those views.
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

import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

import org.devio.takephoto.R;

public class CouponActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent, and the quoted field name goes into that
    // failure message. castView then converts the view to the type of the field it is assigned to.
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.progress = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress, "field 'progress'"), com.zalmevik.consumer.R.id.progress, "field 'progress'");
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.recyclerView, "field 'recyclerView'"), com.zalmevik.consumer.R.id.recyclerView, "field 'recyclerView'");
    target.swipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'"), com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeRefreshLayout'");
    target.from = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.from, "field 'from'"), com.zalmevik.consumer.R.id.from, "field 'from'");
    target.tvInfo = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_info, "field 'tvInfo'"), com.zalmevik.consumer.R.id.tv_info, "field 'tvInfo'");
    target.noInfo = finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.no_info, "field 'noInfo'"), com.zalmevik.consumer.R.id.no_info, "field 'noInfo'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned; bind attached no listeners, so nothing else needs
    // undoing.
    target.toolbar = null;
    target.progress = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.from = null;
    target.tvInfo = null;
    target.noInfo = null;
  }
}
