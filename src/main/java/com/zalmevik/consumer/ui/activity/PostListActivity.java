/*
 * Post list screen with fixed tabs over a ViewPager. The layout id comes from getLayoutView, and
 * onCreate wires the tabs to the pager and gives the pager a PostListPagerAdapter built on the
 * support fragment manager. The tabs and pager must already be bound when super.onCreate returns.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.PostListPagerAdapter;

public class PostListActivity extends BaseNewActivity {

    public static final String tag = PostListActivity.class.getSimpleName();

    TabLayout tabs;
    ViewPager viewPager;

    private PostListPagerAdapter pagerAdapter;

    public PostListActivity() {
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PostListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_post_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.post);
        // MODE_FIXED spreads the tabs across the full width instead of letting them scroll.
        tabs.setTabMode(TabLayout.MODE_FIXED);
        // Linking the tabs to the pager lets the tab titles and selection follow the pager adapter
        // set just below.
        tabs.setupWithViewPager(viewPager);
        pagerAdapter = new PostListPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

}
