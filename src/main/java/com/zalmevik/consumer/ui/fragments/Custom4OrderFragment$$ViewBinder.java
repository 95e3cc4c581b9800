/*
 * Connects the order fragment's view fields to the views of its inflated layout. bind looks up
 * each of eight ids in source through the ButterKnife Finder and casts the view to the field's
 * declared type, and unbind clears the same eight fields. bind must run before any of these fields
 * is read, and unbind runs when the fragment's view goes away.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Custom4OrderFragment$$ViewBinder<T extends Custom4OrderFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup passes a text naming the target field, which appears in the error reported when
   * the id is missing from source or the view has another type. source is the root view handed to
   * ButterKnife.bind, here the fragment's view from onCreateView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.swipeTarget = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target,
        "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
    target.rvList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_list,
        "field 'rvList'"), R.id.rv_list, "field 'rvList'");
    target.ivArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivArrow,
        "field 'ivArrow'"), R.id.ivArrow, "field 'ivArrow'");
    target.ivSuccess = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSuccess,
        "field 'ivSuccess'"), R.id.ivSuccess, "field 'ivSuccess'");
    target.ivImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage,
        "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.progressbar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressbar,
        "field 'progressbar'"), R.id.progressbar, "field 'progressbar'");
    target.tvRefresh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRefresh,
        "field 'tvRefresh'"), R.id.tvRefresh, "field 'tvRefresh'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout,
        "field 'swipeToLoadLayout'");
  }

  /**
   * Every field set in bind is cleared here, and the fragment's late callbacks test these fields
   * for null to tell that the view is gone. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.swipeTarget = null;
    target.rvList = null;
    target.ivArrow = null;
    target.ivSuccess = null;
    target.ivImage = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.swipeToLoadLayout = null;
  }
}
