/*
 * Supplies the pages of a ViewPager in the beauty consultant details screen: the first page lists
 * the consultant's projects and every later page shows a column. The project page takes the person
 * and company ids, and the column pages take the authorId. The number of titles in tabList sets
 * the page count, so the first title must belong to the project page.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalmevik.consumer.ui.fragments.Custom3ConsultantColumnFragment;
import com.zalmevik.consumer.ui.fragments.Custom3GoodAtProjectsFragment;

import java.util.List;

/**
 * 美容顾问详情界面的头部viewpager适配器
 */
public class Custom3BeautyConsultantPagerAdapter2 extends FragmentPagerAdapter {

    private static final String tag = Custom3BeautyConsultantPagerAdapter2.class.getSimpleName();

    private Context context;
    // 美容顾问id
    private String authorId;
    private String personId;
    private String companyId;
    // 项目，栏目标头
    private List<String> tabList;

    /**
     * proId is stored as personId and shopId as companyId, and both are passed to the project
     * page.
     */
    public Custom3BeautyConsultantPagerAdapter2(FragmentManager fm,Context context,String authorId,String proId,String shopId,List<String> tabList) {
        super(fm);
        this.context = context;
        this.authorId = authorId;
        this.personId = proId;
        this.companyId = shopId;
        this.tabList = tabList;
    }

    @Override
    public Fragment getItem(int position) {

        // 头部分别放入项目，栏目界面
        if(position == 0) {
            // Position 0 is the only page built from personId and companyId; every other position
            // gets a column fragment for authorId.
            return Custom3GoodAtProjectsFragment.newInstance(position, personId, companyId);
        } else {
            return Custom3ConsultantColumnFragment.newInstance(position,authorId);
        }
    }

    @Override
    public int getCount() {
        // A list of 3 titles gives one project page and 2 column pages.
        return tabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager set up every page again when notifyDataSetChanged runs,
        // for example after the title list changes.
        return POSITION_NONE;
    }

}
