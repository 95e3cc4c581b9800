/*
 * Binds the article details screen's views to the activity's fields by layout id and wires its two
 * share icons to the activity's onClick, using ButterKnife's Finder. bind looks each view up in
 * source, casts it to the field's type and stores it on the target. unbind nulls the same nine
 * fields so the activity stops holding those views. bind must run once the layout exists, and
 * unbind once the views are no longer used.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.CustomViewPager;

public class Custom3ArticleDetailsActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string when an id is absent
    // from source, so every id bound here must exist in the layout; castView likewise reports a
    // view of the wrong type.
    view = finder.findRequiredView(source, R.id.viewpagerTab, "field 'viewpagerTab'");
    target.viewpagerTab = (CustomViewPager) finder.castView(view, R.id.viewpagerTab, "field 'viewpagerTab'");
    view = finder.findRequiredView(source, R.id.ll_input, "field 'llInput'");
    target.llInput = (LinearLayout) finder.castView(view, R.id.ll_input, "field 'llInput'");
    view = finder.findRequiredView(source, R.id.bt_oc_switch, "field 'btOcSwitch'");
    target.btOcSwitch = (Button) finder.castView(view, R.id.bt_oc_switch, "field 'btOcSwitch'");
    view = finder.findRequiredView(source, R.id.iv_heart_normal1, "field 'ivHeartNormal1'");
    target.ivHeartNormal1 = (ImageView) finder.castView(view, R.id.iv_heart_normal1, "field 'ivHeartNormal1'");
    view = finder.findRequiredView(source, R.id.iv_comment_share1, "field 'ivCommentShare1' and method 'onClick'");
    target.ivCommentShare1 = (ImageView) finder.castView(view, R.id.iv_comment_share1, "field 'ivCommentShare1'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the share panel once; the clicked view is passed on so the activity's onClick can tell
    // the two share icons apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.footer1, "field 'footer1'");
    target.footer1 = (LinearLayout) finder.castView(view, R.id.footer1, "field 'footer1'");
    view = finder.findRequiredView(source, R.id.iv_heart_normal2, "field 'ivHeartNormal2'");
    target.ivHeartNormal2 = (ImageView) finder.castView(view, R.id.iv_heart_normal2, "field 'ivHeartNormal2'");
    view = finder.findRequiredView(source, R.id.iv_comment_share2, "field 'ivCommentShare2' and method 'onClick'");
    target.ivCommentShare2 = (ImageView) finder.castView(view, R.id.iv_comment_share2, "field 'ivCommentShare2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.footer2, "field 'footer2'");
    target.footer2 = (RelativeLayout) finder.castView(view, R.id.footer2, "field 'footer2'");
  }

  /**
   * Clears exactly the fields bind set; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.viewpagerTab = null;
    target.llInput = null;
    target.btOcSwitch = null;
    target.ivHeartNormal1 = null;
    target.ivCommentShare1 = null;
    target.footer1 = null;
    target.ivHeartNormal2 = null;
    target.ivCommentShare2 = null;
    target.footer2 = null;
  }
}
