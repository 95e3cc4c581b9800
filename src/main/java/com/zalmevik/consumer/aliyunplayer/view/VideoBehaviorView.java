/*
 * A FrameLayout that turns drags on itself into seek, volume and brightness changes and reports
 * them through protected hooks that do nothing here, so subclasses draw the feedback. onDown
 * records the starting volume and brightness, the first onScroll fixes which gesture the drag is,
 * and every later onScroll recomputes the value from those starting values and the total offset
 * since the down, not from the last step. onTouchEvent feeds each event to the GestureDetector
 * and, on lift or cancel, reports and clears the gesture.
 */
package com.zalmevik.consumer.aliyunplayer.view;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Video surface gestures: a horizontal drag seeks (reported as a share of the whole length, in
 * percent, to updateSeekUI), a vertical drag on the right half changes the volume and on the
 * left half the screen brightness; when the finger lifts, endGesture(1 seek, 2 volume,
 * 3 brightness) ends the gesture.
 */
public class VideoBehaviorView extends FrameLayout implements GestureDetector.OnGestureListener {

    /**
     * Set only when the view is built with an Activity context; when null, a vertical drag on the
     * left half changes nothing.
     */
    protected Activity activity;
    private final GestureDetector gestureDetector;
    private final AudioManager audioManager;
    private final int maxVolume;
    private int startVolume;
    private float startBrightness;
    /**
     * 0 means no gesture chosen yet; 1, 2 or 3 once the first scroll of the touch decides.
     */
    private int gesture;

    public VideoBehaviorView(Context context) {
        this(context, null);
    }

    public VideoBehaviorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoBehaviorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof Activity) activity = (Activity) context;
        gestureDetector = new GestureDetector(context, this);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gesture != 0) {
            endGesture(gesture);
            gesture = 0;
        }
        // The down is kept even when onDown declines it (a locked player), so the tap still arrives.
        return handled || action == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        gesture = 0;
        // Returning true below keeps the detector sending scroll events for this touch.
        startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        startBrightness = activity == null ? 0.5f : activity.getWindow().getAttributes().screenBrightness;
        // A window that follows the system brightness reports a negative value, so 0.5 is used as
        // the starting point.
        if (startBrightness < 0) startBrightness = 0.5f;
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null || getWidth() == 0 || getHeight() == 0) return false;
        float dx = e2.getX() - e1.getX();
        float dy = e1.getY() - e2.getY();
        if (gesture == 0) {
            // Example: dx 40 and dy -10 give 1; dx 5 and dy 80 starting at x 700 of a 1000-pixel
            // width give 2.
            gesture = Math.abs(dx) >= Math.abs(dy) ? 1 : (e1.getX() > getWidth() / 2f ? 2 : 3);
        }
        if (gesture == 1) {
            // Percent of the width: dx 250 on a 1000-pixel view gives 25; a leftward drag gives a
            // negative value.
            updateSeekUI((int) (dx * 100 / getWidth()));
        } else if (gesture == 2) {
            // Example: maxVolume 15, height 600 and dy 200 add round(5.0) = 5 to the start, then
            // the sum is clamped to 0..15.
            int volume = Math.max(0, Math.min(maxVolume, startVolume + Math.round(dy * maxVolume / getHeight())));
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            updateVolumeUI(volume, maxVolume);
        } else if (activity != null) {
            // Example: start 0.5, dy 150 and height 600 give 0.75; the result is clamped to
            // 0.01..1.
            float brightness = Math.max(0.01f, Math.min(1f, startBrightness + dy / getHeight()));
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = brightness;
            activity.getWindow().setAttributes(lp);
            updateLightUI((int) (brightness * 100), 100);
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    protected void endGesture(int MSG) {
    }

    protected void updateSeekUI(int progress) {
    }

    protected void updateVolumeUI(int progress, int maxVolume) {
    }

    protected void updateLightUI(int progress, int maxLight) {
    }
}
