/*
 * Binds and releases the two views the fans list screen needs. bind finds the RecyclerView and the
 * SwipeToLoadLayout by resource id in the source and casts each onto the target's fields. unbind
 * sets both fields back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

public class FansListActivity$$ViewBinder<T extends FansListActivity> implements ButterKnife.ViewBinder<T> {
        @Override
        public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent, and the quoted field description names the
        // field in that failure.
        target.swipeTarget = (RecyclerView)finder.castView((View) finder.findRequiredView(source, R.id.swipe_target,
        "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        target.swipeToLoadLayout = (SwipeToLoadLayout)finder.castView((View)finder.findRequiredView(source,
        R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        }

        @Override
        public void unbind(T target) {
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        }
        }
