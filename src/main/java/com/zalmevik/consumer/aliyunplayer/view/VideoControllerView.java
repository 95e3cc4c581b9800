/*
 * Builds its whole view tree in code: a full-size cover image, a bottom bar, and a full-size error
 * notice added last so it draws above the others. Taps on the bar and the notice either act on the
 * AliyunVodPlayer directly (only pausing) or hand off to the OnVideoControlListener; with no
 * player or listener set, those taps do nothing. show() and hide() share one Runnable that the
 * 3000 ms timer posts, and release() cancels it.
 */
package com.zalmevik.consumer.aliyunplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.aliyunplayer.bean.IVideoInfo;
import com.zalmevik.consumer.aliyunplayer.listener.OnVideoControlListener;

/**
 * Controls over the video: the cover, a bottom bar (play / pause, title, lock, full screen) that
 * hides itself three seconds after show(), a mobile-data notice whose tap hides it and asks the
 * listener to play, and an error notice whose tap asks the listener to retry (type 0).
 */
public class VideoControllerView extends FrameLayout {

    public boolean isFullScreen;

    private final ImageView cover;
    private final LinearLayout bar;
    private final ImageView playView;
    private final TextView titleView;
    private final TextView lockView;
    private final ImageView fullView;
    private final TextView errorView;
    private AliyunVodPlayer player;
    private OnVideoControlListener listener;
    /**
     * Toggled by the lock button and read through isLock; nothing in this class acts on it.
     */
    private boolean lock;
    /**
     * 1 for the mobile-network notice, 0 for the load-failure one, as set by checkShowError.
     */
    private int errorType;
    private final Runnable autoHide = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x80000000);
        // 48 density-independent pixels converted to pixels and used as the minimum touch size:
        // density 2 gives 96.
        int finger = (int) (48 * context.getResources().getDisplayMetrics().density);
        playView = new ImageView(context);
        playView.setMinimumWidth(finger);
        playView.setMinimumHeight(finger);
        playView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only pausing is done here; starting goes to the listener, and the icon then
                // changes only when updatePausePlay is next called.
                if (player != null && player.isPlaying()) {
                    player.pause();
                    updatePausePlay();
                } else if (listener != null) {
                    listener.onStartPlay();
                }
            }
        });
        bar.addView(playView);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine();
        // Width 0 with weight 1 lets the title take whatever space the buttons leave.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        lockView = new TextView(context);
        lockView.setTextColor(Color.WHITE);
        lockView.setText("锁定");
        lockView.setMinWidth(finger);
        lockView.setMinHeight(finger);
        lockView.setGravity(Gravity.CENTER);
        lockView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only flips the flag and its label; any locking behaviour belongs to whoever
                // reads isLock.
                lock = !lock;
                lockView.setText(lock ? "解锁" : "锁定");
            }
        });
        bar.addView(lockView);
        fullView = new ImageView(context);
        fullView.setImageResource(R.drawable.icon_videoview_full);
        fullView.setMinimumWidth(finger);
        fullView.setMinimumHeight(finger);
        fullView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onFullScreen();
            }
        });
        bar.addView(fullView);
        TextView fullWord = new TextView(context);
        fullWord.setTextColor(Color.WHITE);
        fullWord.setText("全屏");
        fullWord.setMinHeight(finger);
        fullWord.setGravity(Gravity.CENTER);
        fullWord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label forwards to the icon, so both reach onFullScreen through one handler.
                fullView.performClick();
            }
        });
        bar.addView(fullWord);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        errorView = new TextView(context);
        errorView.setTextColor(Color.WHITE);
        errorView.setGravity(Gravity.CENTER);
        errorView.setBackgroundColor(0xCC000000);
        errorView.setVisibility(GONE);
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mobile-data notice hides itself before asking for play; any other type stays
                // visible and is passed to onRetry.
                if (errorType == 1) {
                    hideErrorView();
                    if (listener != null) listener.onStartPlay();
                } else if (listener != null) listener.onRetry(errorType);
            }
        });
        addView(errorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With no player set yet this shows the play icon.
        updatePausePlay();
    }

    public void setMediaPlayer(AliyunVodPlayer player) {
        this.player = player;
    }

    public void setOnVideoControlListener(OnVideoControlListener listener) {
        this.listener = listener;
    }

    public void show() {
        bar.setVisibility(VISIBLE);
        // Cancelling first restarts the 3-second countdown on each show instead of queuing several
        // hides.
        removeCallbacks(autoHide);
        postDelayed(autoHide, 3000);
    }

    public void hide() {
        // Also cancels any pending auto-hide.
        removeCallbacks(autoHide);
        bar.setVisibility(GONE);
    }

    public void toggleDisplay() {
        if (bar.getVisibility() == VISIBLE) hide();
        else show();
    }

    public void showBg(boolean show) {
        cover.setVisibility(show ? VISIBLE : GONE);
    }

    public void setCoverUri(String url) {
        // A null or empty url leaves the current cover image in place.
        if (url != null && !url.isEmpty()) Glide.with(getContext()).load(url).into(cover);
    }

    public void checkShowError(boolean mobileNetwork) {
        // checkShowError(true) makes the next tap resume play; false makes it a retry with type 0.
        errorType = mobileNetwork ? 1 : 0;
        errorView.setText(mobileNetwork ? "正在使用移动网络，点击继续播放" : "视频加载失败，点击重试");
        errorView.setVisibility(VISIBLE);
    }

    public void hideErrorView() {
        errorView.setVisibility(GONE);
    }

    public void updatePausePlay() {
        // No player counts as not playing.
        boolean playing = player != null && player.isPlaying();
        playView.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public ImageView getFullView() {
        return fullView;
    }

    public void setVideoInfo(IVideoInfo info) {
        // info must not be null; a null title keeps the current one.
        if (info.getVideoTitle() != null) setTitle(info.getVideoTitle());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public boolean isLock() {
        return lock;
    }

    public void release() {
        // Removes the pending auto-hide so the timer no longer fires once the view is done with.
        removeCallbacks(autoHide);
    }
}
