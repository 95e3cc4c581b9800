/*
 * Wires the adapter's tv_evaluate view to its no-argument onClick through a
 * DebouncingOnClickListener, and throws when no such view exists; unbind has nothing to release
 * because no view field is stored.
 */
package com.zalmevik.consumer.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

public class TreatmentDetailsAdapter$$ViewBinder<T extends TreatmentDetailsAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_evaluate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
