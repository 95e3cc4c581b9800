/*
 * Binds the views of SeckillListNoPageActivity from its layout into the activity's fields, and
 * `unbind` releases them. `bind` looks up each view by id and casts it to the field's type. A
 * missing id or a wrong type fails with a message that names the field. Four of the views
 * (tv_more1, tv_more2, tv_more and bt_share) also get click listeners that forward to the
 * activity's `onViewClicked`. `unbind` sets every field that `bind` assigned back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalmevik.consumer.R;

/**
 * T may be SeckillListNoPageActivity or a subclass of it, so the same binder serves both, and
 * `target.onViewClicked` resolves on the runtime type.
 */
public class SeckillListNoPageActivity$$ViewBinder<T extends SeckillListNoPageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // `findRequiredView` fails rather than returning null when the id is absent from `source`. The
    // quoted text is the description that appears in that failure, and `castView` uses the same
    // text when the view is not the expected class.
    target.collapsingToolbar = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.appBar = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appBar, "field 'appBar'"), R.id.appBar, "field 'appBar'");
    // One local `view` is reused for each view that needs both a field and a click listener, so
    // the lookup result can be cast into the field and also given the listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_more1, "field 'tvMore1' and method 'onViewClicked'");
    target.tvMore1 = (TextView) finder.castView(view, R.id.tv_more1, "field 'tvMore1'");
    // DebouncingOnClickListener lets a quick second tap through only after the first has been
    // handled. This keeps a double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields like this one are only looked up and cast; they get no listener.
    target.llSeckilling = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_seckilling, "field 'llSeckilling'"), R.id.ll_seckilling, "field 'llSeckilling'");
    view = (View) finder.findRequiredView(source, R.id.tv_more2, "field 'tvMore2' and method 'onViewClicked'");
    target.tvMore2 = (TextView) finder.castView(view, R.id.tv_more2, "field 'tvMore2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSeckillBegin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_seckillBegin, "field 'llSeckillBegin'"), R.id.ll_seckillBegin, "field 'llSeckillBegin'");
    target.llHotExchange = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_hotExchange, "field 'llHotExchange'"), R.id.ll_hotExchange, "field 'llHotExchange'");
    target.swipeTarget = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
    target.rlHotExchange = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_hotExchange, "field 'rlHotExchange'"), R.id.rl_hotExchange, "field 'rlHotExchange'");
    target.clLayout = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'"), R.id.cl_layout, "field 'clLayout'");
    target.llSeckillingList = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_seckillingList, "field 'llSeckillingList'"), R.id.ll_seckillingList, "field 'llSeckillingList'");
    target.llSeckillBeginList = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_seckillBeginList, "field 'llSeckillBeginList'"), R.id.ll_seckillBeginList, "field 'llSeckillBeginList'");
    target.ivActiveBackground = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_activeBackground, "field 'ivActiveBackground'"), R.id.iv_activeBackground, "field 'ivActiveBackground'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSeckillBegin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_seckillBegin, "field 'tvSeckillBegin'"), R.id.tv_seckillBegin, "field 'tvSeckillBegin'");
    // The toolbar id is taken from the `org.devio.takephoto` R class, not the app's own R. The
    // layout must therefore contain a view with that id.
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'"), org.devio.takephoto.R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = (TextView) finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeckilling = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_seckilling, "field 'tvSeckilling'"), R.id.tv_seckilling, "field 'tvSeckilling'");
    target.rvChristmas = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_christmas, "field 'rvChristmas'"), R.id.rv_christmas, "field 'rvChristmas'");
    // `btShare` is bound as a Button. Its clicks reach the `R.id.bt_share` case of
    // `onViewClicked`.
    view = (View) finder.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = (Button) finder.castView(view, R.id.bt_share, "field 'btShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.collapsingToolbar = null;
    target.appBar = null;
    target.tvMore1 = null;
    target.llSeckilling = null;
    target.tvMore2 = null;
    target.llSeckillBegin = null;
    target.llHotExchange = null;
    target.swipeTarget = null;
    target.rlHotExchange = null;
    target.clLayout = null;
    target.llSeckillingList = null;
    target.llSeckillBeginList = null;
    target.ivActiveBackground = null;
    target.tvTitle = null;
    target.tvSeckillBegin = null;
    target.toolbar = null;
    target.tvMore = null;
    target.tvSeckilling = null;
    target.rvChristmas = null;
    target.btShare = null;
  }
}
