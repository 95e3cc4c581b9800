package com.zalmevik.consumer.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Base of the app's full-screen popups: a dimmed window with one white box of views built here
 * (no layout file). A tap on the dimmed area closes it; views get the ids the callers' click
 * listeners switch on.
 */
public class FullScreenPopup extends PopupWindow {

    protected final Context context;
    protected final LinearLayout box;

    public FullScreenPopup(Context context, int gravity) {
        super(context);
        this.context = context;
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setClickable(true);
        int pad = dp(16);
        box.setPadding(pad, pad, pad, pad);
        FrameLayout root = new FrameLayout(context);
        root.addView(box, new FrameLayout.LayoutParams(gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                : context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    protected int dp(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** Adds a text (a button when it has a listener) with the given id, 0 for none. */
    protected TextView text(int id, CharSequence text, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        if (id != 0) tv.setId(id);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, dp(8), 0, dp(8));
        if (listener != null) tv.setOnClickListener(listener);
        box.addView(tv);
        return tv;
    }

    /** Adds an image loaded from url, with the given id, 0 for none. */
    protected ImageView image(int id, String url, View.OnClickListener listener) {
        ImageView iv = new ImageView(context);
        if (id != 0) iv.setId(id);
        iv.setAdjustViewBounds(true);
        if (url != null && !url.isEmpty()) Glide.with(context).load(url).into(iv);
        if (listener != null) {
            iv.setOnClickListener(listener);
            iv.setMinimumHeight(dp(48));
        }
        box.addView(iv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return iv;
    }
}
