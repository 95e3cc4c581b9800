package com.zalmevik.consumer.aliyunplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * Seek overlay: shows where a drag will seek to ("target / length") and keeps that target.
 */
public class VideoProgressOverlay extends TextView {

    private int targetProgress;

    public VideoProgressOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x80000000);
        setVisibility(GONE);
    }

    /** delta is the drag in percent of the whole length; positions are in ms. */
    public void show(int delta, int position, int duration) {
        targetProgress = Math.max(0, Math.min(duration, position + (int) ((long) delta * duration / 100)));
        setText(time(targetProgress) + " / " + time(duration));
        setVisibility(VISIBLE);
    }

    public int getTargetProgress() {
        return targetProgress;
    }

    public void hide() {
        setVisibility(GONE);
    }

    private static String time(int ms) {
        int s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
