/*
 * Binds the eight view fields of a SumbitAuDitActivity to views in the given source by resource
 * id, and clears them again on unbind.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.settag.TagFlowLayout;

public class SumbitAuDitActivity$$ViewBinder<T extends SumbitAuDitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is first looked up with findRequiredView, which fails instead of returning null when
   * the id is absent, then cast with castView to the field's declared type. The quoted string
   * names the field so an error points at it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = (TextView) finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'");
    target.etFeedback = (EditText) finder.castView(view, R.id.et_feedback, "field 'etFeedback'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_maxlength, "field 'tvMaxlength'");
    target.tvMaxlength = (TextView) finder.castView(view, R.id.tv_maxlength, "field 'tvMaxlength'");
    view = finder.findRequiredView(source, R.id.ll_text_layout, "field 'llTextLayout'");
    target.llTextLayout = (LinearLayout) finder.castView(view, R.id.ll_text_layout, "field 'llTextLayout'");
    // The tag container for refund reasons; the activity later gives it an adapter and a select
    // listener.
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'mFlowLayout'");
    target.mFlowLayout = (TagFlowLayout) finder.castView(view, R.id.id_flowlayout, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.rl_layout, "field 'rlLayout'");
    target.rlLayout = (LinearLayout) finder.castView(view, R.id.rl_layout, "field 'rlLayout'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
  }

  /**
   * Nulls exactly the fields bind assigned, so the activity holds no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvText = null;
    target.etFeedback = null;
    target.tvNum = null;
    target.tvMaxlength = null;
    target.llTextLayout = null;
    target.mFlowLayout = null;
    target.rlLayout = null;
    target.tvCommit = null;
  }
}
