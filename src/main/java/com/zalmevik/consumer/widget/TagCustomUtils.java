/*
 * Inflates a layout with no parent and puts the text into the first TextView found depth first. It
 * then measures and lays the view out at its natural size, draws it into a bitmap and wraps that
 * in a BitmapDrawable.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 自定义标签: renders a tag layout with the given text into a drawable for an ImageSpannable.
 */
public class TagCustomUtils {

    public static Drawable RedEnvelopesDeduction(Context context, int layoutId, String text) {
        // With a null root the layout is inflated standalone; any layout_ sizes on its root get no
        // parent to apply them.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        TextView textView = findText(view);
        if (textView != null) textView.setText(text);
        // UNSPECIFIED in both directions lets the view take its content size, since no parent
        // sizes it.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        // Clamped to 1 px, because Bitmap.createBitmap rejects a zero width or height.
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // Bounds must be set, because a span draws the drawable inside its bounds.
        drawable.setBounds(0, 0, w, h);
        return drawable;
    }

    /**
     * Pre-order depth-first search that returns the first TextView; null if the layout has none,
     * in which case the text is dropped.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
