/*
 * Feeds MagicIndicators the call sequence a ViewPager would: selection and settling state first,
 * then fractional scroll positions from a ValueAnimator running from the old page to the new one,
 * then idle at the end. mLastSelectedIndex is the only record of where the indicators are; it
 * starts at 0, so page 0 is taken as selected at creation.
 */
package com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives MagicIndicators without a pager's scroll offsets: handlePageSelected moves them to the
 * page with an animation of the given duration and interpolator.
 */
public class FragmentContainerHelper {

    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private ValueAnimator mScrollAnimator;
    private int mLastSelectedIndex;
    /**
     * Animation length in milliseconds.
     */
    private int mDuration = 150;
    private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator == null ? new AccelerateDecelerateInterpolator() : interpolator;
    }

    public void handlePageSelected(final int selectedIndex) {
        // Selecting the current page does nothing; since mLastSelectedIndex starts at 0, a first
        // call with 0 sends nothing.
        if (mLastSelectedIndex == selectedIndex) {
            return;
        }
        if (mScrollAnimator != null) {
            // Cancelling runs the old animator's end listener, so indicators get IDLE before the
            // new SETTLING state.
            mScrollAnimator.cancel();
        }
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        }
        mScrollAnimator = ValueAnimator.ofFloat(mLastSelectedIndex, selectedIndex);
        mScrollAnimator.setDuration(mDuration);
        mScrollAnimator.setInterpolator(mInterpolator);
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // The cast splits the animated page index: going from 1 to 3, a value of 2.4 gives
                // onPageScrolled(2, 0.4, 0); the pixel offset is always 0.
                int position = (int) value;
                for (MagicIndicator indicator : mMagicIndicators) {
                    indicator.onPageScrolled(position, value - position, 0);
                }
            }
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (MagicIndicator indicator : mMagicIndicators) {
                    indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                }
            }
        });
        mScrollAnimator.start();
        // Recorded right after start, so a call during this animation animates from this target
        // page, not from where the indicator currently is.
        mLastSelectedIndex = selectedIndex;
    }
}
