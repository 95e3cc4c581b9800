/*
 * Connects ShopIntroductionActivity's seven view fields to its layout. bind finds each required
 * view by id, casts it to the field's type and stores it on the target, and unbind sets the same
 * seven fields back to null. Since no listeners are set, unbinding only needs the nulling. bind
 * must run after the layout is set, because a missing required view makes the lookup throw.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

/**
 * Binds seven required views and no click handlers. The toolbar id comes from
 * org.devio.takephoto.R and the rest from com.zalmevik.consumer.R.
 */
public class ShopIntroductionActivity$$ViewBinder<T extends ShopIntroductionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The root layout is kept so the toolbar's back handler can take its window token to hide the
    // keyboard.
    view = finder.findRequiredView(source, R.id.activity_shop_introduction, "field 'activityShopIntroduce'");
    target.activityShopIntroduce = finder.castView(view, R.id.activity_shop_introduction, "field 'activityShopIntroduce'");
    view = finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The field is named ivPiceture on the activity, so the binder has to use that exact name.
    view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPiceture'");
    target.ivPiceture = finder.castView(view, R.id.iv_picture, "field 'ivPiceture'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    // webIntroduce later receives the company's HTML text; tvNoneContent is the fallback label
    // shown when that text is empty.
    view = finder.findRequiredView(source, R.id.web_introduce, "field 'webIntroduce'");
    target.webIntroduce = finder.castView(view, R.id.web_introduce, "field 'webIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_noneContent, "field 'tvNoneContent'");
    target.tvNoneContent = finder.castView(view, R.id.tv_noneContent, "field 'tvNoneContent'");
  }

  /**
   * Only fields are cleared here, since bind registered nothing else.
   */
  @Override public void unbind(T target) {
    target.activityShopIntroduce = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.ivPiceture = null;
    target.llLayout = null;
    target.webIntroduce = null;
    target.tvNoneContent = null;
  }
}
