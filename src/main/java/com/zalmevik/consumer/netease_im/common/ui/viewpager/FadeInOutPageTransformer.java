/*
 * Fades pages by their offset: fully opaque at 0, fading linearly toward -1 and 1, invisible at or
 * beyond them.
 */
package com.zalmevik.consumer.netease_im.common.ui.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FadeInOutPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {
            view.setAlpha(0);
        } else if (position < 0) {
            // For example, position -0.25 gives alpha 0.75.
            view.setAlpha(1 + position);
        } else if (position < 1) {
            // For example, position 0.4 gives alpha 0.6.
            view.setAlpha(1 - position);
        } else {
            view.setAlpha(0);
        }
    }

}
