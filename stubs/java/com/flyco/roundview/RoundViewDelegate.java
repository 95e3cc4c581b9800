// Stand-in for FlycoRoundView (com.flyco.roundview.RoundViewDelegate): the rounded, filled, stroked background of a
// Round* view; starting values from the rv_* attributes when the app's res declares them.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private int backgroundColor, strokeColor;
    private int cornerRadius, strokeWidth;
    private boolean radiusHalfHeight;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        backgroundColor = (int) attr(context, attrs, "rv_backgroundColor", Color.TRANSPARENT, false);
        strokeColor = (int) attr(context, attrs, "rv_strokeColor", Color.TRANSPARENT, false);
        cornerRadius = (int) attr(context, attrs, "rv_cornerRadius", 0, true);
        strokeWidth = (int) attr(context, attrs, "rv_strokeWidth", 0, true);
        radiusHalfHeight = attr(context, attrs, "rv_isRadiusHalfHeight", 0, false) != 0;
    }

    /** Reads one app attribute by name; absent from res or from the view's XML gives the default. */
    private static long attr(Context context, AttributeSet attrs, String name, int def, boolean dimension) {
        int id = attrs == null ? 0 : context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) return def;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            if (!a.hasValue(0)) return def;
            if (dimension) return a.getDimensionPixelSize(0, def);
            if (name.startsWith("rv_is")) return a.getBoolean(0, false) ? 1 : 0;
            return a.getColor(0, def);
        } finally {
            a.recycle();
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        apply();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        apply();
    }

    /** Sets the view's background from the current values; the views call it once they have a size. */
    void apply() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundColor);
        bg.setCornerRadius(radiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        bg.setStroke(strokeWidth, strokeColor);
        view.setBackground(bg);
    }
}
