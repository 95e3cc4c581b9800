/*
 * Supplies three follow-list pages in fixed order (adviser, user, shop), each a fragment built
 * from its position, with tab titles taken from tabTitle.
 */
package com.zalmevik.consumer.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalmevik.consumer.ui.fragments.FollowAdviserListFragment;
import com.zalmevik.consumer.ui.fragments.FollowShopListFragment;
import com.zalmevik.consumer.ui.fragments.FollowUserListFragment;

/**
 * 选择关注内容
 */

public class FollowListPagerAdapter extends FragmentPagerAdapter {

    private static final String tag = FollowListPagerAdapter.class.getSimpleName();

    /**
     * Must match the length of tabTitle, since getPageTitle indexes that array by position.
     */
    private int PAGE_COUNT = 3;
    private String tabTitle[] = new String[] {"顾问","用户", "门店"};
    public FollowListPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 yields the shop fragment, and the position itself is
        // passed to each factory.
        if(position == 0){
            return FollowAdviserListFragment.newIntance(position);//关注的顾问
        }
        else if(position == 1){
            return FollowUserListFragment.newIntance(position);//关注的用户
        }
        else  {
            return FollowShopListFragment.newIntance(position);//关注的门店
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle[position];
    }

}
