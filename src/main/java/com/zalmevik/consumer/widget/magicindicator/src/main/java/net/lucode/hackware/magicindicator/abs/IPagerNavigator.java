package com.zalmevik.consumer.widget.magicindicator.src.main.java.net.lucode.hackware.magicindicator.abs;

/**
 * What MagicIndicator shows: it follows the pager's scroll and selection.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
