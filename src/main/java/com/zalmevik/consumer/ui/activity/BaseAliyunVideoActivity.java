/*
 * Wraps an Aliyun VOD player in a reusable base activity. onCreate inflates the player layout,
 * creates the player, wires the surface and the control listeners, then places the layout in the
 * container returned by getVideoView. A subclass calls setVideoResources with either a local path
 * or a video id; the id path first fetches STS credentials over OkHttp and then prepares the
 * player asynchronously. Flags such as isOkPlay, isPlayIng and isFullScreen are shared between the
 * player callbacks and the click handlers, and they decide what each control does. Two periodic
 * jobs run on the main thread: a one-second Handler loop that refreshes the time labels and seek
 * bar, and a Timer countdown that hides the control bar after a few idle seconds.
 */
package com.zalmevik.consumer.ui.activity;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alivc.player.AliyunErrorCode;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.bean.STSInfo;
import com.zalmevik.consumer.utils.Formatter;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 *
 * 播放器类
 */

public abstract class BaseAliyunVideoActivity extends BaseNewActivity {

    private TextView nowTime,allTime;
    private ImageView play,playing,full,coverImg;
    /**
     * Snapshot taken in onStop and replayed in onResume. It stays null until the first onStop, so
     * the first onResume changes nothing.
     */
    private IAliyunVodPlayer.PlayerState mPlayerState;
    private AliyunVodPlayer aliyunVodPlayer;
    private SurfaceView surfaceView;
    private SeekBar pross;
    private RelativeLayout touchLayout,setLayout;
    private RelativeLayout vView;
    private String stsServer="https://sts.example/v1/aliyun_vod_play_auth";//sts服务器地址（需要换成自己服务器的地址）
    /**
     * Remembered by setVideoResources so the retry button can reload the same source and type.
     */
    private String resSource;
    private int resType;
    //播放资源类型
    public static int TYPELOCATION = 1;//本地路径
    public static int TYPESTSVID = 2;//stsvid
    /**
     * Starting value of the countdown in seconds. Every user action resets timerTime to this
     * value, and touchTask decrements it once per second.
     */
    private int touchHideTime=5;//触摸屏幕后多少秒隐藏
    private int EmptyCoverImagerescse = R.drawable.icon_empty;//没有封面图片时显示的图片
    private boolean isSetCover = false;//判断是否设置过封面图
    /**
     * Set true only in onPrepared. While it is false, the play button shows a toast instead of
     * starting playback.
     */
    private boolean isOkPlay = false;//是否准备好播放
    private boolean inSeek = false;//是否拖动滚动条
    private boolean isCompleted = false;//播放是否完成
    private boolean isFullScreen = false;//是否全屏
    private boolean isPlayErr = false;//是否播放错误
    private boolean isPlayIng = false;//是否播放中
    private View videoView;
    private View failView;
    private Button failButton;
    /**
     * Kept so onDestroy can cancel a pending credential request. onResponse checks isCanceled
     * before preparing the player.
     */
    private Call stsCall;//获取sts的请求
    /**
     * 定时器，视频刷新用
     */
    private Handler progressUpdateTimer = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            showVideoProgressInfo();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super. onCreate(savedInstanceState);
        // Inflated without a parent so the same view can be moved between the subclass container
        // and fullLayout when full screen is toggled.
        videoView = LayoutInflater.from(this).inflate(R.layout.aliyun_video_view,null);
        nowTime = videoView.findViewById(R.id.time_now);
        allTime = videoView.findViewById(R.id.time_all);
        play = videoView.findViewById(R.id.play);
        playing = videoView.findViewById(R.id.playing);
        full = videoView.findViewById(R.id.full);
        coverImg = videoView.findViewById(R.id.cover_imageview);
        pross = videoView.findViewById(R.id.pross);
        touchLayout = videoView.findViewById(R.id.touch_layout);
        setLayout = videoView.findViewById(R.id.set_layout);
        surfaceView = videoView.findViewById(R.id.sur);
        failView = videoView.findViewById(R.id.fail_layout);
        failButton = videoView.findViewById(R.id.video_error_retry);
        // The player must exist before surCon and setView run, because their callbacks call into
        // it.
        initVodPlayer();
        surCon();
        setView();
        vView = getVideoView();
        vView.addView(videoView);
        timerTime = touchHideTime;
        // With touchHideTime at 5, the first tick comes after one second, so the control bar hides
        // about five seconds after the last interaction.
        timer.schedule(touchTask,1000,1000);//定时器三个参数分别是：执行的task，经过delay毫秒后，开始执行，每个period毫秒执行一次
    }



    @Override
    protected void onResume() {
        super. onResume();
        resumePlayerState();
        Log.e("onresume","onresume");
    }

    @Override
    protected void onStop() {
        super. onStop();
        // The state is recorded before pausing, so a video that was playing is restarted by
        // onResume.
        savePlayerState();
        Log.e("onstop","onstop");
    }

    @Override
    public void onDestroy() {
        // Cancelling before release lets the isCanceled check in onResponse stop a late response
        // from preparing the released player.
        if (stsCall != null) {
            stsCall.cancel();
        }
        aliyunVodPlayer.stop();
        aliyunVodPlayer.release();
        // The pending refresh is removed before the handler is dropped. timer.cancel ends the
        // thread that drives touchTask.
        stopUpdateTimer();
        progressUpdateTimer = null;
        timer.cancel();
        super. onDestroy();
    }
    /**
     * 初始化阿里云player，在onCreate时调用
     */
    private void initVodPlayer() {
        aliyunVodPlayer = new AliyunVodPlayer(this);
        //设置缓存配置
        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() +"/test_save_cache";//先把存放路径定义出来
        aliyunVodPlayer.setPlayingCache(true, savePath, 60 * 60, 300);//接受四个参数，是否缓存，缓存路径，缓存时长，缓存大小
        aliyunVodPlayer.setCirclePlay(true);//循环播放
        aliyunVodPlayer.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Preparation clears the seek flag, draws the first progress values (which also
                // starts the refresh loop) and only then enables the play button.
                isCompleted = false;
                inSeek = false;
                showVideoProgressInfo();
                isOkPlay = true;
                play.setVisibility(View.VISIBLE);
                // The media's own poster is used only if setCoverImg has not been called. An empty
                // poster URL falls back to the default image.
                if (!isSetCover){//判断是否设置封面
                    if (TextUtils.isEmpty(aliyunVodPlayer.getMediaInfo().getPostUrl())){
                        coverImg.setImageResource(EmptyCoverImagerescse);
                    }else{
                        Log.e("封面地址",aliyunVodPlayer.getMediaInfo().getPostUrl());
                        Glide.with(BaseAliyunVideoActivity.this).load(aliyunVodPlayer.getMediaInfo().getPostUrl()).into(coverImg);
                    }
                }
            }
        });

        aliyunVodPlayer.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                // Refreshing here restarts the progress loop once the first frame is shown.
                inSeek = false;
                isCompleted = true;
                showVideoProgressInfo();
            }
        });

        aliyunVodPlayer.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // showVideoProgressInfo queues another tick, so stopUpdateTimer must come after it
                // to leave the final position on screen with no loop running.
                inSeek =false;
                showVideoProgressInfo();
                stopUpdateTimer();
            }
        });

        aliyunVodPlayer.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int i, int i1, String s) {
                // Any error shows the retry panel, hides the controls and stops the player. The
                // code is checked only for an invalid input file, where a missing storage
                // permission is reported to the user.
                failView.setVisibility(View.VISIBLE);
                play.setVisibility(View.GONE);
                setLayout.setVisibility(View.GONE);
                isPlayErr = true;
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.stop();
                }
                if (i == AliyunErrorCode.ALIVC_ERR_INVALID_INPUTFILE.getCode()) {
                    //防止获取不到权限
                    if (ContextCompat.checkSelfPermission(BaseAliyunVideoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(getApplicationContext(), "权限不足,请允许存储权限", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }
    /**
     * 创建surface，在oncreate时调用
     */
    private void surCon(){
        // The player can render only once a surface exists, so the display is attached in
        // surfaceCreated rather than in onCreate.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                aliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliyunVodPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
    }

    /**
     * 设置相关监听、view
     */
    private void setView(){
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting hides the cover and the play button for good. After this, pausing and
                // resuming go through the playing toggle.
                if (isOkPlay) {
                    coverImg.setVisibility(View.GONE);
                    play.setVisibility(View.GONE);
                    aliyunVodPlayer.start();
                    isPlayIng = true;
                }
                else{
                    Toast.makeText(getApplicationContext(), "视频没有准备好或者没有设置视频源", Toast.LENGTH_SHORT).show();
                }
                timerTime = touchHideTime;
            }
        });
        playing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon shows the action the next tap will take: the play icon while paused,
                // the pause icon while playing.
                if (isPlayIng) {
                    aliyunVodPlayer.pause();
                    playing.setImageResource(R.drawable.icon_videoview_play);//图片
                    isPlayIng = false;
                } else {
                    aliyunVodPlayer.start();
                    playing.setImageResource(R.drawable.icon_videoview_pr);//图片
                    isPlayIng = true;
                }
                timerTime = touchHideTime;
            }
        });
        full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A view can have only one parent, so it is removed from one container before
                // being added to the other. The exit branch repeats what onKeyDown does on back.
                if (isFullScreen) {
                    full.setImageResource(R.drawable.icon_videoview_full);//全屏图片
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    fullLayout.removeView(videoView);
                    vView.addView(videoView);//添加进去
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    surfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    isFullScreen =false;
                    fullLayout.setClickable(false);
                } else {
                    full.setImageResource(R.drawable.icon_videoview_notfull);//非全屏图片
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    vView.removeView(videoView);//此处可以从多个布局，也可以从一个布局
                    fullLayout.addView(videoView);//添加进去
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    surfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_FULLSCREEN);
                    isFullScreen = true;
                    fullLayout.setClickable(true);
                }
                timerTime = touchHideTime;
            }
        });
        // Each touch resets the countdown and toggles the control bar, which is shown only while
        // the player is playing. Returning false leaves the event to other handlers.
        touchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                timerTime = touchHideTime;
                if (setLayout.getVisibility() == View.VISIBLE) {
                    setLayout.setVisibility(View.GONE);
                } else {
                    if (aliyunVodPlayer.isPlaying()) {
                        setLayout.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });
        // The seek bar's max is the duration from getDuration, so its progress can be passed
        // straight to seekTo without conversion.
        pross.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                timerTime = touchHideTime;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                timerTime = touchHideTime;
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
        // setVideoResources hides the play button, so it is made visible again after the reload.
        // The panel hides before any new error can show it again.
        failButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isOkPlay = false;
                isPlayIng = false;
                isPlayErr = false;
                setVideoResources(resType,resSource);
                play.setVisibility(View.VISIBLE);
                failView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 显示和更新播放进度
     */
    private void showVideoProgressInfo() {
        // Values are drawn only in the Started, Replay or Completed states and never while
        // dragging, but the next tick is queued in every case. For example, a position of 30000
        // and a duration of 120000 set max to 120000 and progress to 30000, filling a quarter of
        // the bar.
        if ((aliyunVodPlayer.getPlayerState().equals(IAliyunVodPlayer.PlayerState.Started) ||
                aliyunVodPlayer.getPlayerState().equals(IAliyunVodPlayer.PlayerState.Replay) ||
                aliyunVodPlayer.getPlayerState().equals(IAliyunVodPlayer.PlayerState.Completed))
                && !inSeek) {
            int nowtime = (int) aliyunVodPlayer.getCurrentPosition();
            nowTime.setText(Formatter.formatTime(nowtime));
            int alltime = (int) aliyunVodPlayer.getDuration();
            allTime.setText(Formatter.formatTime(alltime));
            int buTime = aliyunVodPlayer.getBufferingPosition();
            pross.setMax(alltime);
            pross.setSecondaryProgress(buTime);
            pross.setProgress(nowtime);
        }
        startUpdateTimer();
    }
    /**
     * 开始循环更新计时器
     */
    private void startUpdateTimer() {
        // Removing first keeps at most one tick pending, so repeated calls never stack parallel
        // loops.
        progressUpdateTimer.removeMessages(0);
        progressUpdateTimer.sendEmptyMessageDelayed(0, 1000);
    }
    /**
     * 停止更新计时器
     */
    private void stopUpdateTimer() {
        progressUpdateTimer.removeMessages(0);
    }
    /**
     * 获取放置播放器的布局
     */
    public abstract RelativeLayout getVideoView();

    /**
     * 恢复播放器状态
     */
    private void resumePlayerState() {
        //恢复player状态
        if (mPlayerState == IAliyunVodPlayer.PlayerState.Paused) {
            aliyunVodPlayer.pause();
        } else if (mPlayerState == IAliyunVodPlayer.PlayerState.Started) {
            aliyunVodPlayer.start();
        }
    }
    /**
     * 记录播放器状态
     */
    private void savePlayerState() {
        //暂停时主动获取一次状态，否则状态变量只在状态变更的回调中更新
        mPlayerState = aliyunVodPlayer.getPlayerState();
        // A paused or merely prepared player is left alone; only active playback is paused.
        if (aliyunVodPlayer.isPlaying()) {
            aliyunVodPlayer.pause();
        }
    }
    /**
     * 设置播放资源
     */
    public void setVideoResources(final int type, final String source){
        // Flags are reset and the player is stopped before loading, so the play button stays
        // hidden until onPrepared fires for the new source.
        resType = type;
        resSource = source;
        isOkPlay = false;
        isPlayIng = false;
        aliyunVodPlayer.stop();
        coverImg.setVisibility(View.VISIBLE);
        setLayout.setVisibility(View.GONE);
        play.setVisibility(View.GONE);
        if (type == TYPELOCATION){
            AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            alsb.setSource(source);
            AliyunLocalSource localSource = alsb.build();
            aliyunVodPlayer.prepareAsync(localSource);//开始播放
        }else if (type == TYPESTSVID){
            // OkHttp runs both callbacks off the main thread, so the failure UI is shown through
            // handler. The JSON reply is parsed into STSInfo and combined with the video id to
            // build the player source.
            OkHttpClient client = new OkHttpClient();
            final Request request = new Request.Builder()
                    .url(stsServer)
                    .build();
            Call call = client.newCall(request);
            stsCall = call;
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    handler.sendEmptyMessage(0);
                    isPlayErr = true;
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        Gson gson = new Gson();
                        STSInfo getInfo = gson.fromJson(response.body().string(), STSInfo.class);
                        AliyunVidSts aliyunVidSts = new AliyunVidSts();
                        aliyunVidSts.setVid(source);
                        aliyunVidSts.setAcId(getInfo.getAccessKeyId());
                        aliyunVidSts.setAkSceret(getInfo.getAccessKeySecret());
                        aliyunVidSts.setSecurityToken(getInfo.getSecurityToken());
                        // Checked after parsing so that a request cancelled in onDestroy never
                        // reaches the released player.
                        if (call.isCanceled()) {
                            return;
                        }
                        aliyunVodPlayer.prepareAsync(aliyunVidSts);
                    } catch (Exception e) {
                        // A parse error or a missing body lands here and is shown the same way as
                        // a network failure.
                        handler.sendEmptyMessage(0);
                        isPlayErr = true;
                    }
                }
            });
        }
    }

    /**
     * 获取sts出错，提示播放错误
     */
    Handler handler = new Handler(){
        // Runs on the main thread for credential failures posted from the OkHttp callbacks. The
        // message content is ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            play.setVisibility(View.GONE);
            failView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * 设置封面图
     */
    public void setCoverImg(String path){
        // The flag is set even for an empty path, so onPrepared will not replace the chosen
        // default with the media poster.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(new File(path)).into(coverImg);
        }else{
            coverImg.setImageResource(EmptyCoverImagerescse);
        }
        isSetCover =true;
    }
    /**
     * 隐藏屏幕触摸控件
     */
    Timer timer = new Timer();
    /**
     * Seconds left before the control bar hides. Listeners reset it on the main thread, and
     * touchTask lowers it there through runOnUiThread.
     */
    private int timerTime;
    TimerTask touchTask = new TimerTask() {
        @Override
        public void run() {
            // The decrement is done on the main thread so it cannot interleave with listeners
            // resetting the count. The value keeps falling below zero, and the bar is hidden again
            // on every tick until a reset.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    timerTime-- ;
                    if (timerTime<=0){
                        setLayout.setVisibility(View.GONE);

                    }
                }
            });
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int ori = newConfig.orientation;

    }

    /**
     * 点击返回按钮时，判断是否全屏
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in full screen restores the portrait layout and returns without calling super, so
        // the activity is not closed. In all other cases the default back handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&isFullScreen){
            full.setImageResource(R.drawable.icon_videoview_full);//全屏图片
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fullLayout.removeView(videoView);
            vView.addView(videoView);//添加进去
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            surfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            isFullScreen =false;
            fullLayout.setClickable(false);
        }else {
            return super.onKeyDown(keyCode, event);
        }

        return false;
    }
}
