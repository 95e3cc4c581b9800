/*
 * Binder for UpdateAppActivity. bind looks up four required views by id, casts each one to its
 * field's type (three ImageViews and one RelativeLayout) and stores it on the target. unbind sets
 * the same four fields back to null. These fields are null until ButterKnife.bind runs in the
 * activity.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class UpdateAppActivity$$ViewBinder<T extends UpdateAppActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description if the id is not in the inflated
    // layout. castView fails in the same way if the view found is of a different class.
    target.ivGiftPic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gift_pic, "field 'ivGiftPic'"), R.id.iv_gift_pic, "field 'ivGiftPic'");
    target.ivNotGive = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_not_give, "field 'ivNotGive'"), R.id.iv_not_give, "field 'ivNotGive'");
    target.ivGive = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_give, "field 'ivGive'"), R.id.iv_give, "field 'ivGive'");
    target.rlLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_layout, "field 'rlLayout'"), R.id.rl_layout, "field 'rlLayout'");
  }

  @Override
  public void unbind(T target) {
    target.ivGiftPic = null;
    target.ivNotGive = null;
    target.ivGive = null;
    target.rlLayout = null;
  }
}
