/*
 * Runs the whole update path under Robolectric against the server from WithStandIn. The presenter
 * requests the version reply, and UpdateUtils compares it with the installed version and shows a
 * notice. A forced update is then downloaded by the app itself, while an optional one is handed to
 * the system DownloadManager. Either way the path ends in an ACTION_VIEW install Intent with a
 * FileProvider URI. Before each test, external storage becomes one emptied folder, so no earlier
 * download is found. Background work is awaited with Screens.idleUntil, and dialogs, toasts and
 * started activities are read from Robolectric shadows.
 */
package com.zalmevik.consumer.common.update;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.talvodor.pmall.dto.DeviceTypeDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.AboutActivity;
import com.zalmevik.consumer.mvp.presenter.impl.UpdateVersionPresenterImpl;
import com.zalmevik.consumer.mvp.view.IUpdateVersionVIew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Stream;

/** The update flow (the app is 5.29.0): the server's reply, the notice, the download, the install. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UpdateFlowTest extends WithStandIn {

    /**
     * Robolectric puts public folders and the storage root in different temporary folders: one
     * emptied folder serves as both, as on a device. It is the one UpdateConstant fixed when an
     * earlier test first touched it, and FileProvider forgets the roots an earlier test cached.
     */
    @Before
    public void oneExternalStorage() throws Exception {
        // The storage root is derived by cutting the trailing "/EXTERNAL_DIR/Update/" part off
        // APP_ROOT_PATH. For example, "/tmp/a/X/Update/" with EXTERNAL_DIR "X" gives "/tmp/a".
        String root = UpdateConstant.INSTANCE.getAPP_ROOT_PATH();
        Path ext = Paths.get(root.substring(0, root.length() - ("/" + AppConfig.EXTERNAL_DIR + "/Update/").length()));
        if (Files.exists(ext)) {
            try (Stream<Path> files = Files.walk(ext)) {
                // Reverse path order deletes each file before the folder holding it, since
                // File.delete does nothing to a folder that still has entries.
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        Files.createDirectories(ext);
        ShadowEnvironment.setExternalStorageDirectory(ext);
        ShadowEnvironment.setExternalStoragePublicDirectory(ext);
        // sCache is FileProvider's private static map of path strategies. It is cleared by
        // reflection so the provider resolves its roots again against the new folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Screens.reopenClicks();
    }

    @Test
    public void aForcedUpdateDownloadsTheServedFileAndInstallsIt() throws Exception {
        // The bytes count up modulo 256, so a truncated or shifted write shows up in the
        // byte-for-byte comparison after the download.
        byte[] apk = new byte[5000];
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
        // The file sits under the server's data folder at the host and path the downloadUrl names,
        // which lets the server serve it.
        Path file = server.data.resolve("api.example/update/app.apk");
        Files.createDirectories(file.getParent());
        Files.write(file, apk);
        server.put("api.consumer.example/v1/updateVersion/update", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"versionName\":\"5.30.0\",\"forceUpdate\":\"1\",\"updateLog\":\"必须更新\",\"downloadUrl\":\"http://api.example/update/app.apk\"}}");
        Activity activity = activity();
        AppManager.getAppManager().addActivity(activity);
        UpdateUtils[] updater = new UpdateUtils[1];

        DeviceTypeDtoIn in = new DeviceTypeDtoIn();
        in.source = "1";
        in.type = "1";
        // The request sends the installed version, read from the package info.
        in.versionNum = App.getInstance().getPackageInfo().versionName;
        // The view callback builds UpdateUtils and runs the automatic check, keeping the instance
        // in updater so the later part can reuse its reply.
        new UpdateVersionPresenterImpl(new IUpdateVersionVIew() {
            public void UpdateVersion(DeviceTypeDtoOut out) {
                updater[0] = new UpdateUtils(activity, out);
                updater[0].checkAppUpdate(false);
            }

            public Activity getActivity() {
                return activity;
            }
        }).updateVersion(in);
        // The reply arrives asynchronously, so the test waits until any dialog exists.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("必须更新", shadowOf(notice).getMessage().toString());
        // With forceUpdate "1" the negative button is hidden, so the notice offers only the
        // update.
        assertEquals(View.GONE, notice.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());

        Screens.tap(notice.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent[] install = new Intent[1];
        // The Intent is captured inside the condition because getNextStartedActivity takes it off
        // the queue, so it can be read only once.
        idleUntil(() -> (install[0] = shadowOf(App.getInstance()).getNextStartedActivity()) != null);

        // The saved name is a fixed prefix plus the reply's version name: 5.30.0 gives
        // ZalmeVikConsumerApp_5.30.0.apk.
        File saved = new File(UpdateConstant.INSTANCE.getAPP_ROOT_PATH(), "ZalmeVikConsumerApp_5.30.0.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        // SPDownloadUtil stores the downloaded length under the download URL. A value of 5000
        // means every byte was counted, while the default 0 would mean nothing was recorded.
        assertEquals(5000L, new SPDownloadUtil().get("http://api.example/update/app.apk", 0L));
        shadowOf(Looper.getMainLooper()).idle(); // progress posted before the install
        // The progress text is in the latest dialog, which is the download progress dialog, not
        // the notice.
        TextView progress = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.update_progress_text);
        assertEquals("100%", progress.getText().toString());
        // After starting the install, the forced update finishes the current activity.
        assertTrue(activity.isFinishing());
        assertInstalls(install[0], "ZalmeVikConsumerApp_5.30.0.apk");

        // The file is complete: the next attempt installs it without asking the server again.
        int asked = server.requests().size();
        // getRunnable().run() executes the download step directly on the test thread, so no
        // waiting is needed, and it is given the same reply on a fresh activity.
        new UpdateUtils(activity(), updater[0].getOut()).getRunnable().run();
        assertInstalls(shadowOf(App.getInstance()).getNextStartedActivity(), "ZalmeVikConsumerApp_5.30.0.apk");
        assertEquals(asked, server.requests().size());
    }

    @Test
    public void aCheckByHandOnTheAboutScreenSaysTheVersionIsCurrentOrToastsTheRefusal() throws Exception {
        // The reply carries the app's own version and no download URL, so the manual check has to
        // report the version as current.
        server.put("api.consumer.example/v1/updateVersion/update",
                "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"versionName\":\"5.29.0\",\"forceUpdate\":\"0\"}}");
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Screens.tap(about.findViewById(R.id.tv_version_detection));
        // The progress dialog comes first, then the answer.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "您当前已经是最新版本".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // The request body is parsed as JSON to read versionNum, the installed version that the
        // check sent.
        assertEquals("5.29.0", JSON.parseObject(server.request("/v1/updateVersion/update").getString("body")).getString("versionNum"));

        // Swapping in a non-success code makes the second tap end in a toast showing the server's
        // message instead of a dialog.
        server.put("api.consumer.example/v1/updateVersion/update", "{\"code\":\"666\",\"message\":\"服务维护中\"}");
        Screens.tap(about.findViewById(R.id.tv_version_detection));
        idleUntil(() -> "服务维护中".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anOptionalUpdateGoesToTheDownloadManagerAndItsBroadcastInstalls() throws Exception {
        DeviceTypeDtoOut out = new DeviceTypeDtoOut();
        out.versionName = "5.31.0";
        out.forceUpdate = "0";
        out.updateLog = "可以更新";
        out.downloadUrl = "http://api.example/update/app2.apk";
        // forceUpdate "0" takes the DownloadManager path rather than the in-app download.
        new UpdateUtils(activity(), out).checkAppUpdate(false);
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Context app = App.getInstance();
        // The enqueued download id is stored in the "downloadplato" preferences under "plato", so
        // the key appearing means the request has been enqueued.
        idleUntil(() -> app.getSharedPreferences("downloadplato", Context.MODE_PRIVATE).contains("plato"));
        long id = app.getSharedPreferences("downloadplato", Context.MODE_PRIVATE).getLong("plato", 0);
        idleUntil(() -> "已在后台为您下载中".equals(ShadowToast.getTextOfLatestToast()));

        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Robolectric's DownloadManager shadow keeps each enqueued request by id, which lets the
        // test read its URI and MIME type.
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        assertEquals("http://api.example/update/app2.apk", shadowOf(request).getUri().toString());
        assertEquals("application/vnd.android.package-archive", shadowOf(request).getMimeType());
        // The system names an untitled download after its file; the shadow leaves the title null.
        request.setTitle("ZalmeVikConsumerApp_5.31.0.apk");

        // Another download's completion installs nothing.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        shadowOf(Looper.getMainLooper()).idle();
        // The completion broadcast for an id one higher than the enqueued one must start no
        // install.
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        // The path ends in Download/ because the system download lands in the public Download
        // folder, which the @Before step placed under the same root.
        assertInstalls(shadowOf(App.getInstance()).getNextStartedActivity(), "Download/ZalmeVikConsumerApp_5.31.0.apk");
    }

    @Test
    public void versionPartsCompareAsNumbers() {
        Activity activity = activity();
        // Each of these is not newer than 5.29.0 when parts compare as numbers. For example, 5.3.0
        // has 3 < 29 even though "5.3.0" sorts after "5.29.0" as text, and "5.29", with no third
        // part, does not count as newer.
        for (String older : new String[]{"5.28.9", "5.3.0", "5.29"}) {
            new UpdateUtils(activity, version(older, "0")).checkAppUpdate(false);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        for (String newer : new String[]{"5.100.0", "5.29.0.1", "5_30"}) {
            // reset runs before each check, so each assert reads the dialog from its own call.
            ShadowAlertDialog.reset();
            new UpdateUtils(activity, version(newer, "0")).checkAppUpdate(false);
            assertEquals("版本更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        }
    }

    @Test
    public void aFailedDownloadInstallsNothing() throws Exception {
        Activity activity = activity();
        // The helper's URL points to missing.apk, which has no file on the server, so the download
        // is answered with 404.
        new UpdateUtils(activity, version("5.32.0", "1")).checkAppUpdate(false);
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // Exceptions from server.request are rethrown as AssertionError, so a failure to read the
        // recorded request fails the test instead of being swallowed.
        idleUntil(() -> {
            try {
                return server.request("/update/missing.apk") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(404, (int) server.request("/update/missing.apk").getInteger("status"));
        // The sleep and the looper idle give the download's failure handling time to post to the
        // main thread before checking that no install was started.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }

    @Test
    public void aFailedForcedDownloadClosesItsProgressAndOffersTheUpdateAgain() throws Exception {
        Activity activity = activity();
        new UpdateUtils(activity, version("5.32.0", "1")).checkAppUpdate(false);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        Screens.tap(notice.getButton(AlertDialog.BUTTON_POSITIVE));
        // The download opens a new dialog, found by waiting until the latest dialog is no longer
        // the notice.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != notice);
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("正在下载新版本", shadowOf(progress).getTitle().toString());

        idleUntil(() -> "下载失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the progress dialog is closed while the forced notice stays open, so
        // the update can be started again.
        assertFalse(progress.isShowing());
        assertTrue(notice.isShowing());
    }

    /**
     * Builds a reply whose download URL has no file on the server; force becomes forceUpdate.
     */
    private static DeviceTypeDtoOut version(String name, String force) {
        DeviceTypeDtoOut out = new DeviceTypeDtoOut();
        out.versionName = name;
        out.forceUpdate = force;
        out.updateLog = "";
        out.downloadUrl = "http://api.example/update/missing.apk";
        return out;
    }

    private static Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Grants the app's storage permissions on the application shadow, so the update code finds
        // them granted.
        shadowOf(App.getInstance()).grantPermissions(App.BASIC_PERMISSIONS_STORAGE);
        return activity;
    }

    /**
     * Checks an install Intent: ACTION_VIEW, the APK MIME type, and a URI from the app's
     * FileProvider authority whose path ends with pathEnd. The path is also the message of the
     * last assert, so a failure shows it.
     */
    private static void assertInstalls(Intent intent, String pathEnd) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("com.zalmevik.consumer.fileprovider", intent.getData().getAuthority());
        assertTrue(intent.getData().getPath(), intent.getData().getPath().endsWith(pathEnd));
    }
}
