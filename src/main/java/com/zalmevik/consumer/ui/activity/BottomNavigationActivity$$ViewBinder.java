/*
 * Fills the bottom-navigation activity's view fields from its inflated layout and clears them
 * again. For each of the fourteen fields, bind looks the view up by resource id and casts it to
 * the field's type. Unbind sets exactly those fields back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

/**
 * The generated binder sits in the activity's package and writes the fields directly, so the
 * activity's bound fields must not be private.
 */
public class BottomNavigationActivity$$ViewBinder<T extends BottomNavigationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair uses the same id and description text, so a missing view
   * or a view of the wrong type fails with a message that names the field. The single local view
   * is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.ivIcon1, "field 'ivIcon1'");
    target.ivIcon1 = finder.castView(view, R.id.ivIcon1, "field 'ivIcon1'");
    view = finder.findRequiredView(source, R.id.tvText1, "field 'tvText1'");
    target.tvText1 = finder.castView(view, R.id.tvText1, "field 'tvText1'");
    view = finder.findRequiredView(source, R.id.tvBadge1, "field 'tvBadge1'");
    target.tvBadge1 = finder.castView(view, R.id.tvBadge1, "field 'tvBadge1'");
    view = finder.findRequiredView(source, R.id.ivIcon2, "field 'ivIcon2'");
    target.ivIcon2 = finder.castView(view, R.id.ivIcon2, "field 'ivIcon2'");
    view = finder.findRequiredView(source, R.id.tvText2, "field 'tvText2'");
    target.tvText2 = finder.castView(view, R.id.tvText2, "field 'tvText2'");
    view = finder.findRequiredView(source, R.id.tvBadge2, "field 'tvBadge2'");
    target.tvBadge2 = finder.castView(view, R.id.tvBadge2, "field 'tvBadge2'");
    view = finder.findRequiredView(source, R.id.ivIcon3, "field 'ivIcon3'");
    target.ivIcon3 = finder.castView(view, R.id.ivIcon3, "field 'ivIcon3'");
    view = finder.findRequiredView(source, R.id.tvText3, "field 'tvText3'");
    target.tvText3 = finder.castView(view, R.id.tvText3, "field 'tvText3'");
    view = finder.findRequiredView(source, R.id.tvBadge3, "field 'tvBadge3'");
    target.tvBadge3 = finder.castView(view, R.id.tvBadge3, "field 'tvBadge3'");
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.ivIcon4, "field 'ivIcon4'");
    target.ivIcon4 = finder.castView(view, R.id.ivIcon4, "field 'ivIcon4'");
    view = finder.findRequiredView(source, R.id.tvText4, "field 'tvText4'");
    target.tvText4 = finder.castView(view, R.id.tvText4, "field 'tvText4'");
    view = finder.findRequiredView(source, R.id.tvBadge4, "field 'tvBadge4'");
    target.tvBadge4 = finder.castView(view, R.id.tvBadge4, "field 'tvBadge4'");
  }

  /**
   * Nulls every field that bind assigns, and in the same order, so no bound view stays reachable
   * from the target after unbinding.
   */
  @Override public void unbind(T target) {
    target.flContent = null;
    target.ivIcon1 = null;
    target.tvText1 = null;
    target.tvBadge1 = null;
    target.ivIcon2 = null;
    target.tvText2 = null;
    target.tvBadge2 = null;
    target.ivIcon3 = null;
    target.tvText3 = null;
    target.tvBadge3 = null;
    target.llBottom = null;
    target.ivIcon4 = null;
    target.tvText4 = null;
    target.tvBadge4 = null;
  }
}
