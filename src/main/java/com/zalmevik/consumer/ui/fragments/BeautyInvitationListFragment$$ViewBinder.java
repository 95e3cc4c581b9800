/*
 * Binds the four view fields of the list fragment: bind looks up each id in the given source,
 * failing if it is absent, and casts the view into the matching field. unbind sets the same four
 * fields back to null, so code that runs after unbinding must check them for null.
 */
package com.zalmevik.consumer.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BeautyInvitationListFragment$$ViewBinder<T extends BeautyInvitationListFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  @SuppressWarnings("cast")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.from, "field 'from'");
    target.from = finder.castView(view, R.id.from, "field 'from'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  /**
   * Clears the fields in the same order that bind set them. ButterKnife.unbind reaches this method
   * when the fragment's view is destroyed.
   */
  @Override 
  public void unbind(T target) {
    target.tvText = null;
    target.from = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
