// Stand-in for the Aliyun VOD player 3.x (com.aliyun.vodplayer.media.AliyunVodPlayer): decodes nothing; keeps source,
// state, play clock and listeners and calls back on the main thread; duration unknown (0).
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.alivc.player.AliyunErrorCode;

import java.io.File;

public class AliyunVodPlayer implements IAliyunVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerState state = PlayerState.Idle;
    private boolean autoPlay, circlePlay, mute, firstFrameShown;
    private long position, startedAt;
    private SurfaceHolder display;
    private OnPreparedListener preparedListener;
    private OnFirstFrameStartListener firstFrameListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnStoppedListener stoppedListener;

    public AliyunVodPlayer(Context context) {
    }

    public void prepareAsync(AliyunVidSts source) {
        prepare(source != null && !TextUtils.isEmpty(source.vid));
    }

    public void prepareAsync(AliyunLocalSource source) {
        String s = source == null ? null : source.source;
        prepare(s != null && (s.startsWith("http://") || s.startsWith("https://") || new File(s).isFile()));
    }

    private void prepare(final boolean valid) {
        position = 0;
        firstFrameShown = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!valid) {
                    state = PlayerState.Error;
                    if (errorListener != null) {
                        errorListener.onError(AliyunErrorCode.ALIVC_ERR_INVALID_INPUTFILE.getCode(), 0, "invalid input file");
                    }
                    return;
                }
                state = PlayerState.Prepared;
                if (preparedListener != null) preparedListener.onPrepared();
                if (autoPlay) start();
            }
        });
    }

    public void start() {
        if (state != PlayerState.Prepared && state != PlayerState.Paused && state != PlayerState.Completed) return;
        state = PlayerState.Started;
        startedAt = SystemClock.elapsedRealtime();
        if (!firstFrameShown) {
            firstFrameShown = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (firstFrameListener != null) firstFrameListener.onFirstFrameStart();
                }
            });
        }
    }

    public void pause() {
        if (!isPlaying()) return;
        position = getCurrentPosition();
        state = PlayerState.Paused;
    }

    public void stop() {
        if (state == PlayerState.Idle || state == PlayerState.Stopped) return;
        position = 0;
        state = PlayerState.Stopped;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stoppedListener != null) stoppedListener.onStopped();
            }
        });
    }

    public void replay() {
        position = 0;
        startedAt = SystemClock.elapsedRealtime();
        state = PlayerState.Replay;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = PlayerState.Idle;
        display = null;
        preparedListener = null;
        firstFrameListener = null;
        completionListener = null;
        errorListener = null;
        stoppedListener = null;
    }

    public void seekTo(int ms) {
        position = Math.max(0, ms);
        startedAt = SystemClock.elapsedRealtime();
    }

    public boolean isPlaying() {
        return state == PlayerState.Started || state == PlayerState.Replay;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public long getCurrentPosition() {
        return isPlaying() ? position + SystemClock.elapsedRealtime() - startedAt : position;
    }

    public long getDuration() {
        return 0;
    }

    public int getBufferingPosition() {
        return (int) getCurrentPosition();
    }

    public AliyunMediaInfo getMediaInfo() {
        return new AliyunMediaInfo(null);
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    public void surfaceChanged() {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * The flag is stored but nothing reads it: this player never reaches the end of a clip, so it
     * never loops and the completion listener is never called, whereas the Aliyun player calls
     * onCompletion at the end of playback and starts again when circle play is on.
     */
    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    public void setMuteMode(boolean mute) {
        this.mute = mute;
    }

    /**
     * Ignores every argument, whereas the Aliyun player uses them to turn on a local cache of what
     * it plays, limited by duration and size.
     */
    public void setPlayingCache(boolean enable, String dir, int maxSeconds, long maxSizeMb) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnFirstFrameStartListener(OnFirstFrameStartListener listener) {
        firstFrameListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnStoppedListner(OnStoppedListener listener) {
        stoppedListener = listener;
    }
}
