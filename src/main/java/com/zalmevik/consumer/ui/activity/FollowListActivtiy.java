/*
 * Shows the follow page as tabs over swiping pages. onCreate sets the title, fixes the tab mode,
 * links the TabLayout to the ViewPager, and then gives the pager a FollowListPagerAdapter built on
 * the support fragment manager. The tabs and their titles come from that adapter.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.FollowListPagerAdapter;

/**
 * 功能：关注页面
 */

public class FollowListActivtiy extends BaseNewActivity {

    TabLayout tabs;
    ViewPager viewPager;

    private static final String tag = FollowListActivtiy.class.getSimpleName();
    private FollowListPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_follow_beauty_list;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows this to be started from a context that is not an Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, FollowListActivtiy.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.follow);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        // Linking before setAdapter works because TabLayout rebuilds its tabs when the pager's
        // adapter changes.
        tabs.setupWithViewPager(viewPager);
        pagerAdapter = new FollowListPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }
}
