/*
 * A centred white-on-translucent TextView, hidden until show() is called, that prints a volume or
 * brightness percentage.
 */
package com.zalmevik.consumer.aliyunplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Volume / brightness overlay: "音量 60%" or "亮度 60%" while the drag lasts.
 */
public class VideoSystemOverlay extends TextView {

    public enum SystemType {
        VOLUME, BRIGHTNESS
    }

    public VideoSystemOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x80000000);
        setVisibility(GONE);
    }

    public void show(SystemType type, int progress, int max) {
        // Integer percent: progress 9 of max 15 gives 60; a max of 0 prints 0 instead of dividing.
        setText((type == SystemType.VOLUME ? "音量 " : "亮度 ") + (max == 0 ? 0 : progress * 100 / max) + "%");
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
