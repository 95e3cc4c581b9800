/*
 * Binds the five view fields of the activity from a layout source through ButterKnife's Finder,
 * and later clears them. bind looks up each view by resource id as a required view and casts it to
 * the field's type; the quoted string names the field in any lookup or cast failure. unbind nulls
 * the same five fields, so the target holds no view references after it runs.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

import org.devio.takephoto.R;

public class OrderChooseCourseActivity$$ViewBinder<T extends OrderChooseCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The toolbar id comes from the imported takephoto R class, while the other four ids are
    // qualified with the app's own R class.
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
        R.id.toolbar, "field 'toolbar'");

    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source,
        com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"),
        com.zalmevik.consumer.R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");

    target.swipeTarget = (RecyclerView) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.swipe_target,
        "field 'swipeTarget'"), com.zalmevik.consumer.R.id.swipe_target, "field 'swipeTarget'");

    target.progress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, com.zalmevik.consumer.R.id.progress,
        "field 'progress'"), com.zalmevik.consumer.R.id.progress, "field 'progress'");

    target.llShowlist = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
        com.zalmevik.consumer.R.id.ll_showlist, "field 'llShowlist'"), com.zalmevik.consumer.R.id.ll_showlist,
        "field 'llShowlist'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned, so any view field added to bind also needs a
    // matching line here.
    target.toolbar = null;

    target.swipeToLoadLayout = null;

    target.swipeTarget = null;

    target.progress = null;

    target.llShowlist = null;
  }
}
