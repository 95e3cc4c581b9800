/*
 * Draws one rectangle, mLineRect, which onPageScrolled recomputes from the PositionData list
 * handed over by onPositionDataProvide, then invalidates so onDraw paints it. Until a non-empty
 * list has been provided, scroll callbacks return early and the line stays where it was. Selection
 * and scroll-state callbacks do nothing, so only scroll offsets move the line. Mode, height and
 * colours are read on each scroll callback, so changes show on the next scroll.
 */
package com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * A line along the bottom, under the whole title (MODE_MATCH_EDGE) or under its text
 * (MODE_WRAP_CONTENT), moving with the pager.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private int mMode;
    private float mLineHeight;
    private List<Integer> mColors;
    private List<PositionData> mPositionDataList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        // Default thickness is 3dp converted with the display density, e.g. 9px at density 3.
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setColors(Integer... colors) {
        // Calling with no colours gives an empty list, and the paint colour is then left unchanged
        // on scroll.
        mColors = Arrays.asList(colors);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mLineRect, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        if (mColors != null && !mColors.isEmpty()) {
            // The colour follows the page position modulo the colour count, e.g. position 4 with
            // three colours uses the second one; the next page's colour is not blended in.
            mPaint.setColor(mColors.get(Math.abs(position) % mColors.size()));
        }
        // Both indexes are clamped into the list, so on the last page next equals current and the
        // line stays put whatever the offset.
        PositionData current = mPositionDataList.get(Math.min(Math.max(position, 0), mPositionDataList.size() - 1));
        PositionData next = mPositionDataList.get(Math.min(Math.max(position + 1, 0), mPositionDataList.size() - 1));
        float left = mMode == MODE_WRAP_CONTENT ? current.mContentLeft : current.mLeft;
        float right = mMode == MODE_WRAP_CONTENT ? current.mContentRight : current.mRight;
        float nextLeft = mMode == MODE_WRAP_CONTENT ? next.mContentLeft : next.mLeft;
        float nextRight = mMode == MODE_WRAP_CONTENT ? next.mContentRight : next.mRight;
        // Edges move linearly with the offset: left 0, nextLeft 100 and offset 0.25 put the left
        // edge at 25.
        mLineRect.left = left + (nextLeft - left) * positionOffset;
        mLineRect.right = right + (nextRight - right) * positionOffset;
        // The line sits on this view's bottom edge, mLineHeight tall.
        mLineRect.bottom = getHeight();
        mLineRect.top = getHeight() - mLineHeight;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }
}
