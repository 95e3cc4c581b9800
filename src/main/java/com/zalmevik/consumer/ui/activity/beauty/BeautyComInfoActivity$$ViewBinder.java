/*
 * Binds the activity's two injected views for ButterKnife. bind looks up rv_view and edit_image in
 * the source, casts them into the target's fields, and sends edit_image clicks through a
 * debouncing listener to target.onClick. unbind clears both fields.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class BeautyComInfoActivity$$ViewBinder<T extends BeautyComInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_view, "field 'rvView'");
    target.rvView = (RecyclerView) finder.castView(view, R.id.rv_view, "field 'rvView'");
    // One lookup serves both the field and the click handler, so the listener sits on the same
    // view that is stored in editImage.
    view = finder.findRequiredView(source, R.id.edit_image, "field 'editImage' and method 'onClick'");
    target.editImage = (ImageView) finder.castView(view, R.id.edit_image, "field 'editImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.rvView = null;
    target.editImage = null;
  }
}
