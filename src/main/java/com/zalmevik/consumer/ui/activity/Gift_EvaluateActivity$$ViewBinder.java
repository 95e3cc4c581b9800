/*
 * Connects the views of the gift-evaluation screen to Gift_EvaluateActivity's fields and routes
 * their clicks back into it. bind looks up each required view by id in the source, casts it to the
 * field's type and stores it on the target. The three image buttons and the submit button also get
 * a listener that calls target.onClick, so the activity tells them apart by view id. unbind clears
 * the same ten fields so the target no longer holds its views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.devio.takephoto.R;

/**
 * Generic over T so the same binder serves Gift_EvaluateActivity and any subclass; it writes the
 * fields directly, so they must stay non-private in the activity.
 */
public class Gift_EvaluateActivity$$ViewBinder<T extends Gift_EvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // R here is the imported org.devio.takephoto.R, so the toolbar id is resolved from that class.
    // Every other id is fully qualified to com.zalmevik.consumer.R.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.iv_image, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, com.zalmevik.consumer.R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, com.zalmevik.consumer.R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.rb_bar, "field 'rbBar'");
    target.rbBar = (AppCompatRatingBar) finder.castView(view, com.zalmevik.consumer.R.id.rb_bar, "field 'rbBar'");
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.et_goods_evaluation, "field 'etGoodsEvaluation'");
    target.etGoodsEvaluation = (EditText) finder.castView(view, com.zalmevik.consumer.R.id.et_goods_evaluation, "field 'etGoodsEvaluation'");
    // The description names both the field and the method so a failure message points at both;
    // findRequiredView throws instead of returning null when the id is absent.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ib_img1, "field 'ibImg1' and method 'onClick'");
    target.ibImg1 = (ImageButton) finder.castView(view, com.zalmevik.consumer.R.id.ib_img1, "field 'ibImg1'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap on a slot or on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ib_img2, "field 'ibImg2' and method 'onClick'");
    target.ibImg2 = (ImageButton) finder.castView(view, com.zalmevik.consumer.R.id.ib_img2, "field 'ibImg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.ib_img3, "field 'ibImg3' and method 'onClick'");
    target.ibImg3 = (ImageButton) finder.castView(view, com.zalmevik.consumer.R.id.ib_img3, "field 'ibImg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = (Button) finder.castView(view, com.zalmevik.consumer.R.id.bt_submit, "field 'btSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scrollView1 is only bound; it gets no listener.
    view = finder.findRequiredView(source, com.zalmevik.consumer.R.id.scrollView1, "field 'scrollView1'");
    target.scrollView1 = (ScrollView) finder.castView(view, com.zalmevik.consumer.R.id.scrollView1, "field 'scrollView1'");
  }

  /**
   * Nulls exactly the fields assigned in bind; the click listeners set on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivImage = null;
    target.tvName = null;
    target.rbBar = null;
    target.etGoodsEvaluation = null;
    target.ibImg1 = null;
    target.ibImg2 = null;
    target.ibImg3 = null;
    target.btSubmit = null;
    target.scrollView1 = null;
  }
}
