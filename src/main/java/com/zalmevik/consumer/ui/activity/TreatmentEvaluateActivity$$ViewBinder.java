/*
 * Binds the ten view fields of a TreatmentEvaluateActivity and connects its submit button. bind
 * looks up each id in source through the ButterKnife Finder and casts the view to its field type.
 * The submit button's click is routed to target.onClick(). unbind sets the same ten fields back to
 * null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.zalmevik.consumer.R;

public class TreatmentEvaluateActivity$$ViewBinder<T extends TreatmentEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = (LinearLayout) finder.castView(view, R.id.layout, "field 'layout'");
    // The toolbar id comes from org.devio.takephoto.R, while every other id here comes from
    // com.zalmevik.consumer.R.
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_bar_info, "field 'tvBarInfo'");
    target.tvBarInfo = (TextView) finder.castView(view, R.id.tv_bar_info, "field 'tvBarInfo'");
    view = finder.findRequiredView(source, R.id.rb_bar, "field 'rbBar'");
    target.rbBar = (AppCompatRatingBar) finder.castView(view, R.id.rb_bar, "field 'rbBar'");
    view = finder.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation'");
    target.tvEvaluation = (TextView) finder.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'");
    view = finder.findRequiredView(source, R.id.et_evaluation, "field 'etEvaluation'");
    target.etEvaluation = (EditText) finder.castView(view, R.id.et_evaluation, "field 'etEvaluation'");
    view = finder.findRequiredView(source, R.id.tilayout_evaluation, "field 'tilayoutEvaluation'");
    target.tilayoutEvaluation = (TextInputLayout) finder.castView(view, R.id.tilayout_evaluation, "field 'tilayoutEvaluation'");
    // The description names both the field and the method because this view feeds the btSubmit
    // field and the click handler.
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = (Button) finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
    // ButterKnife's DebouncingOnClickListener turns rapid repeated taps into one doClick, which
    // limits duplicate submits.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target is final in bind, so the listener can call target.onClick() on the activity
          // when clicked.
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listener set in bind stays on the button view.
    target.layout = null;
    target.toolbar = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvBarInfo = null;
    target.rbBar = null;
    target.tvEvaluation = null;
    target.etEvaluation = null;
    target.tilayoutEvaluation = null;
    target.btSubmit = null;
  }
}
