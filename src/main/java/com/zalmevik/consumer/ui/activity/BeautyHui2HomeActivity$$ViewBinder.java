/*
 * Binds the home activity's views for ButterKnife: bind looks up each required view by its
 * resource id in the source, casts it to the field's type and stores it on the target, and unbind
 * clears the same seven fields so the target stops holding those views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class BeautyHui2HomeActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.BeautyHui2HomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field, and the quoted text names that field in the failure message. The swipe_target id
   * is stored in mRecyclerView, the list that the activity's adapter and paging code use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = (ImageView) finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'");
    target.ivSuccess = (ImageView) finder.castView(view, R.id.ivSuccess, "field 'ivSuccess'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = (ProgressBar) finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'");
    target.tvRefresh = (TextView) finder.castView(view, R.id.tvRefresh, "field 'tvRefresh'");
    view = finder.findRequiredView(source, R.id.activity_beauty_hui_home, "field 'activityBeautyHuiHome'");
    target.activityBeautyHuiHome = (RelativeLayout) finder.castView(view, R.id.activity_beauty_hui_home, "field 'activityBeautyHuiHome'");
  }

  @Override
  public void unbind(T target) {
    target.swipeToLoadLayout = null;
    target.mRecyclerView = null;
    target.ivArrow = null;
    target.ivSuccess = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.activityBeautyHuiHome = null;
  }
}
