/*
 * Fills a grid with one centred text cell per platform name in PLATFORMS, reusing recycled cells.
 * getItem returns the name and getItemId the position.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The share targets of the share panel, in the order SharePanelActivity maps grid positions:
 * Sina Weibo, WeChat, WeChat moments, QQ, QZone.
 */
public class SharePanelGridViewAdapter extends BaseAdapter {

    /**
     * A name's index here is the grid position a click on it reports, so reordering the array
     * changes which target a tap picks.
     */
    private static final String[] PLATFORMS = {"新浪微博", "微信", "朋友圈", "QQ", "QQ空间"};

    private final Context context;

    public SharePanelGridViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return PLATFORMS.length;
    }

    @Override
    public Object getItem(int position) {
        return PLATFORMS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        // Gravity and the 12 dp vertical padding are set only on new cells; recycled cells keep
        // them and only get new text.
        if (view == null) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            view.setPadding(0, pad, 0, pad);
        }
        view.setText(PLATFORMS[position]);
        return view;
    }
}
