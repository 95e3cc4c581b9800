package com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.ui.activity.beauty.BeautyHomeListActivity;

import java.util.Arrays;

/**
 * ViewPagerHelper for BeautyHomeListActivity: each page selection also posts notice MSG_INDEX_IMAGE with
 * [page index, BeautyHomeListActivity's class name], on which BeautyHomeListActivity changes its header image.
 */
public class BeautyHomeListViewPagerHelper {
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Notice notice = new Notice();
                notice.type = ConstanceValue.MSG_INDEX_IMAGE;
                notice.content = Arrays.asList(position, BeautyHomeListActivity.class.getName());
                RxBus.getDefault().sendRx(notice);
            }
        });
    }
}
