/*
 * Hosts an AliyunPlayer in an inline layout and moves it to the activity's content view and back
 * whenever the player reports a full-screen tap. The full-screen listener switches window flags,
 * system UI, the requested orientation and the player's parent, and keeps isFullScreen, the
 * player's icon and its controller state in step. The other public methods forward to the player,
 * so a host sets the source and passes its lifecycle calls through this view.
 */
package com.zalmevik.consumer.aliyunplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.aliyunplayer.listener.OnVideoFullListener;

public class AliyunPlayerView extends FrameLayout {
    private AliyunPlayer player;//视频播放器
    private RelativeLayout parentView;
    private Context context;
    private FrameLayout fullView;
    private boolean isFullScreen = false;
    private boolean isSetNoFullScerrn = false;
    private boolean isImmersionBar = false;

    public AliyunPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public AliyunPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AliyunPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void setCoverUrl(String url) {
        player.setCoverUrl(url);
    }


    /**
     * init
     *
     * @param mContext
     */
    private void initView(Context mContext) {
        context = mContext;
        LayoutInflater.from(getContext()).inflate(R.layout.aliyun_player_view, this);
        player = (AliyunPlayer) findViewById(R.id.player);
        parentView = (RelativeLayout) findViewById(R.id.parent_view);
        // The context must be an Activity; its content view is the parent the player moves to in
        // full screen.
        fullView = (FrameLayout) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);

        player.setOnVideoFullListener(new OnVideoFullListener() {
            @Override
            public void onFullScreen() {
                // After setNoFullScerrn every later full-screen tap does nothing.
                if (isSetNoFullScerrn) {
                    return;
                }
                // Leaving full screen undoes the steps of entering it in the same order: surface
                // layer, bars, window flag, system UI, orientation, and then the player's parent
                // and state.
                if (isFullScreen) {//全屏转非全屏

                    player.getSurfaceView().setZOrderMediaOverlay(false);

                    if (isImmersionBar)
                        ImmersionBar.with((Activity) context).fitsSystemWindows(true).init();//沉浸式状态栏
                    ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    player.getSurfaceView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    // The player must leave one parent before it joins the other, since a View
                    // that already has a parent cannot be added again.
                    fullView.removeView(player);
                    parentView.addView(player);
                    isFullScreen = false;
                    player.setFullScreenState(false);
                    player.setFullImageview(false);
                } else {
                    // Puts the video surface in the media-overlay layer while the player sits on
                    // the activity's content view.
                    player.getSurfaceView().setZOrderMediaOverlay(true);

                    if (isImmersionBar)
                        ImmersionBar.with((Activity) context).fitsSystemWindows(false).init();//沉浸式状态栏
                    ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    player.getSurfaceView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

                    ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    parentView.removeView(player);

                    fullView.addView(player);
                    isFullScreen = true;
                    player.setFullScreenState(true);
                    player.setFullImageview(true);
                }

            }
        });
    }

    /**
     * 标记不允许全屏
     */
    public void setNoFullScerrn() {
        isSetNoFullScerrn = true;
    }


    public void setPlaySource(int type, String source) {
        player.setPlaySource(type, source);
    }

    public void setAutoPlay() {
        // Sets auto play on the underlying Aliyun player directly.
        player.getAliyunVodPlayer().setAutoPlay(true);
    }

    public void setTitle(String title) {
        player.setTitle(title);
    }

    public void setPlayTime(int time) {
        player.setPlayTime(time);
    }

    public void onDestroy() {
        player.onDestroy();
    }

    public void onResume() {
        player.onResume();
    }

    public void onStop() {
        player.onStop();
    }

    public AliyunVodPlayer getPlayer() {
        return player.getPlayer();
    }

    public void setIsImmersionBar() {
        isImmersionBar = true;
    }
}
