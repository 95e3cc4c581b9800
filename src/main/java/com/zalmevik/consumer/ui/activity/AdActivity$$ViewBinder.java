/*
 * Binds the splash ad views of AdActivity by id into its fields and sends clicks on the ad image
 * and on the skip area to the target's single onClick, which tells the two apart by view id.
 * unbind clears the five fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class AdActivity$$ViewBinder<T extends AdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_ad, "field 'llAd' and method 'onClick'");
    target.llAd = (ImageView) finder.castView(view, R.id.ll_ad, "field 'llAd'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so one quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_skip, "field 'tvSkip'");
    target.tvSkip = (TextView) finder.castView(view, R.id.tv_skip, "field 'tvSkip'");
    view = finder.findRequiredView(source, R.id.ll_skip, "field 'llSkip' and method 'onClick'");
    target.llSkip = (LinearLayout) finder.castView(view, R.id.ll_skip, "field 'llSkip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.activity_ad, "field 'activityAd'");
    target.activityAd = (RelativeLayout) finder.castView(view, R.id.activity_ad, "field 'activityAd'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay attached to the
    // views.
    target.llAd = null;
    target.tvSkip = null;
    target.llSkip = null;
    target.tvTime = null;
    target.activityAd = null;
  }
}
