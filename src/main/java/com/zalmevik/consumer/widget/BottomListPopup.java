/*
 * Builds its own view tree: a full-screen FrameLayout with a vertical white list anchored at the
 * bottom, holding one row per label followed by a cancel row. Row clicks pass their index to the
 * subclass's onItem, which decides whether to dismiss; the cancel row and a tap on the dim area
 * dismiss.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Full-screen popup with a list of choices at the bottom and a cancel row under it. A tap on a
 * row hands its position to onItem(); a tap on cancel or on the dimmed area closes the popup.
 */
abstract class BottomListPopup extends PopupWindow {

    /**
     * Package-visible so subclasses can reach the row container after construction.
     */
    final LinearLayout list;

    BottomListPopup(Context context, List<String> labels, int selected) {
        super(context);
        FrameLayout root = new FrameLayout(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < labels.size(); i++) {
            // Copied into a final local because each anonymous listener needs its own fixed index.
            final int position = i;
            TextView row = row(context, labels.get(i));
            // A selected index outside the list, such as -1, bolds no row.
            if (i == selected) row.setTypeface(Typeface.DEFAULT_BOLD);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem(position, v);
                }
            });
            list.addView(row);
        }
        TextView cancel = row(context, "取消");
        cancel.setTextColor(Color.GRAY);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        list.addView(cancel);
        // Gravity BOTTOM keeps the list at the foot of the full-screen root; the rest of the root
        // is the tappable dim area.
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the back key close the window; the half-transparent black background dims
        // the screen beneath.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    private static TextView row(Context context, String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 14dp of padding converted with the screen density, for example 28px at density 2.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        return row;
    }

    abstract void onItem(int position, View v);
}
