/*
 * Builds a three-item menu in code as a popup window meant to drop below an anchor view. Each item
 * gets a resource id and the caller's listener, so the caller tells the items apart by view id.
 */
package com.zalmevik.consumer.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalmevik.consumer.R;

/**
 * 首页更多菜单, dropped below its anchor: my code, my coupons and ordering, each reported to the
 * caller's listener.
 */
public class HomeListPopupWindow extends PopupWindow {

    public HomeListPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // ids and names are parallel arrays: index 0 pairs tv_mycode with its label, and so on, so
        // both must keep the same length and order.
        int[] ids = {R.id.tv_mycode, R.id.tv_mycoupont, R.id.tv_order};
        String[] names = {"我的二维码", "我的优惠券", "预约"};
        // Converts 12 dp to pixels. At density 2.0 this gives 24 px of vertical padding and 48 px
        // of horizontal padding on each item.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < ids.length; i++) {
            TextView item = new TextView(context);
            item.setId(ids[i]);
            item.setText(names[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(itemsOnClick);
            menu.addView(item);
        }
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets Back close the popup. Outside-touchable together with the non-null
        // transparent background lets a tap outside dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
