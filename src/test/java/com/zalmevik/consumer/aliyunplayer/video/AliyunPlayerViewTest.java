package com.zalmevik.consumer.aliyunplayer.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.zalmevik.consumer.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Playing a video (job 53) as the article and goods screens call the player, by address. (A vid's STS
 * credentials come through a plain OkHttpClient, which does not trust the stand-in's certificate.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AliyunPlayerViewTest {

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 4000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static AliyunPlayerView player() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AliyunPlayerView view = new AliyunPlayerView(activity);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void anAddressIsPreparedForPlaying() throws Exception {
        AliyunPlayerView view = player();
        view.setPlaySource(0, "http://web.example/video/1.mp4");
        idleUntil(() -> view.getPlayer().getPlayerState() != IAliyunVodPlayer.PlayerState.Idle);

        assertEquals(IAliyunVodPlayer.PlayerState.Prepared, view.getPlayer().getPlayerState());
    }

    @Test
    public void aMissingFileStopsWithAnErrorAndAsksForTheStoragePermission() throws Exception {
        AliyunPlayerView view = player();
        view.setPlaySource(0, "/sdcard/none.mp4");
        idleUntil(() -> view.getPlayer().getPlayerState() != IAliyunVodPlayer.PlayerState.Idle);

        assertEquals("权限不足,请允许存储权限", ShadowToast.getTextOfLatestToast());
    }
}
