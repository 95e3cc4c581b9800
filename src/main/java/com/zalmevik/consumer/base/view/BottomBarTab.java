/*
 * Builds one tab in code: a centred vertical stack of an ImageView and a TextView. Whenever the
 * selected state changes, it swaps the icon resource and the title colour. BottomBar assigns the
 * tab its position, and position 0 starts out selected.
 */
package com.zalmevik.consumer.base.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of BottomBar: an icon (normal or pressed) above its title; with showTitle false only the
 * icon, larger.
 */
public class BottomBarTab extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mTitle;
    private final int mIconNormal;
    private final int mIconPressed;
    /**
     * Stays -1 until BottomBar assigns a position.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int iconNormal, int iconPressed, String title) {
        this(context, iconNormal, iconPressed, title, true);
    }

    public BottomBarTab(Context context, int iconNormal, int iconPressed, String title, boolean showTitle) {
        super(context);
        mIconNormal = iconNormal;
        mIconPressed = iconPressed;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // Icon side in pixels: 24 dp with a title, 40 dp without. At density 3 that is 72 or 120
        // px.
        int size = (int) ((showTitle ? 24 : 40) * density);
        mIcon = new ImageView(context);
        mIcon.setImageResource(iconNormal);
        addView(mIcon, new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(10);
        mTitle.setTextColor(Color.GRAY);
        // GONE, not INVISIBLE, so a hidden title takes no space and the icon stays centred.
        mTitle.setVisibility(showTitle ? VISIBLE : GONE);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setSelected(boolean selected) {
        // Keeps the View's own selected state and also updates the icon and the text colour.
        super.setSelected(selected);
        mIcon.setImageResource(selected ? mIconPressed : mIconNormal);
        mTitle.setTextColor(selected ? Color.BLACK : Color.GRAY);
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
        // Only position 0 selects itself. Other positions leave the selected state as it is.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
