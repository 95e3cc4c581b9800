/*
 * Binds six views from the given source into the evaluation activity's fields and hooks the submit
 * button to the activity's onClick method. The button itself is looked up but not stored in a
 * field, so unbind has nothing to clear for it. Each lookup uses findRequiredView, which fails
 * with the quoted description when the id is absent from the layout.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class Consulting_EvaluateActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.Consulting_EvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = (CoordinatorLayout) finder.castView(view, R.id.layout, "field 'layout'");
    // As in the records screen, the toolbar id comes from the takephoto library's R class.
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.rb_bar, "field 'rbBar'");
    target.rbBar = (AppCompatRatingBar) finder.castView(view, R.id.rb_bar, "field 'rbBar'");
    view = finder.findRequiredView(source, R.id.et_goods_evaluation, "field 'etGoodsEvaluation'");
    target.etGoodsEvaluation = (EditText) finder.castView(view, R.id.et_goods_evaluation, "field 'etGoodsEvaluation'");
    // The description names the method being bound rather than a field.
    view = finder.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    // DebouncingOnClickListener filters out clicks that come in quick succession, so a double tap
    // does not call onClick twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The six view fields are released here, but the click listener stays on the submit button.
    target.layout = null;
    target.toolbar = null;
    target.ivImage = null;
    target.tvName = null;
    target.rbBar = null;
    target.etGoodsEvaluation = null;
  }
}
