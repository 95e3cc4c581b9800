/*
 * Puts the store search screen's views into the target activity's fields and routes two of them to
 * its onClick(View) method. Each view is fetched by id with findRequiredView, which throws with
 * the given description when the id is missing, and is then cast to the field's type. unbind nulls
 * the same six fields that bind set.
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

public class StoreSearchActivity$$ViewBinder<T extends StoreSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.etSerarchKey = finder.castView(finder.findRequiredView(source, R.id.et_serarchKey, "field 'etSerarchKey'"), R.id.et_serarchKey, "field 'etSerarchKey'");
    target.btSerachDelete = finder.castView(finder.findRequiredView(source, R.id.bt_serachDelete, "field 'btSerachDelete'"), R.id.bt_serachDelete, "field 'btSerachDelete'");
    // This view is both stored in llSerachDelete and given a click listener, so one lookup serves
    // both and the description names both uses.
    view = finder.findRequiredView(source, R.id.ll_serachDelete, "field 'llSerachDelete' and method 'onClick'");
    target.llSerachDelete = finder.castView(view, R.id.ll_serachDelete, "field 'llSerachDelete'");
    // DebouncingOnClickListener passes on only one click from a quick burst, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.rv_view, "field 'mRecyclerView'"), R.id.rv_view, "field 'mRecyclerView'");
    target.llSearch = finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    target.activityStoreSearchRoot = finder.castView(finder.findRequiredView(source, R.id.activity_store_search_root, "field 'activityStoreSearchRoot'"), R.id.activity_store_search_root, "field 'activityStoreSearchRoot'");
    // The back container is looked up only for its listener and is kept in no field, so unbind has
    // nothing of it to clear.
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etSerarchKey = null;
    target.btSerachDelete = null;
    target.llSerachDelete = null;
    target.mRecyclerView = null;
    target.llSearch = null;
    target.activityStoreSearchRoot = null;
  }
}
