/*
 * Connects a SeckillListPageActivity to its inflated layout. bind looks up each required view id
 * in source, casts the view to the type of the matching target field and stores it. It also hooks
 * the share button's clicks to the activity's onViewClicked. unbind clears the same sixteen
 * fields, so the two methods must change together whenever a bound field is added or removed.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;

/**
 * Description: 秒杀列表页
 * 包括 通用列表，活动列表
 */
public class SeckillListPageActivity$$ViewBinder<T extends com.zalmevik.consumer.ui.activity.SeckillListPageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills every bound field in one pass. If the layout lacks one of these ids, the lookup fails
   * and uses the quoted field description as its message, so the fields after it are never set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for each lookup because each view is only needed until it
    // has been cast and stored in its field.
    View view;
    view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.clLayout = finder.castView(view, R.id.cl_layout, "field 'clLayout'");
    view = finder.findRequiredView(source, R.id.iv_activePicture, "field 'ivActivePicture'");
    target.ivActivePicture = finder.castView(view, R.id.iv_activePicture, "field 'ivActivePicture'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appBar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.appBar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_target2, "field 'swipeTarget2'");
    target.swipeTarget2 = finder.castView(view, R.id.swipe_target2, "field 'swipeTarget2'");
    view = finder.findRequiredView(source, R.id.tv_seckillType, "field 'tvSeckillType'");
    target.tvSeckillType = finder.castView(view, R.id.tv_seckillType, "field 'tvSeckillType'");
    view = finder.findRequiredView(source, R.id.rl_hotExchange, "field 'rlHotExchange'");
    target.rlHotExchange = finder.castView(view, R.id.rl_hotExchange, "field 'rlHotExchange'");
    view = finder.findRequiredView(source, R.id.ll_seckilling, "field 'llSeckilling'");
    target.llSeckilling = finder.castView(view, R.id.ll_seckilling, "field 'llSeckilling'");
    view = finder.findRequiredView(source, R.id.rl_seckilling, "field 'rlSeckilling'");
    target.rlSeckilling = finder.castView(view, R.id.rl_seckilling, "field 'rlSeckilling'");
    view = finder.findRequiredView(source, R.id.ll_hotExchange, "field 'llHotExchange'");
    target.llHotExchange = finder.castView(view, R.id.ll_hotExchange, "field 'llHotExchange'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.rv_christmas, "field 'rvChristmas'");
    target.rvChristmas = finder.castView(view, R.id.rv_christmas, "field 'rvChristmas'");
    // The description names both the field and the click method because this one view serves both.
    // The view found here is reused for the cast and for the listener below.
    view = finder.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = finder.castView(view, R.id.bt_share, "field 'btShare'");
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a quick double tap on share reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls each of the sixteen fields that bind set, so the activity no longer holds these views
   * once it is unbound; any later use of them sees null.
   */
  @Override
  public void unbind(T target) {
    target.clLayout = null;
    target.ivActivePicture = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appBar = null;
    target.mRecyclerView = null;
    target.swipeTarget2 = null;
    target.tvSeckillType = null;
    target.rlHotExchange = null;
    target.llSeckilling = null;
    target.rlSeckilling = null;
    target.llHotExchange = null;
    target.tvMore = null;
    target.rvChristmas = null;
    target.btShare = null;
  }
}
