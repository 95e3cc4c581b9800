/*
 * A FrameLayout that plays a video by vid in one AliyunVodPlayer, which autoplays and loops.
 * setPlaySource(String) fetches STS credentials over HTTP with OkHttp and parses them with Gson.
 * It then posts them to the UI thread, where the private overload calls prepareAsync. The prepared
 * listener hides the loading view, starts playback and seeks to playTime, while the error listener
 * stops the player and shows the error layout. authCall holds the newest request, and each posted
 * callback drops its work when its call no longer matches it. The host must forward onStop,
 * onResume and onDestroy to pause, restore and release the player.
 */
package com.zalmevik.consumer.aliyunplayer.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alivc.player.AliyunErrorCode;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.aliyunplayer.bean.IVideoInfo;
import com.zalmevik.consumer.aliyunplayer.bean.IVideoInfoImpl;
import com.zalmevik.consumer.bean.STSInfo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AliyunListPlayer extends FrameLayout {

    private static final String TAG = "AliyunListPlayer";
    private SurfaceView surfaceView;
    private View loadingView;
    private LinearLayout errorLay;

    private AliyunVodPlayer aliyunVodPlayer;//播放器

    /**
     * Filled by savePlayerState in onStop; it stays null until the first onStop, and
     * resumePlayerState then does nothing.
     */
    private IAliyunVodPlayer.PlayerState mPlayerState;
    private IVideoInfo vInfo;
    /**
     * Start position in ms, read in each onPrepared, so it only applies when set before prepare
     * finishes.
     */
    private int playTime = 0;
    /**
     * Newest auth request, used as an identity token: callbacks from older or canceled calls
     * compare against it and return.
     */
    private Call authCall;


    /**
     * Each constructor calls initView, so inflation from code or XML builds the same views and
     * player.
     */
    public AliyunListPlayer(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AliyunListPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AliyunListPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    /**
     * Views are looked up before initVodPlayer, and the player is created before the surface
     * callback is added, because the listeners and surfaceCreated dereference them.
     */
    private void initView(final Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.aliyun_ist_player, this);
        surfaceView = findViewById(R.id.video_surface);
        loadingView = findViewById(R.id.video_loading);
        errorLay = findViewById(R.id.error_layout);
        initVodPlayer(context);
        // Binds the surface holder to the player once it exists and forwards size changes; nothing
        // is done on destroy.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                Log.e(TAG, "surfaceCreated: " );
                aliyunVodPlayer.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                aliyunVodPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

            }
        });


    }



    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    /**
     * Treats source as the vid. showLoading also hides any earlier error, and canceling the
     * previous call keeps an older response from reaching the player.
     */
    public void setPlaySource(final String source) {
        showLoading();
        if (authCall != null) {
            authCall.cancel();
        }
        OkHttpClient okHttpClient = new OkHttpClient();
        // The vid is not part of the request, so every vid is prepared with the same kind of
        // fetched credentials.
        Request request = new Request.Builder().url("https://api.vodhost.example//v1/aliyun_vod_play_auth").build();
        authCall = okHttpClient.newCall(request);
        authCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: ", e);
                // views may only be touched on the UI thread
                showError(call);
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                // Runs on OkHttp's worker thread. The parsed credentials are passed to the UI
                // thread for prepareAsync.
                if (!response.isSuccessful() || response.body() == null) {
                    // Closing the response releases the connection before returning.
                    response.close();
                    showError(call);
                    return;
                }
                // string() reads the whole body and closes it.
                String json = response.body().string();
                Gson gson = new Gson();
                STSInfo stsInfo = null;
                // Malformed JSON is swallowed, and Gson returns null for empty input, so both end
                // in the same error path as a failed request.
                try {
                    stsInfo = gson.fromJson(json, STSInfo.class);
                } catch (JsonParseException ignored) {
                }
                if (stsInfo == null) {
                    showError(call);
                    return;
                }
                final IVideoInfoImpl videoInfo = new IVideoInfoImpl();
                // Only the vid and the three STS fields are set; url and title stay null.
                videoInfo.setType("1");
                videoInfo.setVid(source);
                videoInfo.setAkId(stsInfo.getAccessKeyId());
                videoInfo.setAkSecret(stsInfo.getAccessKeySecret());
                videoInfo.setSecurityToken(stsInfo.getSecurityToken());
                // prepareAsync and the view updates run on the UI thread through post.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the stale result when a newer setPlaySource or onDestroy has
                        // replaced authCall.
                        if (call != authCall) {
                            return;
                        }
                        setPlaySource(videoInfo);
                    }
                });
            }
        });
    }

    /**
     * Posted because network callbacks run off the UI thread; the identity check stops an old call
     * from showing an error over a newer load.
     */
    private void showError(final Call call) {
        post(new Runnable() {
            @Override
            public void run() {
                if (call != authCall) {
                    return;
                }
                hideLoading();
                errorLay.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Copies the credentials into AliyunVidSts and starts an async prepare, whose outcome arrives
     * in onPrepared or onError. A null input returns before preparing, and the loading view stays
     * up.
     */
    private void setPlaySource(IVideoInfo videoInfo) {
        this.vInfo = videoInfo;
        if(videoInfo == null){
            return;
        }
        String vid = videoInfo.getVid();
        String akId = videoInfo.getAkId();
        String akSecret = videoInfo.getAkSecret();
        String securityToken = videoInfo.getSecurityToken();
        AliyunVidSts vidSts = new AliyunVidSts();
        vidSts.setVid(vid);
        vidSts.setAcId(akId);
        vidSts.setAkSceret(akSecret);
        vidSts.setSecurityToken(securityToken);
        aliyunVodPlayer.prepareAsync(vidSts);
    }


    private void initVodPlayer(final Context context) {
        // Listeners are attached here, before any prepareAsync, so the first prepare already
        // reports to them.
        aliyunVodPlayer = new AliyunVodPlayer(context);
        //自动播放
        aliyunVodPlayer.setAutoPlay(true);
        aliyunVodPlayer.setCirclePlay(true);
        //设置准备成功监听器
        aliyunVodPlayer.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                //准备成功,隐藏加载条
                hideLoading();
                //开始播放
                aliyunVodPlayer.start();
                // start runs before the seek, and only positions above 1500 ms are sought; 0 or
                // 1000 plays from the beginning.
                if(playTime > 1500){
                    aliyunVodPlayer.seekTo(playTime);
                }
            }
        });
        aliyunVodPlayer.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                // The player is muted once the first frame renders, so playback in this view has
                // no sound.
                aliyunVodPlayer.setMuteMode(true);
            }
        });

        aliyunVodPlayer.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
            }
        });
        //停止监听器
        aliyunVodPlayer.setOnStoppedListner(new IAliyunVodPlayer.OnStoppedListener() {
            @Override
            public void onStopped() {

            }
        });
        //播放失败监听器
        aliyunVodPlayer.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int i, int i1, String s) {
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.stop();
                }
                //播放失败，隐藏加载条
                hideLoading();
                errorLay.setVisibility(View.VISIBLE);
                // An invalid input file error shows a toast asking for storage permission, but
                // only when WRITE_EXTERNAL_STORAGE is not granted; other errors only show the
                // layout.
                if (i == AliyunErrorCode.ALIVC_ERR_INVALID_INPUTFILE.getCode()) {
                    if (ContextCompat.checkSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(context.getApplicationContext(), "权限不足,请允许存储权限", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Hides the error layout so a retry does not show error and loading together.
     */
    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        errorLay.setVisibility(View.GONE);
    }

    private void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }


    /**
     * Exposes the shared instance; calls on it bypass this view's state saving.
     */
    public AliyunVodPlayer getPlayer() {
        return aliyunVodPlayer;
    }


    /****
     * Activity生命周期管理
     ****/

    public void onDestroy() {
        // Cancels and clears the pending request so posted callbacks fail their identity check and
        // never prepare a released player.
        if (authCall != null) {
            authCall.cancel();
            authCall = null;
        }
        //释放播放器实例
        aliyunVodPlayer.stop();
        aliyunVodPlayer.release();
    }

    /**
     * Restores the state that onStop saved.
     */
    public void onResume() {
        resumePlayerState();
    }

    /**
     * Must run before onResume for resume to have a state to restore.
     */
    public void onStop() {
        savePlayerState();
    }


    /**
     * 恢复播放器状态
     */
    private void resumePlayerState() {
        // Paused stays paused and Started restarts; any other state, including null, leaves the
        // player untouched.
        if (mPlayerState == IAliyunVodPlayer.PlayerState.Paused) {
            aliyunVodPlayer.pause();
        } else if (mPlayerState == IAliyunVodPlayer.PlayerState.Started) {
            aliyunVodPlayer.start();
        }
    }

    /**
     * 保存播放器状态
     */
    private void savePlayerState() {
        // The state is read before pausing, so a playing video is recorded as Started and restarts
        // on resume.
        mPlayerState = aliyunVodPlayer.getPlayerState();
        if (aliyunVodPlayer.isPlaying()) {
            aliyunVodPlayer.pause();
        }
    }


}
