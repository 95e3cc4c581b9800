/*
 * Plays one video through the Aliyun VOD player inside a custom gesture view, with a loading view,
 * a seek overlay, a volume and brightness overlay and a controller panel. init() inflates the
 * layout and builds the player. It wires the player's prepare, first-frame, completion and error
 * callbacks to the controller and attaches the player to the SurfaceView once its surface exists.
 * It also subscribes to a shared RxBus notice stream. A source arrives through setPlaySource,
 * either as a URL or as a vid whose credentials are fetched over HTTP first, and is then prepared
 * asynchronously. A player that starts through start() broadcasts a notice carrying its identity,
 * and every other instance pauses on hearing it.
 */
package com.zalmevik.consumer.aliyunplayer.video;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alivc.player.AliyunErrorCode;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.aliyunplayer.bean.IVideoInfo;
import com.zalmevik.consumer.aliyunplayer.bean.IVideoInfoImpl;
import com.zalmevik.consumer.aliyunplayer.listener.OnVideoControlListener;
import com.zalmevik.consumer.aliyunplayer.listener.OnVideoFullListener;
import com.zalmevik.consumer.aliyunplayer.utils.NetworkUtils;
import com.zalmevik.consumer.aliyunplayer.view.VideoBehaviorView;
import com.zalmevik.consumer.aliyunplayer.view.VideoControllerView;
import com.zalmevik.consumer.aliyunplayer.view.VideoProgressOverlay;
import com.zalmevik.consumer.aliyunplayer.view.VideoSystemOverlay;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.STSInfo;
import com.zalmevik.consumer.common.RxBus;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * class explain：自定义VideoView
 */
public class AliyunPlayer extends VideoBehaviorView {

    private static final String TAG = "AliyunPlayer";

    private Context context;
    private RelativeLayout parentView;
    /**
     * Captured in surfaceCreated and restored as the layout size when the orientation returns to
     * portrait; both stay 0 until the surface has been created once.
     */
    private int initWidth;      // original width
    private int initHeight;     // original height
    private SurfaceView surfaceView;    // SurfaceView
    private View loadingView;           // Loading
    private VideoProgressOverlay progressView;     // overlay showing the seek progress
    private VideoSystemOverlay systemView;         // overlay showing the volume and brightness
    private VideoControllerView mediaController;    // the controller panel above the video
    private AliyunVodPlayer aliyunVodPlayer;      // the Aliyun player
    private OnVideoFullListener onVideoFullListener;

    /**
     * Null until registerNetChangedReceiver creates and registers it.
     */
    private NetChangedReceiver netChangedReceiver;       // network listening
    /**
     * onStart resumes playback only while this and isThePlay are both true, and onStart clears it
     * when it does.
     */
    private boolean isBackgroundPause;            // the background to pause the player
    private IAliyunVodPlayer.PlayerState mPlayerState; // player playback status

    private IVideoInfo vInfo;//视频信息
    protected CompositeSubscription _subscriptions = new CompositeSubscription();
    /**
     * Empty means no cover was set through setCoverUrl, in which case onPrepared takes the poster
     * URL from the prepared media info.
     */
    private String coverUrl = "";//封面地址

    private RelativeLayout playView;
    private FrameLayout fullView;//全屏幕播放View

    private boolean isResplay = false;//播放完成后再次播放需调用replay
    private boolean isOkPlay = false;

    private boolean inSeek = false;
    private boolean isCompleted = false;
    private boolean isPlayErr = false;

    private boolean isPlayIng = false;
    /**
     * Cleared when another player's notice pauses this one and set again on a user play; onStart
     * only resumes while it is true.
     */
    private boolean isThePlay = true;

    private AliyunLocalSource mLocalSource = null;
    private AliyunVidSts mVidSts = null;
    /**
     * Start offset in the units seekTo takes, applied once the first frame shows; only values
     * above 1500 cause a seek.
     */
    private int playTime = 0;//视频播放时间

    public AliyunPlayer(Context context) {
        super(context);
        init(context);
    }

    public AliyunPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AliyunPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Views are looked up before initVodPlayer runs, because that method hands the player to the
     * controller found here; the surface callback, the network receiver and the bus subscription
     * follow.
     */
    private void init(Context mContext) {
        context = mContext;
        LayoutInflater.from(getContext()).inflate(R.layout.video_view, this);
        surfaceView = (SurfaceView) findViewById(R.id.video_surface);
        loadingView = findViewById(R.id.video_loading);
        progressView = (VideoProgressOverlay) findViewById(R.id.video_progress_overlay);
        systemView = (VideoSystemOverlay) findViewById(R.id.video_system_overlay);
        mediaController = (VideoControllerView) findViewById(R.id.video_controller);
        playView = (RelativeLayout) findViewById(R.id.paly_view);
        parentView = (RelativeLayout) findViewById(R.id.parent_view);
        initVodPlayer(mContext);

        // The context must be an Activity, or this cast fails; the activity's content view is kept
        // as the full-screen parent.
        fullView = (FrameLayout) ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);


        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.e(TAG, "surfaceCreated: ");
                // The size at the moment the surface first appears becomes the portrait size that
                // onConfigurationChanged restores.
                initWidth = getWidth();
                initHeight = getHeight();
                // Attaches the player's output to the new surface; before this the player has
                // nowhere to draw.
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
        // Register the media network listener
        registerNetChangedReceiver();


        // pause this player when another player starts playing
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice o) {
                        // Every instance hears every notice, including its own, so the sender's
                        // player string is compared with this player's and only a different sender
                        // makes this one pause.
                        if (o.type == ConstanceValue.VIDEOSTOP) {
                            if (!o.content.toString().equals(aliyunVodPlayer.toString())) {

                                mediaController.showBg(true);
                                aliyunVodPlayer.pause();
                                // Clearing this flag stops onStart from resuming a player that was
                                // paused for another one.
                                isThePlay = false;
                            }

                        }
                    }
                }));
    }


    /**
     * 初始化播放器
     */
    private void initVodPlayer(final Context context) {
        // Creates the player and routes each of its callbacks into the controller and this view's
        // flags; the controller then gets the player and a control listener that turns play,
        // full-screen and retry taps into player calls.
        aliyunVodPlayer = new AliyunVodPlayer(context);
        // prepare success listen
        aliyunVodPlayer.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                hideLoading();
                // Prepare resets the seek and completion flags and marks the source as playable
                // before the controller appears.
                isCompleted = false;
                inSeek = false;
                isOkPlay = true;
                mediaController.show();
                mediaController.showBg(true);
                // A cover set through setCoverUrl wins; otherwise the poster URL from the prepared
                // media is used.
                if (coverUrl.equals("")) {
                    mediaController.setCoverUri(aliyunVodPlayer.getMediaInfo().getPostUrl());
                }

                mediaController.hideErrorView();
                // On a mobile-data connection the background is hidden and the controller's error
                // view is shown with true, the same call the network receiver makes.
                if (NetworkUtils.isMobileConnected(getContext())) {
                    mediaController.showBg(false);
                    mediaController.checkShowError(true);//流量网络
                }
            }
        });

        // set first frame to start listen

        aliyunVodPlayer.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                // The first frame hides the cover background; isCompleted is set true here, not in
                // the completion callback.
                mediaController.showBg(false);
                inSeek = false;
                isCompleted = true;
                // Resumes from a saved offset: after setPlayTime(30000) the first frame triggers
                // seekTo(30000), while a value of 1500 or less starts from the beginning.
                if (playTime > 1500) {
                    aliyunVodPlayer.seekTo(playTime);
                }
            }
        });


        // set to normal end of playback to listen
        aliyunVodPlayer.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Marks the next play tap as a replay, puts the cover background back and hides
                // the controller.
                mediaController.updatePausePlay();
                isResplay = true;
                mediaController.showBg(true);
                mediaController.hide();
            }
        });


        // stop listen end of playback
        aliyunVodPlayer.setOnStoppedListner(new IAliyunVodPlayer.OnStoppedListener() {
            @Override
            public void onStopped() {
            }
        });

        // set up an error listener
        aliyunVodPlayer.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int i, int i1, String s) {
                isPlayErr = true;
                if (aliyunVodPlayer != null) aliyunVodPlayer.stop();

                mediaController.checkShowError(false);
                mediaController.showBg(false);
                hideLoading();
                // For an invalid-input error the storage permission is checked, and a toast asks
                // the user to allow it when it is not granted.
                if (i == AliyunErrorCode.ALIVC_ERR_INVALID_INPUTFILE.getCode()) {
                    boolean permissionAllow;
                    final int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permissionAllow = result == PackageManager.PERMISSION_GRANTED;
                    if (!permissionAllow)
                        Toast.makeText(context.getApplicationContext(), "权限不足,请允许存储权限", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mediaController.setMediaPlayer(aliyunVodPlayer);
        mediaController.setOnVideoControlListener(new OnVideoControlListener() {
            @Override
            public void onStartPlay() {
                // After completion, replay() is used once instead of start(); a later pause resumes
                // through start(). This branch does not broadcast the pause notice.
                if (isResplay) {
                    isResplay = false;
                    isThePlay = true;
                    aliyunVodPlayer.replay();
                    mediaController.updatePausePlay();
                } else {
                    //当视频未在播放并且点击播放时候
                    sendRx();
                    // sendRx above makes other instances pause; setting isThePlay lets onStart
                    // resume this player after a background pause.
                    isThePlay = true;
                    aliyunVodPlayer.start();
                    mediaController.updatePausePlay();
                }
            }

            @Override
            public void onFullScreen() {
                if (onVideoFullListener != null) {
                    onVideoFullListener.onFullScreen();
                }
            }

            @Override
            public void onRetry(int position) {
                // Retry reuses the last IVideoInfo, including the credentials of a vid source;
                // with no saved info the loading view stays visible and nothing is prepared.
                mediaController.hideErrorView();
                loadingView.setVisibility(VISIBLE);
                if (vInfo != null) {
                    setPlaySource(vInfo);
                }
            }


        });


    }


    /**
     * 设置全屏监听
     *
     * @param onVideoFullListener
     */
    public void setOnVideoFullListener(OnVideoFullListener onVideoFullListener) {
        this.onVideoFullListener = onVideoFullListener;
    }


    /**
     * Swaps the controller's full-screen icon: the not-full icon while in full screen, the full
     * icon otherwise.
     */
    public void setFullImageview(boolean iSFull) {
        if (iSFull) mediaController.getFullView().setImageResource(R.drawable.icon_videoview_notfull);
        else mediaController.getFullView().setImageResource(R.drawable.icon_videoview_full);
    }

    /**
     * 播放对象
     */
    public void setPlaySource(IVideoInfo iVideoInfo) {
        // Stored before the null check, so a null call also clears what onRetry would replay.
        vInfo = iVideoInfo;
        if (iVideoInfo == null) {
            return;
        }
        // Type "0" plays getUrl() as a local source and type "1" a vid with STS credentials; any
        // other type builds nothing and only re-prepares a source kept from an earlier call.
        if ("0".equals(iVideoInfo.getType())) {
            AliyunLocalSource.AliyunLocalSourceBuilder builder = new AliyunLocalSource.AliyunLocalSourceBuilder();
            builder.setSource(iVideoInfo.getUrl());
            mLocalSource = builder.build();
        } else if ("1".equals(iVideoInfo.getType())) {
            String vid = iVideoInfo.getVid();
            String acId = iVideoInfo.getAkId();
            String akSecret = iVideoInfo.getAkSecret();
            String token = iVideoInfo.getSecurityToken();

            mLocalSource = null;
            mVidSts = new AliyunVidSts();
            mVidSts.setVid(vid);
            mVidSts.setAcId(acId);
            mVidSts.setAkSceret(akSecret);
            mVidSts.setSecurityToken(token);
        }
        // The source fields persist across calls, and a vid source clears the local one. When both
        // are set, the local source is the one prepared.
        if (mLocalSource != null) {
            aliyunVodPlayer.prepareAsync(mLocalSource);
        } else if (mVidSts != null) {
            aliyunVodPlayer.prepareAsync(mVidSts);
        }

        // Runs whether or not a source was prepared above.
        mediaController.setVideoInfo(iVideoInfo);

    }

    /**
     * 播放对象
     */
    public void setPlaySource(int type, final String source) {
        // Type 0 wraps the string as a URL source at once; type 1 treats it as a vid and fetches
        // credentials first; any other value does nothing.
        if (0 == type) {
            IVideoInfoImpl iVideoInfo = new IVideoInfoImpl();
            iVideoInfo.setUrl(source);
            iVideoInfo.setType("0");
            setPlaySource(iVideoInfo);
        } else if (1 == type) {

            // A new client is made per call; the request carries no parameters, and the vid is
            // only joined to the credentials after the reply.
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder()
                    .url("https://api.example//v1/aliyun_vod_play_auth")
                    .build();
            Call call = okHttpClient.newCall(request);

            // Both callbacks run on OkHttp's dispatcher thread, not the main thread, so they post
            // their view and player work to the main thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            isPlayErr = true;
                            mediaController.checkShowError(false);
                            hideLoading();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    Gson gson = new Gson();
                    // The response body is parsed as STSInfo. Its three credentials go together
                    // with the vid into a type "1" source. An error status, an empty body or one
                    // that is not JSON is handled as a failed request.
                    STSInfo stsInfo = null;
                    try {
                        stsInfo = gson.fromJson(response.body().string(), STSInfo.class);
                    } catch (JsonParseException ignored) {
                    }
                    if (!response.isSuccessful() || stsInfo == null) {
                        // Calling onFailure directly reuses the error path, which posts its view
                        // work to the main thread.
                        onFailure(call, new IOException("credential reply " + response.code()));
                        return;
                    }

                    // Final so the posted Runnable can capture it.
                    final IVideoInfoImpl iVideoInfo = new IVideoInfoImpl();
                    iVideoInfo.setType("1");
                    iVideoInfo.setVid(source);
                    iVideoInfo.setAkId(stsInfo.getAccessKeyId());
                    iVideoInfo.setAkSecret(stsInfo.getAccessKeySecret());
                    iVideoInfo.setSecurityToken(stsInfo.getSecurityToken());
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // Re-enters the IVideoInfo overload on the main thread, where
                            // prepareAsync and the controller update then run.
                            setPlaySource(iVideoInfo);
                        }
                    });

                }

            });


        }
    }


    protected void onResume() {
        resumePlayerState();
    }

    /**
     * Records the player state and pauses playback if it is running.
     */
    public void onStop() {
        savePlayerState();
    }

    public void onStart() {
        // Resumes only after a background pause of a player that was not paused for another one;
        // sendRx first makes the other instances pause.
        if (isBackgroundPause && isThePlay) {
            isBackgroundPause = false;
            sendRx();
            aliyunVodPlayer.start();
            mediaController.updatePausePlay();
        }
    }


    /**
     * 获取SurfaceView
     *
     * @return
     */
    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    /**
     * The receiver and the bus subscription are dropped first. The player is stopped before
     * release(), and the controller is released last.
     */
    public void onDestroy() {
        // log off the monitoring network
        unRegisterNetChangedReceiver();
        // stop hearing other players' notices
        _subscriptions.unsubscribe();
        // stop video
        aliyunVodPlayer.stop();
        // release resources
        aliyunVodPlayer.release();
        // release listening
        mediaController.release();
    }

    private void resumePlayerState() {
    }

    /**
     * Save player playback status
     */
    private void savePlayerState() {
        // The state is read before pausing, so it reflects what the player was doing when the host
        // stopped.
        mPlayerState = aliyunVodPlayer.getPlayerState();
        if (aliyunVodPlayer.isPlaying()) {
            aliyunVodPlayer.pause();
        }
    }


    public AliyunVodPlayer getPlayer() {
        return aliyunVodPlayer;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // show || hide the Controller
        mediaController.toggleDisplay();
        return super.onSingleTapUp(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // While the controller is locked, returning false here skips the base class's gesture
        // handling.
        if (isLock()) return false;
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (isLock()) return false;
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    protected void endGesture(int MSG) {

        // Case 1 ends a seek drag by seeking to the overlay's target and hiding the overlay; cases
        // 2 and 3 hide the volume and brightness overlay; other values do nothing.
        switch (MSG) {
            // toggle progress bar
            case 1:
                Log.i("DDD", "endGesture: bottom");
                aliyunVodPlayer.seekTo(progressView.getTargetProgress());
                progressView.hide();
                break;
            case 2:
            case 3:
                Log.i("DDD", "endGesture: left right");
                systemView.hide();
                break;
        }
    }

    @Override
    protected void updateSeekUI(int progress) {
        // Position and duration are longs, turned into int through their decimal text before they
        // reach the overlay.
        progressView.show(progress, Integer.parseInt(String.valueOf(aliyunVodPlayer.getCurrentPosition())),
                Integer.parseInt(String.valueOf(aliyunVodPlayer.getDuration())));
    }

    @Override
    protected void updateVolumeUI(int progress, int maxVolume) {
        systemView.show(VideoSystemOverlay.SystemType.VOLUME, progress, maxVolume);
    }

    @Override
    protected void updateLightUI(int progress, int maxLight) {
        systemView.show(VideoSystemOverlay.SystemType.BRIGHTNESS, progress, maxLight);
    }

    public void setOnVideoControlListener(OnVideoControlListener onVideoControlListener) {
        mediaController.setOnVideoControlListener(onVideoControlListener);
    }


    @Override
    protected void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // portrait
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getLayoutParams().width = initWidth;
            getLayoutParams().height = initHeight;
            // landscape
        } else {
            getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void setCoverUrl(String url) {
        // A non-empty value also stops onPrepared from replacing the cover with the media's
        // poster.
        coverUrl = url;
        mediaController.setCoverUri(coverUrl);
    }

    public boolean isLock() {
        return mediaController.isLock();
    }

    public void setFullScreenState(boolean b) {
        mediaController.isFullScreen = b;
        mediaController.show();
    }

    /**
     * to register network listener
     */
    public void registerNetChangedReceiver() {
        // The null check makes repeated calls register the receiver only once.
        if (netChangedReceiver == null) {
            netChangedReceiver = new NetChangedReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            activity.registerReceiver(netChangedReceiver, filter);
        }
    }

    /**
     * logout network listener
     */
    public void unRegisterNetChangedReceiver() {
        // Unregisters only when a receiver was created.
        if (netChangedReceiver != null) {
            activity.unregisterReceiver(netChangedReceiver);
        }
    }

    /**
     * network listener
     */
    private class NetChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the NetworkInfo extra of the connectivity broadcast; a missing extra or one of
            // another type is ignored.
            Parcelable parcelableExtra = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (null != parcelableExtra && parcelableExtra instanceof NetworkInfo) {
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                // When NetworkUtils reports a connection but this broadcast's network is not
                // CONNECTED, nothing happens; otherwise, for example when no connection is left or
                // this network has just connected, the controller's error view is shown with true.
                if (NetworkUtils.isNetworkConnected(context) && networkInfo.getState() != NetworkInfo.State.CONNECTED) {
                    return;
                }
                mediaController.checkShowError(true);
            }
        }
    }


    public AliyunVodPlayer getAliyunVodPlayer() {
        return aliyunVodPlayer;
    }

    public void setTitle(String titile) {
        mediaController.setTitle(titile);
    }

    /**
     * Read in onFirstFrameStart, so it must be set before the first frame appears.
     */
    public void setPlayTime(int time) {
        playTime = time;
    }

    /**
     * Every instance subscribes to the shared Notice stream in init(). The subscription lives in
     * _subscriptions until onDestroy().
     */
    private Observable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }

    /**
     * The player's toString serves as the sender's identity; each instance's subscriber in init()
     * compares it with its own.
     */
    private void sendRx() {
        Notice notice = new Notice();
        notice.type = ConstanceValue.VIDEOSTOP;
        notice.content = aliyunVodPlayer.toString();
        RxBus.getDefault().sendRx(notice);
    }

}
