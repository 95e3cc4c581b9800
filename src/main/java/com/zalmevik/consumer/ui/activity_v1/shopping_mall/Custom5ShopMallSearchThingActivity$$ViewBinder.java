/*
 * Connects the search activity to its inflated layout. bind looks up each required view by its
 * resource id in source, casts it to the field's type and stores it on the target. unbind sets
 * those same twelve fields back to null. Only the back and cancel views get click handling, and
 * both go to the target's single onClick, which tells them apart by view id. The activity uses
 * these fields right after super.onCreate, so binding has to be done by then.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.roundview.RoundLinearLayout;
import com.zalmevik.consumer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Custom5ShopMallSearchThingActivity$$ViewBinder<T extends Custom5ShopMallSearchThingActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, and the description string names the field in the error that
        // ButterKnife raises when the id is missing or the view has another type.
        target.etSerarchKey = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_serarchKey, "field 'etSerarchKey'"), R.id.et_serarchKey, "field 'etSerarchKey'");
        target.activityCustom3Search = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_custom3_search, "field 'activityCustom3Search'"), R.id.activity_custom3_search, "field 'activityCustom3Search'");
        target.llNone = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.ll_none, "field 'llNone'"), R.id.ll_none, "field 'llNone'");
        target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        // view is reused for the two views that need both a field and a click listener, because
        // the listener is attached to the found view itself.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener drops further clicks until the main thread has handled the first
        // one, so a fast double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llAddView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_addview, "field 'llAddView'"), R.id.ll_addview, "field 'llAddView'");
        target.rlSearch = (RoundLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
        view = (View) finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
        target.ivCancel = (TextView) finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'");
        target.recyclerView1 = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view1, "field 'recyclerView1'"), R.id.recycler_view1, "field 'recyclerView1'");
        target.llMain = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_main, "field 'llMain'"), R.id.ll_main, "field 'llMain'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views. Listeners attached in
        // bind stay on the views.
        target.etSerarchKey = null;
        target.activityCustom3Search = null;
        target.llNone = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ivBack = null;
        target.llAddView = null;
        target.rlSearch = null;
        target.ivCancel = null;
        target.rlTitle = null;
        target.recyclerView1 = null;
        target.llMain = null;
    }
}
