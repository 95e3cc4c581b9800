/*
 * Hands a FragmentPagerAdapter the caller's own fragment list, with page i being element i, so the
 * page count follows the list's size.
 */
package com.zalmevik.consumer.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the caller's fragments, in list order.
 */
public class NewsFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so changes the caller makes to the list show up in getItem and getCount.
     */
    private final List<Fragment> fragments;

    public NewsFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
