/*
 * Supplies the pages of a ViewPager in the beauty consultant details screen, with one page per
 * title in tabList. Every page is a column fragment built from its position and the consultant's
 * authorId.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalmevik.consumer.ui.fragments.Custom3ConsultantColumnFragment;

import java.util.List;

/**
 * 美容顾问详情界面的头部viewpager适配器
 */
public class Custom3BeautyConsultantPagerAdapter1 extends FragmentPagerAdapter {

    private static final String tag = Custom3BeautyConsultantPagerAdapter1.class.getSimpleName();

    private Context context;
    // 顾问id
    private String authorId;
    // 栏目标头
    private List<String> tabList;

    public Custom3BeautyConsultantPagerAdapter1(FragmentManager fm,Context context,String authorId,List<String> tabList) {
        super(fm);
        this.context = context;
        this.authorId = authorId;
        this.tabList = tabList;
    }

    @Override
    public Fragment getItem(int position) {

        // 每一页都是栏目界面
        return Custom3ConsultantColumnFragment.newInstance(position, authorId);
    }

    @Override
    public int getCount() {
        // The number of titles decides the number of pages, so tabList must not be null.
        return tabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every page as gone when notifyDataSetChanged runs,
        // so pages are set up again after the title list changes.
        return POSITION_NONE;
    }

}
