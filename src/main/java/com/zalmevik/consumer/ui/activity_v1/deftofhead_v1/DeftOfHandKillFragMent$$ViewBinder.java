/*
 * Copies the fragment's RecyclerView and SmartRefreshLayout out of the inflated view by resource
 * id, and nulls both fields on unbind.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeftOfHandKillFragMent$$ViewBinder<T extends DeftOfHandKillFragMent> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field name in its message when the id is absent
        // from the layout, so a renamed id shows up at bind time.
        target.swipeTarget = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipeTarget, "field 'swipeTarget'"), R.id.swipeTarget, "field 'swipeTarget'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.swipeTarget = null;
        target.smartRefreshLayout = null;
    }
}
