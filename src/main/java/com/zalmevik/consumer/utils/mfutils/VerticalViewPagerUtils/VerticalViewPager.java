/*
 * Makes a ViewPager page vertically. The transformer cancels the horizontal offset and moves pages
 * along Y, while touch coordinates are swapped so that vertical swipes drive paging.
 */
package com.zalmevik.consumer.utils.mfutils.VerticalViewPagerUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {


    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    private void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    //竖直翻页动画
    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {

            if (position < -1) {    // [-Infinity,-1)
                // 已经滚出屏幕了
                page.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                page.setAlpha(1);
                // 抵消默认的水平滑动
                page.setTranslationX(page.getWidth() * -position);

                // 竖直方向平移
                page.setTranslationY(page.getHeight() * position);

            } else {  // (1,+Infinity]
                // 已经滚出屏幕了
                page.setAlpha(0);
            }
        }

    }

    private MotionEvent swapXY(MotionEvent ev) {    //调整xy
        float width = getWidth();
        float height = getHeight();
        // The coordinates are scaled, not just swapped, so a point's fraction of the height
        // becomes its fraction of the width. On a 1080x1920 view, y 960 maps to x 540.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 交换Event中的XY
        boolean intercept = super.onInterceptTouchEvent(swapXY(ev));
        // Applying the mapping twice gives back the original point, so children receive unswapped
        // coordinates.
        swapXY(ev); // return touch coordinates to original reference frame for any child views
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
