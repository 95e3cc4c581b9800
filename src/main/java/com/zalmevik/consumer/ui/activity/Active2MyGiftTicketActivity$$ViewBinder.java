/*
 * Binds the gift ticket screen's views to the activity's fields, and routes clicks on the use
 * layout to the activity's no-argument onClick. Each lookup is required, and unbind nulls all six
 * fields.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.zalmevik.consumer.R;

public class Active2MyGiftTicketActivity$$ViewBinder<T extends Active2MyGiftTicketActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.clLayout = finder.castView(view, R.id.cl_layout, "field 'clLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tl_layout, "field 'tlLayout'");
    target.tlLayout = finder.castView(view, R.id.tl_layout, "field 'tlLayout'");
    // This single view both fills llUseLayout and carries the click handler, so its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.ll_use_layout, "field 'llUseLayout' and method 'onClick'");
    target.llUseLayout = finder.castView(view, R.id.ll_use_layout, "field 'llUseLayout'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'vpPager'");
    target.vpPager = finder.castView(view, R.id.vp_pager, "field 'vpPager'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.clLayout = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tlLayout = null;
    target.llUseLayout = null;
    target.vpPager = null;
  }
}
