// Stand-in for the Aliyun VOD player 3.x (com.aliyun.vodplayer.media.IAliyunVodPlayer): player states and
// listener types.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {
    enum PlayerState {
        Idle, Prepared, Started, Paused, Stopped, Completed, Replay, Error
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(int what, int extra, String message);
    }

    interface OnStoppedListener {
        void onStopped();
    }
}
