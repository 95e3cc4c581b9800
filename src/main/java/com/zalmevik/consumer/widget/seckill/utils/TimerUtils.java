/*
 * Timer owns the TextView it renders into and a CountDownTimer ticking once a second. getmDateTv
 * paints the first frame, fixes endTime against SystemClock.elapsedRealtime and starts the
 * countdown; each tick then makes show rebuild the whole spanned text from the milliseconds left.
 * The attach listener cancels on detach and restarts from endTime minus now on attach, so detached
 * time still counts down. The setters only affect text built after them, so they belong before
 * getmDateTv, and calling getmDateTv again restarts from the full millis.
 */
package com.zalmevik.consumer.widget.seckill.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalmevik.consumer.common.RespCallback;

/**
 * 秒杀倒计时: getTimer(...) builds a countdown; getmDateTv() starts it and returns the TextView
 * that shows the time left in the given format (dd days, HH hours, mm minutes, ss seconds; HH
 * holds every hour when the format has no dd). Style 3 shows plain text; the other styles draw
 * each number on the given drawable. At zero the callback's onFinished(null) runs once. While the
 * TextView is off a window the countdown stops; attached again, it goes on with the time left.
 */
public class TimerUtils {

    public static Timer getTimer(int style, Context context, long millis, String format, int drawableId) {
        return getTimer(style, context, millis, format, drawableId, null);
    }

    public static Timer getTimer(int style, Context context, long millis, String format, int drawableId, RespCallback callback) {
        return new Timer(style, context, millis, format, drawableId, callback);
    }

    public static class Timer {
        private final long millis;
        private final String format;
        private final Drawable numberBackground;
        private final RespCallback callback;
        private final TextView mDateTv;
        private int paddingLeft, paddingTop, paddingRight, paddingBottom;
        private int textColor;
        private int gapColor;
        private CountDownTimer countDownTimer;
        private long endTime;

        Timer(int style, Context context, long millis, String format, int drawableId, RespCallback callback) {
            this.millis = millis;
            this.format = format;
            this.callback = callback;
            // Style 3 or a zero drawableId loads no drawable, and show then colours numbers with
            // ForegroundColorSpan instead of NumberSpan.
            numberBackground = style != 3 && drawableId != 0 ? ContextCompat.getDrawable(context, drawableId) : null;
            mDateTv = new TextView(context);
            // Number and separator colours both start as the TextView's current text colour.
            textColor = mDateTv.getCurrentTextColor();
            gapColor = textColor;
            mDateTv.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Restarts only when a timer object exists; the new duration is endTime minus
                    // now, and startTimer clamps a negative result to zero.
                    if (countDownTimer != null) startTimer(endTime - SystemClock.elapsedRealtime());
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (countDownTimer != null) countDownTimer.cancel();
                }
            });
        }

        /**
         * The padding is used only by NumberSpan, around each number's drawable, so plain style 3
         * text ignores it.
         */
        public Timer setTimerPadding(Context context, int left, int top, int right, int bottom) {
            paddingLeft = left;
            paddingTop = top;
            paddingRight = right;
            paddingBottom = bottom;
            return this;
        }

        public Timer setTimerTextColor(int color) {
            textColor = color;
            return this;
        }

        public Timer setTimerTextSize(int px) {
            // The value is taken as pixels, with no density scaling.
            mDateTv.getPaint().setTextSize(px);
            return this;
        }

        public Timer setTimerGapColor(int color) {
            gapColor = color;
            return this;
        }

        public TextView getmDateTv() {
            // Negative millis display as zero; endTime is the elapsed-realtime moment the
            // countdown reaches zero, which the attach listener needs.
            show(Math.max(0, millis));
            endTime = SystemClock.elapsedRealtime() + Math.max(0, millis);
            startTimer(millis);
            return mDateTv;
        }

        private void startTimer(long duration) {
            if (countDownTimer != null) countDownTimer.cancel();
            // Any running timer is cancelled first so two never tick into the same TextView; each
            // tick passes the remaining milliseconds to show.
            countDownTimer = new CountDownTimer(Math.max(0, duration), 1000) {
                @Override
                public void onTick(long left) {
                    show(left);
                }

                @Override
                public void onFinish() {
                    // Clearing the field makes the attach listener skip restarting a finished
                    // countdown.
                    countDownTimer = null;
                    show(0);
                    if (callback != null) callback.onFinished(null);
                }
            }.start();
        }

        private void show(long left) {
            // Rounds up to whole seconds, so 1001 ms shows as 2 seconds; e.g. 90061000 ms is 90061
            // s, which under "dd HH:mm:ss" gives 01 01:01:01.
            long seconds = (left + 999) / 1000;
            boolean days = format.contains("dd");
            SpannableStringBuilder text = new SpannableStringBuilder();
            // Checks each position for a two-letter token; any other character is copied as a
            // separator in gapColor.
            for (int i = 0; i < format.length(); i++) {
                // The last character has no partner, so it is always treated as a separator.
                String pair = i + 1 < format.length() ? format.substring(i, i + 2) : "";
                long value;
                switch (pair) {
                    case "dd": value = seconds / 86400; break;
                    // Without dd the hours are not wrapped at 24: 90061 s under "HH:mm:ss" shows
                    // 25:01:01.
                    case "HH": value = days ? seconds / 3600 % 24 : seconds / 3600; break;
                    case "mm": value = seconds / 60 % 60; break;
                    case "ss": value = seconds % 60; break;
                    default: value = -1;
                }
                int start = text.length();
                if (value >= 0) {
                    // Values under 10 get a leading zero; larger ones print whole, such as 125
                    // hours.
                    text.append(value < 10 ? "0" + value : String.valueOf(value));
                    // Each number gets its own span: NumberSpan draws the drawable behind it,
                    // otherwise it is coloured with textColor.
                    Object span = numberBackground != null ? new NumberSpan() : new ForegroundColorSpan(textColor);
                    text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Skips the token's second letter, which would otherwise be copied as a
                    // separator.
                    i++;
                } else {
                    text.append(format.charAt(i));
                    text.setSpan(new ForegroundColorSpan(gapColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            mDateTv.setText(text);
        }

        /** A number drawn on the style's drawable, with the timer padding around it. */
        private class NumberSpan extends ReplacementSpan {
            @Override
            public int getSize(Paint paint, CharSequence t, int start, int end, Paint.FontMetricsInt fm) {
                // Width is the digits' measured width plus left and right padding, e.g. 20px of
                // digits with 8px each side takes 36px.
                return (int) paint.measureText(t, start, end) + paddingLeft + paddingRight;
            }

            @Override
            public void draw(Canvas canvas, CharSequence t, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                int width = getSize(paint, t, start, end, null);
                // The drawable covers the line's full height, pushed outward by the top and bottom
                // padding.
                numberBackground.setBounds((int) x, top - paddingTop, (int) x + width, bottom + paddingBottom);
                numberBackground.draw(canvas);
                // The caller's paint colour is saved and restored so the text after the number
                // keeps its own colour.
                int color = paint.getColor();
                paint.setColor(textColor);
                canvas.drawText(t, start, end, x + paddingLeft, y, paint);
                paint.setColor(color);
            }
        }
    }
}
