/*
 * Static helpers: a random id, sizing a ListView to its rows, and error logging.
 */
package com.zalmevik.consumer.common;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.UUID;

public class Utils {

    public static String getUUID() {
        // A random UUID with its four dashes removed: 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Makes a ListView inside a ScrollView as tall as all its rows.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh (convertView null) and measured with no limits (0 means
            // UNSPECIFIED).
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        // The list must already have LayoutParams, e.g. from being in a layout; otherwise params
        // is null.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n rows have n-1 dividers. Three rows of 40 px with a 2 px divider give 124. max keeps an
        // empty list at 0 rather than minus one divider.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    public static void logE(String tag, String msg) {
        Log.e(tag, msg);
    }
}
