/*
 * Drives AliyunPlayerView under Robolectric the way a screen does. Each player is built in a fresh
 * empty activity and given a source, either by address (type 0) or by vid (type 1). The main
 * looper is then run with idleUntil or idle until the player state or a view changes. The checks
 * cover preparation, the mobile-data notice, replay and resume after completion, locking, the
 * release of listeners on destroy, failed credential fetches shown as a retry message, and a
 * missing local file.
 */
package com.zalmevik.consumer.aliyunplayer.video;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.aliyunplayer.bean.IVideoInfoImpl;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/** Playing a video as the article and goods screens call the player, by address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AliyunPlayerViewTest {

    private static AliyunPlayerView player() {
        // setup brings the activity to resumed, so the view set as its content is attached to a
        // live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AliyunPlayerView view = new AliyunPlayerView(activity);
        activity.setContentView(view);
        return view;
    }

    /** A player given the source, once it has left Idle. */
    private static AliyunPlayerView prepared(String source) throws Exception {
        AliyunPlayerView view = player();
        view.setPlaySource(0, source);
        // Returns as soon as the state is anything but Idle, which does not have to be Prepared;
        // callers assert the state they expect.
        idleUntil(() -> view.getPlayer().getPlayerState() != IAliyunVodPlayer.PlayerState.Idle);
        return view;
    }

    /** The first view under root that shows the text. */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException when no view carries the text, so a missing text fails
        // the test at the lookup.
        return found.get(0);
    }

    @Test
    public void anAddressIsPreparedForPlaying() throws Exception {
        AliyunPlayerView view = prepared("http://web.example/video/1.mp4");

        assertEquals(IAliyunVodPlayer.PlayerState.Prepared, view.getPlayer().getPlayerState());
    }

    @Test
    public void onMobileDataATapOnTheNoticePlaysTheVideo() throws Exception {
        AliyunPlayerView view = prepared("http://web.example/video/1.mp4");
        View notice = withText(view, "正在使用移动网络，点击继续播放");

        Screens.tap(notice);
        // Runs the work the tap posted before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IAliyunVodPlayer.PlayerState.Started, view.getPlayer().getPlayerState());
        assertFalse(notice.isShown());
    }

    /** The bar's play / pause button. */
    private static View playButton(AliyunPlayerView view) {
        // Child 1 of the controller is the bar and its child 0 is the play/pause button; a change
        // to the controller's layout moves these indexes.
        ViewGroup bar = (ViewGroup) ((ViewGroup) view.findViewById(R.id.video_controller)).getChildAt(1);
        return bar.getChildAt(0);
    }

    /** What the player does at the end of the video: it turns Completed and tells its listener. */
    private static void complete(AliyunVodPlayer player) throws Exception {
        // Sets the private state field and calls the stored completion listener by reflection, so
        // the view reacts as it does at the end of playback without real media; the field names
        // must match AliyunVodPlayer's.
        Field state = AliyunVodPlayer.class.getDeclaredField("state");
        state.setAccessible(true);
        state.set(player, IAliyunVodPlayer.PlayerState.Completed);
        Field listener = AliyunVodPlayer.class.getDeclaredField("completionListener");
        listener.setAccessible(true);
        ((IAliyunVodPlayer.OnCompletionListener) listener.get(player)).onCompletion();
    }

    @Test
    public void aReplayedVideoPausedAndPlayedAgainGoesOnFromWhereItWas() throws Exception {
        AliyunPlayerView view = prepared("http://web.example/video/1.mp4");
        View play = playButton(view);
        // The first click starts playback from Prepared, and then the video is made to complete.
        play.performClick();
        complete(view.getPlayer());

        play.performClick(); // replay
        // Five seconds of clock pass during the replay, so the position check below needs those
        // 5000 ms to survive the pause and the new play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        play.performClick(); // pause
        play.performClick(); // play
        assertEquals(IAliyunVodPlayer.PlayerState.Started, view.getPlayer().getPlayerState());
        assertTrue(view.getPlayer().getCurrentPosition() >= 5000);
    }

    @Test
    public void aDestroyedPlayerNoLongerHearsAnotherPlayerStart() throws Exception {
        AliyunPlayerView gone = prepared("http://web.example/video/1.mp4");
        // Child 0 of the controller is GONE once the player is prepared; the later start of
        // another player must not make the destroyed player show it again.
        View cover = ((ViewGroup) gone.findViewById(R.id.video_controller)).getChildAt(0);
        assertEquals(View.GONE, cover.getVisibility());
        gone.onDestroy();

        // A second, separate player is prepared and started; the destroyed one must not react to
        // it.
        playButton(prepared("http://web.example/video/2.mp4")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, cover.getVisibility());
    }

    @Test
    public void aLockedPlayersTapShowsTheBarToUnlock() throws Exception {
        AliyunPlayerView view = prepared("http://web.example/video/1.mp4");
        // As in the mobile-data test, tapping the notice starts playback before the lock is used.
        Screens.tap(withText(view, "正在使用移动网络，点击继续播放"));
        TextView lock = (TextView) withText(view, "锁定");
        Screens.tap(lock);
        // Three seconds of clock let the controls hide after locking, so the lock text is no
        // longer shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(lock.isShown());

        // A down and an up 10 px inside the player, 50 ms apart, sent through the root view in
        // window coordinates as a real tap arrives.
        int[] at = new int[2];
        view.findViewById(R.id.player).getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 10, at[1] + 10, 0));
        assertTrue(lock.isShown());
        assertEquals("解锁", lock.getText().toString());
    }

    @Test
    public void aVidWhoseCredentialsCannotBeFetchedOffersARetry() throws Exception {
        AliyunPlayerView view = player();
        view.setPlaySource(1, "v1"); // no credential server answers here

        View loading = view.findViewById(R.id.video_loading);
        // Loading hides once the fetch has failed, and the retry message must then be shown.
        idleUntil(() -> loading.getVisibility() == View.GONE);
        assertTrue(withText(view, "视频加载失败，点击重试").isShown());
    }

    /** An answer that is not JSON fails as no answer does, and throws nothing on OkHttp's thread. */
    @Test
    public void aVidWhoseCredentialAnswerIsNotJsonOffersARetry() throws Exception {
        // An exception on any other thread, such as OkHttp's callback thread, is recorded here
        // instead of ending the run; the earlier handler is restored in finally.
        Throwable[] thrown = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        AliyunPlayerView view = player();
        try (StandIn server = StandIn.start()) {
            // Answers the credential path with an HTML body, so reading it as JSON must fail.
            server.put("api.example/v1/aliyun_vod_play_auth", "<html>502</html>");
            view.setPlaySource(1, "v1");

            View loading = view.findViewById(R.id.video_loading);
            // A recorded exception also ends the wait, so the assertions below report it.
            idleUntil(() -> loading.getVisibility() == View.GONE || thrown[0] != null);

            // The list's shared player asks another host for the same answer.
            server.put("api.vodhost.example/v1/aliyun_vod_play_auth", "<html>502</html>");
            Activity listScreen = Robolectric.buildActivity(Activity.class).setup().get();
            AliyunListPlayer listPlayer = new AliyunListPlayer(listScreen);
            listScreen.setContentView(listPlayer);
            listPlayer.setPlaySource("v1");
            View listError = listPlayer.findViewById(R.id.error_layout);
            idleUntil(() -> listError.getVisibility() == View.VISIBLE || thrown[0] != null);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // No thread may have thrown, for either player.
        assertNull(thrown[0]);
        assertTrue(withText(view, "视频加载失败，点击重试").isShown());
    }

    @Test
    public void aVidGivenAfterAnAddressIsTheOnePrepared() throws Exception {
        // A local path that does not exist is prepared first; the vid set afterwards must replace
        // it.
        AliyunPlayerView view = prepared("/sdcard/none.mp4");
        IVideoInfoImpl vid = new IVideoInfoImpl();
        vid.setType("1");
        vid.setVid("v1");

        ((AliyunPlayer) view.findViewById(R.id.player)).setPlaySource(vid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IAliyunVodPlayer.PlayerState.Prepared, view.getPlayer().getPlayerState());
    }

    @Test
    public void aMissingFileStopsWithAnErrorAndAsksForTheStoragePermission() throws Exception {
        // prepared returns once the player has left Idle; by then the missing file must have
        // produced the storage-permission toast.
        prepared("/sdcard/none.mp4");

        assertEquals("权限不足,请允许存储权限", ShadowToast.getTextOfLatestToast());
    }
}
