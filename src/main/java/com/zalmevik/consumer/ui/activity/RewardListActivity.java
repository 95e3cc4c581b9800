/*
 * Shows rewards as tabbed pages. onCreate sets the title, links tabLayout to viewPager, and then
 * gives the pager a RewardPagerAdapter built on the support fragment manager, whose pages supply
 * the tabs.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.adapter.RewardPagerAdapter;

/**
 * 报酬列表
 */

public class RewardListActivity extends BaseNewActivity {

	private static final String tag = RewardListActivity.class.getSimpleName();

	TabLayout tabLayout;
	ViewPager viewPager;

	private RewardPagerAdapter pagerAdapter;

	public static void actionStart(Context context) {
		Intent intent = new Intent(context, RewardListActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutView() {
		return R.layout.activity_reward_list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(R.string.reward);

		// The fields filled by the view binder are used right after super.onCreate, so binding has
		// to have happened by then. setupWithViewPager runs before the adapter exists, but
		// TabLayout listens for the pager's adapter change, so the tabs are built when setAdapter
		// is called below.
		tabLayout.setupWithViewPager(viewPager);
		// MODE_FIXED shares the strip's width among all tabs rather than letting them scroll.
		tabLayout.setTabMode(TabLayout.MODE_FIXED);

		// getSupportFragmentManager ties the pages' fragments to this activity's lifecycle.
		pagerAdapter = new RewardPagerAdapter(getSupportFragmentManager());

		viewPager.setAdapter(pagerAdapter);

	}
}
