/*
 * Binds the gift-task list screen's views: bind looks up each required view in source by resource
 * id, casts it into the matching field of target, and makes tvMyActive call target.onClick. unbind
 * nulls the same five fields. Any of the five ids missing from source makes findRequiredView fail,
 * so the layout must contain all of them.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class Active2GiftTaskActivity$$ViewBinder<T extends Active2GiftTaskActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
        view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_my_active, "field 'tvMyActive' and method 'onClick'");
        target.tvMyActive = finder.castView(view, R.id.tv_my_active, "field 'tvMyActive'");
        // The debouncing listener makes a quick run of taps on tvMyActive trigger one onClick, so
        // the history screen opens once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listener on tvMyActive stays attached.
        target.tvTitle = null;
        target.toolbar = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.tvMyActive = null;
    }
}
