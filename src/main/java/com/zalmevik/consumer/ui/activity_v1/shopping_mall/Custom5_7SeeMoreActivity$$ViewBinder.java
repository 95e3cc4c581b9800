/*
 * Binds the see-more screen's two views, the product grid and its pull-to-refresh wrapper, from
 * their layout ids into the activity's fields, and unbind clears both fields to null. Each lookup
 * is required, so a missing id or a view of another type makes bind fail.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Custom5_7SeeMoreActivity$$ViewBinder<T extends Custom5_7SeeMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
