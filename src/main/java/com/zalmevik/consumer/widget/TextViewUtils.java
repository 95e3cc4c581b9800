/*
 * Holds a TextSwitcher that makes its own single-line text views and, once next() has been called,
 * animates each text change as a vertical slide lasting half a second.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Only a holder for the nested switcher class.
 */
public class TextViewUtils {

    /**
     * 垂直滚动文字: after next(), the following setText() slides the new line in from below and
     * the old one out at the top.
     */
    public static class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

        public AutoVerticalScrollTextView(Context context) {
            this(context, null);
        }

        public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
            // setFactory makes the switcher create its two child TextViews through makeView(), so
            // it must run before any setText().
            setFactory(this);
        }

        @Override
        public View makeView() {
            TextView t = new TextView(getContext());
            t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            // One line with an end ellipsis keeps long text from growing the view while it slides.
            t.setSingleLine();
            t.setEllipsize(TextUtils.TruncateAt.END);
            return t;
        }

        public void next() {
            // Fractions are of each view's own height: the new text moves from 1 (one height
            // below) to 0 and the old from 0 to -1, so both rise together. Calling next() again
            // only replaces these animations.
            setInAnimation(slide(1f, 0f));
            setOutAnimation(slide(0f, -1f));
        }

        private static Animation slide(float from, float to) {
            Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
            a.setDuration(500);
            return a;
        }
    }
}
