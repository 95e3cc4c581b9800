package com.zalmevik.consumer.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码倒计时按钮: start() disables it and shows the seconds left followed by textAfter; at zero
 * it shows the end text (else textBefore), is enabled again and calls the end listener. A
 * countdown still running in onDestroy() goes on in the next onCreate() of a button with the
 * same id.
 */
public class TimeButton extends Button {

    private static final Map<Integer, Long> ENDS = new HashMap<>();

    private long lenght = 60 * 1000;
    private long end;
    private String textAfter = "";
    private String textBefore = "";
    private String textEnd;
    private CountDownTimer timer;
    private OnTimerEndListener onTimerEndListener;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton setTextAfter(String textAfter) {
        this.textAfter = textAfter;
        return this;
    }

    public TimeButton setTextBefore(String textBefore) {
        this.textBefore = textBefore;
        if (timer == null) setText(textBefore);
        return this;
    }

    public TimeButton setLenght(long lenght) {
        this.lenght = lenght;
        return this;
    }

    /** At zero the button shows textEnd (instead of textBefore) and calls the listener. */
    public void setOnTimerEndListener(OnTimerEndListener onTimerEndListener, String textEnd) {
        this.onTimerEndListener = onTimerEndListener;
        this.textEnd = textEnd;
    }

    public void start() {
        count(lenght);
    }

    private void count(long millis) {
        if (timer != null) timer.cancel();
        end = SystemClock.elapsedRealtime() + millis;
        setEnabled(false);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                setText((left + 999) / 1000 + textAfter);
            }

            @Override
            public void onFinish() {
                timer = null;
                setEnabled(true);
                setText(textEnd != null ? textEnd : textBefore);
                if (onTimerEndListener != null) onTimerEndListener.onEnd();
            }
        }.start();
    }

    public void onCreate(Bundle savedInstanceState) {
        Long saved = ENDS.remove(getId());
        if (saved != null && saved > SystemClock.elapsedRealtime()) {
            count(saved - SystemClock.elapsedRealtime());
        }
    }

    public void onDestroy() {
        if (timer != null) {
            ENDS.put(getId(), end);
            timer.cancel();
            timer = null;
        }
    }

    public interface OnTimerEndListener {
        void onEnd();
    }
}
