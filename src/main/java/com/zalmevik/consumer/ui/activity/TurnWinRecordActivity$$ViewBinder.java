/*
 * Binds TurnWinRecordActivity's mainView field to the required view R.id.main_view, and sets it
 * back to null on unbind.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class TurnWinRecordActivity$$ViewBinder<T extends TurnWinRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mainView = (View) finder.findRequiredView(source, R.id.main_view, "field 'mainView'");
  }

  @Override
  public void unbind(T target) {
    target.mainView = null;
  }
}
