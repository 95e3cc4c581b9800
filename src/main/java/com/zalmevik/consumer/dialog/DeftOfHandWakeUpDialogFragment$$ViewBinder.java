/*
 * Connects the three view fields of DeftOfHandWakeUpDialogFragment to views in its layout through
 * ButterKnife, and clears them again when the fragment lets go of its view.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class DeftOfHandWakeUpDialogFragment$$ViewBinder<T extends DeftOfHandWakeUpDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks the id up in source and reports the quoted field name in its error if
    // the id is missing; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.tv_getcredit, "field 'tvGetcredit'");
    target.tvGetcredit = finder.castView(view, R.id.tv_getcredit, "field 'tvGetcredit'");
    view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.clLayout = finder.castView(view, R.id.cl_layout, "field 'clLayout'");
    view = finder.findRequiredView(source, R.id.tv_huashu, "field 'tvHuashu'");
    target.tvHuashu = finder.castView(view, R.id.tv_huashu, "field 'tvHuashu'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same three fields so the fragment holds no views after onDestroyView.
    target.tvGetcredit = null;
    target.clLayout = null;
    target.tvHuashu = null;
  }
}
