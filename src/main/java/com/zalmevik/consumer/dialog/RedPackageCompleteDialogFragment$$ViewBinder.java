/*
 * Binds the single btSure button of RedPackageCompleteDialogFragment through ButterKnife and
 * clears it on unbind.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class RedPackageCompleteDialogFragment$$ViewBinder<T extends RedPackageCompleteDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field name if bt_sure is missing from the layout.
    view = finder.findRequiredView(source, R.id.bt_sure, "field 'btSure'");
    target.btSure = finder.castView(view, R.id.bt_sure, "field 'btSure'");
  }

  @Override
  public void unbind(T target) {
    target.btSure = null;
  }
}
