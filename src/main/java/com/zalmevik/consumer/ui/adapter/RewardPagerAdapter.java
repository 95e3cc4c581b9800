/*
 * Supplies a two-page tab pager in which each page is a RewardListFragment created from its page
 * index and titled from tabTiles.
 */
package com.zalmevik.consumer.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalmevik.consumer.ui.fragments.RewardListFragment;

/**
 * 打赏分页适配器
 */
public class RewardPagerAdapter extends FragmentPagerAdapter {
    private static final String tag = RewardPagerAdapter.class.getSimpleName();
    /**
     * Must not exceed the length of tabTiles, because getPageTitle indexes that array directly by
     * position.
     */
    private int PAGES_COUNT = 2;
    private String[] tabTiles = {"我的打赏","受赏记录"};

    public RewardPagerAdapter(FragmentManager fm) {
        super( fm );
    }

    @Override
    public Fragment getItem(int position) {
        // The page index, 0 or 1, is the only value passed to the fragment, so the two pages
        // differ only by it.
        return RewardListFragment.newIntance( position);
    }

    @Override
    public int getCount() {
        return PAGES_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTiles[position];
    }
}
