/*
 * Supplies the fragments and tab titles for a ViewPager of one person's pages, passing personId to
 * every fragment it creates. getItem picks one of two layouts: a three-page layout when tabList
 * has exactly three entries, and a four-page layout for any other size. getCount and getPageTitle
 * both read tabList, so the number of tabs and their labels come from the caller's list.
 * getItemPosition returns POSITION_NONE so that notifyDataSetChanged makes the pager
 * re-instantiate every page instead of keeping its current ones.
 */
package com.zalmevik.consumer.ui.adapter.user;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.zalmevik.consumer.ui.fragments.user.UserPageFragment1;
import com.zalmevik.consumer.ui.fragments.user.UserPageFragment2;
import com.zalmevik.consumer.ui.fragments.user.UserPageFragment3;
import com.zalmevik.consumer.ui.fragments.user.UserPageFragment4;

import java.util.List;

public class UserPagePagerAdapter extends FragmentPagerAdapter {

    private static final String tag = UserPagePagerAdapter.class.getSimpleName();
    private Context context;
    private String personId;
    /**
     * Kept as passed, not copied, so later changes to the caller's list change the count and
     * titles once the pager is notified.
     */
    private List<String> tabList;

    public UserPagePagerAdapter(FragmentManager fm,
                                Context context,
                                List<String> tabList,
                                String personId) {
        super(fm);
        this.context = context;
        this.personId = personId;
        this.tabList = tabList;
    }


    @Override
    public Fragment getItem(int position) {
        // Example: with three titles, positions 0, 1 and 2 give UserPageFragment2,
        // UserPageFragment3 and UserPageFragment4. With four titles, 0 to 3 give fragments 1, 2, 3
        // and 4. With two titles only fragments 1 and 2 are ever asked for.
        if(tabList.size()==3){
            if(position == 0){
                return UserPageFragment2.newInstance(personId, "1");
            }else if(position == 1){
                return UserPageFragment3.newInstance(personId, "2");
            }else{
                return UserPageFragment4.newInstance(personId);
            }
        }else{
            if(position == 0){
                return UserPageFragment1.newInstance(personId, "4");
            }else if(position == 1){
                return UserPageFragment2.newInstance(personId, "1");
            }else if(position == 2){
                return UserPageFragment3.newInstance(personId, "2");
            }else{
                return UserPageFragment4.newInstance(personId);
            }
        }
    }

    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // FragmentPagerAdapter still reattaches a fragment it already stored for a position, so
        // getItem runs only for positions with no stored fragment.
        return PagerAdapter.POSITION_NONE;
    }
}
