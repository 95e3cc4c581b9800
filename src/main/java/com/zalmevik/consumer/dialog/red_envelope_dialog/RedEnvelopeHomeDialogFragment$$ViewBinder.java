/*
 * Binds the two images and two buttons of RedEnvelopeHomeDialogFragment to views found in source
 * by id, casting each one to its field type. unbind nulls all four, so no view outlives the
 * fragment's view.
 */
package com.zalmevik.consumer.dialog.red_envelope_dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class RedEnvelopeHomeDialogFragment$$ViewBinder<T extends com.zalmevik.consumer.dialog.red_envelope_dialog.RedEnvelopeHomeDialogFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a layout without one of these ids makes bind fail, and the message
    // names the field.
    view = finder.findRequiredView(source, R.id.iv_image1, "field 'ivImage1'");
    target.ivImage1 = finder.castView(view, R.id.iv_image1, "field 'ivImage1'");
    view = finder.findRequiredView(source, R.id.iv_image2, "field 'ivImage2'");
    target.ivImage2 = finder.castView(view, R.id.iv_image2, "field 'ivImage2'");
    view = finder.findRequiredView(source, R.id.bt_goSee, "field 'btGoSee'");
    target.btGoSee = finder.castView(view, R.id.bt_goSee, "field 'btGoSee'");
    view = finder.findRequiredView(source, R.id.bt_close, "field 'btClose'");
    target.btClose = finder.castView(view, R.id.bt_close, "field 'btClose'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.btGoSee = null;
    target.btClose = null;
  }
}
