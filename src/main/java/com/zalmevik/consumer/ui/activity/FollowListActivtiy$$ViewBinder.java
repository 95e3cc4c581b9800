/*
 * Binds and releases the follow screen's TabLayout and ViewPager. bind finds each required view by
 * id in the source and casts it onto the target's fields. unbind sets both fields back to null.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.zalmevik.consumer.R;

/**
 * 功能：关注页面
 */

public class FollowListActivtiy$$ViewBinder<T extends FollowListActivtiy> implements ButterKnife.ViewBinder<T> {
        @Override
        public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tabs = (TabLayout)finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'"),
        R.id.tabs, "field 'tabs'");
        target.viewPager = (ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewPager,
        "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        }

        @Override
        public void unbind(T target) {
        // Clearing the fields drops the target's references to the views.
        target.tabs = null;
        target.viewPager = null;
        }
        }
