/*
 * Puts a three-title CommonNavigator into a MagicIndicator over a three-page ViewPager, then
 * checks that tapping a title turns the pager and recolours the titles. A title's click handler
 * only sets the pager's item. ViewPagerHelper.bind passes the pager's page changes on to the
 * indicator, so the colour checks depend on the bind call as well as on the click. Both adapters
 * report 3 items, so title i maps to page i.
 */
package com.zalmevik.consumer.widget.magicindicator;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.MagicIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MagicIndicatorTest {

    @Test
    public void tappingATabTurnsThePagerAndMarksThatTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_beauty_ont_item_list);
        final ViewPager pager = activity.findViewById(R.id.view_pager);
        MagicIndicator indicator = activity.findViewById(R.id.magic_indicator1);
        // A minimal pager adapter in which each page is a bare View. isViewFromObject compares by
        // identity, because the page object is the view itself.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                // The page is added to the container here, and destroyItem removes that same view
                // again.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText("tab" + index);
                title.setNormalColor(Color.GRAY);
                // Gray marks an unselected title and red the selected one, which are the colours
                // the final asserts read.
                title.setSelectedColor(Color.RED);
                // index is final so the lambda can capture it, and each title turns the pager to
                // its own index.
                title.setOnClickListener(v -> pager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return line;
            }
        });
        // The indicator gets its navigator before bind, and the titles are read only after both
        // calls.
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);

        // Tapping the third title moves the pager to item 2. Only that title turns red, and title
        // 0, the first page's title, stays gray.
        Screens.tap(navigator.getTitleContainer().getChildAt(2));

        assertEquals(2, pager.getCurrentItem());
        assertEquals(Color.RED, ((SimplePagerTitleView) navigator.getTitleContainer().getChildAt(2)).getCurrentTextColor());
        assertEquals(Color.GRAY, ((SimplePagerTitleView) navigator.getTitleContainer().getChildAt(0)).getCurrentTextColor());
    }
}
