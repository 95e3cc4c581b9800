/*
 * Calls UpdateManager.checkAppUpdate with hand-built version replies and reads the resulting
 * dialogs through Robolectric's ShadowAlertDialog. A higher version shows the update notice with
 * its log. An equal version shows a dialog only when the second argument is true.
 */
package com.zalmevik.consumer.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;

import com.talvodor.pmall.dto.DeviceTypeDtoOut;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The version check at start-up and by hand (the app is 5.29.0). */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    @Test
    public void aNewerVersionIsOfferedAndTheSameOneIsReportedOnlyWhenAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With false, no dialog appears unless the reply's version is newer, as the equal-version
        // call below shows.
        UpdateManager.getUpdateManager().checkAppUpdate(activity, false, version("5.30.0"));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("版本更新", shadowOf(notice).getTitle().toString());
        assertEquals("修复若干问题", shadowOf(notice).getMessage().toString());
        notice.dismiss();

        // reset forgets earlier dialogs, so the null check below sees only dialogs from the next
        // call.
        ShadowAlertDialog.reset();
        UpdateManager.getUpdateManager().checkAppUpdate(activity, false, version("5.29.0"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        UpdateManager.getUpdateManager().checkAppUpdate(activity, true, version("5.29.0"));
        assertEquals("您当前已经是最新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Builds an optional update ("0") with a fixed log and download URL; only the version name
     * changes between calls.
     */
    private static DeviceTypeDtoOut version(String name) {
        DeviceTypeDtoOut out = new DeviceTypeDtoOut();
        out.versionName = name;
        out.forceUpdate = "0";
        out.updateLog = "修复若干问题";
        out.downloadUrl = "http://api.example/app.apk";
        return out;
    }

    /**
     * Wraps Shadows.shadowOf so the result is typed as ShadowAlertDialog, which offers getTitle
     * and getMessage.
     */
    private static ShadowAlertDialog shadowOf(AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog);
    }
}
