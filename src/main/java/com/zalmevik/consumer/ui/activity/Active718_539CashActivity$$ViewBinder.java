/*
 * Looks up every view the activity needs in the given source by resource id and stores it, cast to
 * its widget type, in the matching package-visible field of the target. bind fills eleven fields
 * and attaches no listeners, and unbind sets the same eleven fields back to null, so the fields
 * only hold views between those two calls.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.common.ObservableScrollView;

public class Active718_539CashActivity$$ViewBinder<T extends Active718_539CashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one view variable is reused for every lookup. findRequiredView throws instead of
    // returning null when an id is missing from the layout, and the quoted text names the field in
    // that error.
    View view;
    view = finder.findRequiredView(source, R.id.bt_back, "field 'btBack'");
    // castView converts the found view to the field's type and reports the same description if the
    // layout holds a view of another class under that id.
    target.btBack = (Button) finder.castView(view, R.id.bt_back, "field 'btBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_appBar, "field 'rlAppBar'");
    target.rlAppBar = (RelativeLayout) finder.castView(view, R.id.rl_appBar, "field 'rlAppBar'");
    view = finder.findRequiredView(source, R.id.ll_tripeLayout, "field 'llTripeLayout'");
    target.llTripeLayout = (LinearLayout) finder.castView(view, R.id.ll_tripeLayout, "field 'llTripeLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // The cast needs the layout to hold the project's ObservableScrollView, or a subclass of it,
    // under this id, because the activity registers its scroll listener on it.
    target.scrollView = (ObservableScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.bt_onePox, "field 'btOnePox'");
    target.btOnePox = (Button) finder.castView(view, R.id.bt_onePox, "field 'btOnePox'");
    view = finder.findRequiredView(source, R.id.bt_529Coupon, "field 'bt529Coupon'");
    target.bt529Coupon = (Button) finder.castView(view, R.id.bt_529Coupon, "field 'bt529Coupon'");
    view = finder.findRequiredView(source, R.id.bt_seeSecKill, "field 'btSeeSecKill'");
    target.btSeeSecKill = (Button) finder.castView(view, R.id.bt_seeSecKill, "field 'btSeeSecKill'");
    view = finder.findRequiredView(source, R.id.bt_immediatelyBuy, "field 'btImmediatelyBuy'");
    target.btImmediatelyBuy = (Button) finder.castView(view, R.id.bt_immediatelyBuy, "field 'btImmediatelyBuy'");
    view = finder.findRequiredView(source, R.id.cl_layout, "field 'clLayout'");
    target.clLayout = (CoordinatorLayout) finder.castView(view, R.id.cl_layout, "field 'clLayout'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'ivShare'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the target's references to the views after unbinding; bind attached
    // no listeners, so there is nothing else to clear.
    target.btBack = null;
    target.tvTitle = null;
    target.rlAppBar = null;
    target.llTripeLayout = null;
    target.scrollView = null;
    target.btOnePox = null;
    target.bt529Coupon = null;
    target.btSeeSecKill = null;
    target.btImmediatelyBuy = null;
    target.clLayout = null;
    target.ivShare = null;
  }
}
