/*
 * Wires the fragment's twelve view fields to views in an inflated layout and clears them again.
 * bind runs once per created view: for each field it looks up the layout id with findRequiredView,
 * casts the result to the field's widget type with castView, and assigns it straight into the
 * fragment, which reaches it through ButterKnife.bind in onCreateView. unbind, reached through
 * ButterKnife.unbind in onDestroyView, sets the same twelve fields back to null.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class ViewPraiseFragment$$ViewBinder<T extends com.zalmevik.consumer.ui.fragments.ViewPraiseFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses the required variant and passes the field name as a label, so a layout
   * missing one of these ids fails here instead of leaving the field null, and the cast checks the
   * found view against the declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'");
    target.ivSuccess = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'"), R.id.ivSuccess, "field 'ivSuccess'");
    target.ivImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.progressbar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'"), R.id.progressbar, "field 'progressbar'");
    target.tvRefresh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'"), R.id.tvRefresh, "field 'tvRefresh'");
    // The layout id swipe_target is spelled differently from the field; this RecyclerView is what
    // the fragment returns from getRecyclerView.
    target.swipeTarget = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.from = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.from, "field 'from'"), R.id.from, "field 'from'");
    target.llShowNoneData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_show_none_data, "field 'llShowNoneData'"), R.id.ll_show_none_data, "field 'llShowNoneData'");
    target.etText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_text, "field 'etText'"), R.id.et_text, "field 'etText'");
    target.ivSearch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'"), R.id.iv_search, "field 'ivSearch'");
    target.rlSearchshop = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_searchshop, "field 'rlSearchshop'"), R.id.rl_searchshop, "field 'rlSearchshop'");
  }

  /**
   * Clears exactly the twelve fields bind assigned, so the fragment holds no reference to the
   * destroyed view hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.ivArrow = null;
    target.ivSuccess = null;
    target.ivImage = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.from = null;
    target.llShowNoneData = null;
    target.etText = null;
    target.ivSearch = null;
    target.rlSearchshop = null;
  }
}
