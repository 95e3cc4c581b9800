/*
 * Fills the fragment's nine view fields from the inflated layout and later clears them. bind must
 * run before the fragment reads any of these fields, and unbind drops every reference so the
 * fragment stops holding the views.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Custom4MailOrderListFragment$$ViewBinder<T extends Custom4MailOrderListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each line finds a required view by id in source and casts it to the field's declared type. The
   * quoted field description appears in the error when the id is absent, so a layout without one
   * of these nine ids fails here rather than later.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ivArrow = finder.castView((View) finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'");
    target.ivSuccess = finder.castView((View) finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'"), R.id.ivSuccess, "field 'ivSuccess'");
    target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.progressbar = finder.castView((View) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'"), R.id.progressbar, "field 'progressbar'");
    target.tvRefresh = finder.castView((View) finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'"), R.id.tvRefresh, "field 'tvRefresh'");
    // The swipe_target view becomes swipeTarget, which the fragment returns from getRecyclerView.
    target.swipeTarget = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
    target.swipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.rvList = finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
    target.mainLayout = finder.castView((View) finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'");
  }

  /**
   * Sets every field bound above back to null, so any use of them after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.ivArrow = null;
    target.ivSuccess = null;
    target.ivImage = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.rvList = null;
    target.mainLayout = null;
  }
}
