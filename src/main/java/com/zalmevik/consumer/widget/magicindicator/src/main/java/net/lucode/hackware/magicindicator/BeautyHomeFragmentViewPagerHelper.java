package com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.ui.fragments_v1.Home2Fragment;

import java.util.Arrays;

/**
 * ViewPagerHelper for Home2Fragment: each page selection also posts notice MSG_INDEX_IMAGE with
 * [page index, Home2Fragment's class name], on which Home2Fragment changes its header image.
 */
public class BeautyHomeFragmentViewPagerHelper {
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Notice notice = new Notice();
                notice.type = ConstanceValue.MSG_INDEX_IMAGE;
                notice.content = Arrays.asList(position, Home2Fragment.class.getName());
                RxBus.getDefault().sendRx(notice);
            }
        });
    }
}
