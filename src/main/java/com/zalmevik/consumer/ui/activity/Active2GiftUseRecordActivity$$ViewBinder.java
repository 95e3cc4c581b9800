/*
 * Binds each view of the gift use record screen to the activity's package-private fields, and
 * later clears them. bind looks up every id in the source through the finder, which requires the
 * view to exist, and casts it to the field's declared type. unbind sets the same seven fields back
 * to null so the activity no longer holds the views.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;

public class Active2GiftUseRecordActivity$$ViewBinder<T extends Active2GiftUseRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what the finder puts in its error if the id is missing or the cast
    // fails, so it names the field being filled.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_active, "field 'tvActive'");
    target.tvActive = finder.castView(view, R.id.tv_active, "field 'tvActive'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvShop = null;
    target.tvTime = null;
    target.tvActive = null;
  }
}
