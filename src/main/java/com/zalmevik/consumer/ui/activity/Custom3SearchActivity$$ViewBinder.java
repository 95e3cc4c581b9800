/*
 * Wires Custom3SearchActivity's fields and click handling to its inflated layout through Butter
 * Knife. bind looks up each required view id in source, casts it into the matching package-visible
 * field on the target, and routes clicks on the back button, the search button and the
 * ll_serachDelete container to the single target.onClick, which then dispatches by view id. unbind
 * clears the same fields so the activity keeps no view references once unbound.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Custom3SearchActivity$$ViewBinder<T extends Custom3SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused only for the three views that also get listeners; the other fields are found and cast
    // in one expression because nothing else is attached to them.
    View view;
    view = finder.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onClick'");
    target.btBack = finder.castView(view, R.id.bt_back, "field 'btBack'");
    // Butter Knife's debouncing listener drops further clicks until it resets itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSerarchKey = finder.castView(finder.findRequiredView(source, R.id.et_serarchKey, "field 'etSerarchKey'"), R.id.et_serarchKey, "field 'etSerarchKey'");
    target.btSerachDelete = finder.castView(finder.findRequiredView(source, R.id.bt_serachDelete, "field 'btSerachDelete'"), R.id.bt_serachDelete, "field 'btSerachDelete'");
    target.rvView1 = finder.castView(finder.findRequiredView(source, R.id.rv_view1, "field 'rvView1'"), R.id.rv_view1, "field 'rvView1'");
    target.rvView2 = finder.castView(finder.findRequiredView(source, R.id.rv_view2, "field 'rvView2'"), R.id.rv_view2, "field 'rvView2'");
    target.llSearch = finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    target.llResult = finder.castView(finder.findRequiredView(source, R.id.ll_result, "field 'llResult'"), R.id.ll_result, "field 'llResult'");
    // The field name differs from the id here: swipeTarget is bound to R.id.recycler_view, which
    // the activity returns from getRecyclerView for its swipe-to-load base.
    target.swipeTarget = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'swipeTarget'"), R.id.recycler_view, "field 'swipeTarget'");
    target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.activityCustom3Search = finder.castView(finder.findRequiredView(source, R.id.activity_custom3_search, "field 'activityCustom3Search'"), R.id.activity_custom3_search, "field 'activityCustom3Search'");
    view = finder.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onClick'");
    target.btSearch = finder.castView(view, R.id.bt_search, "field 'btSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This container gets a listener but no field, so unbind has nothing to reset for it.
    view = finder.findRequiredView(source, R.id.ll_serachDelete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Each field assigned in bind is nulled here; the click listeners stay set on the views
    // themselves.
    target.btBack = null;
    target.etSerarchKey = null;
    target.btSerachDelete = null;
    target.rvView1 = null;
    target.rvView2 = null;
    target.llSearch = null;
    target.llResult = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.activityCustom3Search = null;
    target.btSearch = null;
  }
}
