/*
 * Copies views from an inflated layout into a Main3Activity's fields and clears them again. bind
 * looks up each of twelve ids through the ButterKnife Finder, casts the view to the field's
 * declared type and assigns it. unbind sets the same twelve fields to null. Every lookup is
 * required, so the target's layout must already be inflated and contain all twelve ids before bind
 * runs.
 */
package com.zalmevik.consumer.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.label.TextLabel;

/**
 * Generic over subclasses of Main3Activity, so a subclass reuses these lookups; it writes the
 * activity's package-private fields directly, which is why it sits in the same package.
 */
public class Main3Activity$$ViewBinder<T extends Main3Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with an error naming the description (for example field
    // 'ivRedPacket') when the id is absent from source, and castView reports the same description
    // if the view is not of the cast type.
    target.ivRedPacket = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_redPacket, "field 'ivRedPacket'"), R.id.iv_redPacket, "field 'ivRedPacket'");
    target.tvLabel = (TextLabel) finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'"), R.id.tv_label, "field 'tvLabel'");
    target.vBackgroundText = (TextLabel) finder.castView((View) finder.findRequiredView(source, R.id.vBackgroundText, "field 'vBackgroundText'"), R.id.vBackgroundText, "field 'vBackgroundText'");
    target.tv1 = (TextLabel) finder.castView((View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
    target.tv2 = (TextLabel) finder.castView((View) finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
    target.ivIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
    target.tvProductPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_productPrice, "field 'tvProductPrice'"), R.id.tv_productPrice, "field 'tvProductPrice'");
    target.tvProductCredit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_productCredit, "field 'tvProductCredit'"), R.id.tv_productCredit, "field 'tvProductCredit'");
    // The layout id jia feeds the field tvJia, so renaming either side means changing both the id
    // constant and this description.
    target.tvJia = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.jia, "field 'tvJia'"), R.id.jia, "field 'tvJia'");
    target.tv10 = (TextLabel) finder.castView((View) finder.findRequiredView(source, R.id.tv10, "field 'tv10'"), R.id.tv10, "field 'tv10'");
    target.tv11 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv11, "field 'tv11'"), R.id.tv11, "field 'tv11'");
    target.tv12 = (TextLabel) finder.castView((View) finder.findRequiredView(source, R.id.tv12, "field 'tv12'"), R.id.tv12, "field 'tv12'");
  }

  @Override
  public void unbind(T target) {
    target.ivRedPacket = null;
    target.tvLabel = null;
    target.vBackgroundText = null;
    target.tv1 = null;
    target.tv2 = null;
    target.ivIcon = null;
    target.tvProductPrice = null;
    target.tvProductCredit = null;
    target.tvJia = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
  }
}
