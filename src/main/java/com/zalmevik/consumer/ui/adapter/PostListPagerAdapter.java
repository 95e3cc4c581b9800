/*
 * Serves the two pages of a tabbed post list. getItem creates a PostListFragment for the page
 * index, getCount reports PAGES_COUNT, and getPageTitle reads tabTitles at the same index.
 */
package com.zalmevik.consumer.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalmevik.consumer.ui.fragments.PostListFragment;

public class PostListPagerAdapter extends FragmentPagerAdapter {
    private static final String tag = PostListPagerAdapter.class.getSimpleName();

    /**
     * 页数
     */
    private int PAGES_COUNT = 2;
    /**
     * 标题
     */
    private String tabTitles[] = new String[]{"我发布的", "我评论的"};

    public PostListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each page receives its index through newInstance.
        return PostListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGES_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position must stay below the length of tabTitles, which holds two titles to match
        // PAGES_COUNT.
        return tabTitles[position];
    }
}
