/*
 * Finds the five views of RedPackageOpen1DialogFragment by id, including the round head image, and
 * assigns them to its fields; unbind nulls them again.
 */
package com.zalmevik.consumer.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class RedPackageOpen1DialogFragment$$ViewBinder<T extends RedPackageOpen1DialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view type that does not fit the field throws, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.ci_head, "field 'ciHead'");
    target.ciHead = finder.castView(view, R.id.ci_head, "field 'ciHead'");
    view = finder.findRequiredView(source, R.id.tv_money1, "field 'tvMoney1'");
    target.tvMoney1 = finder.castView(view, R.id.tv_money1, "field 'tvMoney1'");
    view = finder.findRequiredView(source, R.id.tv_money2, "field 'tvMoney2'");
    target.tvMoney2 = finder.castView(view, R.id.tv_money2, "field 'tvMoney2'");
    view = finder.findRequiredView(source, R.id.bt_share, "field 'btShare'");
    target.btShare = finder.castView(view, R.id.bt_share, "field 'btShare'");
    view = finder.findRequiredView(source, R.id.red_package_open_layout, "field 'redPackageOpenLayout'");
    target.redPackageOpenLayout = finder.castView(view, R.id.red_package_open_layout, "field 'redPackageOpenLayout'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind in the fragment's onDestroyView, so the destroyed views
    // are released.
    target.ciHead = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.btShare = null;
    target.redPackageOpenLayout = null;
  }
}
