/*
 * Looks up four views in the activity's layout by resource ID and stores them in the target
 * activity's package-private fields, then clears those same fields on unbind. Each lookup uses
 * findRequiredView, so a missing ID fails and names the field in the message. castView then turns
 * the found view into the field's type.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Custom3CommentDetailsActivity$$ViewBinder<T extends Custom3CommentDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.activity_custom3_comment_details, "field 'activityCustom3CommentDetails'");
    target.activityCustom3CommentDetails = (CoordinatorLayout) finder.castView(view, R.id.activity_custom3_comment_details, "field 'activityCustom3CommentDetails'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = (LinearLayout) finder.castView(view, R.id.ll_comment, "field 'llComment'");
  }

  /**
   * Sets each of the four fields from bind back to null, so the target no longer holds its views;
   * any later use of them needs a fresh bind.
   */
  @Override
  public void unbind(T target) {
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.activityCustom3CommentDetails = null;
    target.llComment = null;
  }
}
