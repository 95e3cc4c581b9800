/*
 * Binds seven views of Custom4ShopAllProductActivity for ButterKnife. Each view is looked up by id
 * in the source with findRequiredView, which fails with the quoted field name if the id is
 * missing, and is then cast to the field's declared type. unbind sets all seven fields back to
 * null, so the activity must not use them after unbinding.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Custom4ShopAllProductActivity$$ViewBinder<T extends Custom4ShopAllProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'");
    target.ivSuccess = finder.castView(view, R.id.ivSuccess, "field 'ivSuccess'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'");
    target.tvRefresh = finder.castView(view, R.id.tvRefresh, "field 'tvRefresh'");
    // swipe_target is the RecyclerView that the activity returns from getRecyclerView.
    // swipeToLoadLayout is the container it returns from getSwipeToLoadLayout.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
  }

  @Override public void unbind(T target) {
    target.ivArrow = null;
    target.ivSuccess = null;
    target.ivImage = null;
    target.progressbar = null;
    target.tvRefresh = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
  }
}
