/*
 * Binds the TabLayout and ViewPager of PostListActivity by id, and clears both fields again in
 * unbind. The fields are package-private so this generated class in the same package can assign
 * them directly.
 */
package com.zalmevik.consumer.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.zalmevik.consumer.R;

public class PostListActivity$$ViewBinder<T extends PostListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tabs = finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.tabs = null;
        target.viewPager = null;
    }
}
