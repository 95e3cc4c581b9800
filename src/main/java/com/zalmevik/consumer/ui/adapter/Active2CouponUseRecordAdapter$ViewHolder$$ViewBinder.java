/*
 * Binds the six view fields of the adapter's row holder to views in the inflated row, and clears
 * them again on unbind. Each id is looked up with findRequiredView and cast to its field's type
 * with castView, so a row lacking an id or holding a wrong view type fails during bind.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.CircularImage;

public class Active2CouponUseRecordAdapter$ViewHolder$$ViewBinder<T extends Active2CouponUseRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the target field and only serves the error raised when the view is
    // absent or of another type.
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_role, "field 'tvRole'");
    target.tvRole = finder.castView(view, R.id.tv_role, "field 'tvRole'");
    view = finder.findRequiredView(source, R.id.rb_score, "field 'rbScore'");
    target.rbScore = finder.castView(view, R.id.rb_score, "field 'rbScore'");
    view = finder.findRequiredView(source, R.id.tv_service_score, "field 'tvServiceScore'");
    target.tvServiceScore = finder.castView(view, R.id.tv_service_score, "field 'tvServiceScore'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the six fields set in bind, so the holder stops referencing the row's views.
    target.ivHeader = null;
    target.tvName = null;
    target.tvRole = null;
    target.rbScore = null;
    target.tvServiceScore = null;
    target.ivArrow = null;
  }
}
