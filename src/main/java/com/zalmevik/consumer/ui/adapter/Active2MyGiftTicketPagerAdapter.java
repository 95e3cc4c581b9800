/*
 * Supplies the two tabs of the gift-coupon screen, titled 可用礼券 and 已用/过期礼券, each page an
 * Active2MyGiftTIcketFragment built from the page index and personId.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalmevik.consumer.ui.fragments.Active2MyGiftTIcketFragment;

public class Active2MyGiftTicketPagerAdapter extends FragmentPagerAdapter
{

	private static final String tag = Active2MyGiftTicketPagerAdapter.class.getSimpleName();
	private int PAGE_COUNT = 2;
	private String tabTitles[] = new String[] { "可用礼券", "已用/过期礼券" };
	private Context context;
	private Long personId;

	public Active2MyGiftTicketPagerAdapter(FragmentManager fm, Context context,Long personId)
	{
		super(fm);
		this.context = context;
		this.personId = personId;
	}

	@Override
	public Fragment getItem(int position)
	{
		// FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
		// each page gets the personId in effect when it is first created.
		return Active2MyGiftTIcketFragment.newInstance(position,personId);
	}

	@Override
	public int getCount()
	{
		return PAGE_COUNT;
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		return tabTitles[position];
	}

}
