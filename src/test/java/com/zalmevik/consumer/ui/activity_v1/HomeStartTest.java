/*
 * Checks what home does as it starts, with every canned reply copied from the stub data folder. It
 * covers the pop-up ad asked for the chosen city, the location fix and its offer to switch city, a
 * refused location permission, the reopen report and profile load when logged in, and the credited
 * red packet shown after the ad. home() plays the splash's part by setting the chosen city before
 * opening home. Each test closes its screens and clears the location fix property afterwards.
 */
package com.zalmevik.consumer.ui.activity_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.AppRun;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.dialog.IndexAdvertDialog;
import com.zalmevik.consumer.dialog.redpacket_dialog.RedPacketCompleteDialogFragment;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.BalanceActivityNew;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What home does when it starts: the city's pop-up ad, locating, the credited red packet, the reopen report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeStartTest extends WithStandIn {

    private static final String API = "api.consumer.example/";
    private final AppRun.Host host = new AppRun.Host();

    @BeforeClass
    public static void putReplies() throws Exception {
        // Copies the whole stub data tree into the server's data folder, once for the class.
        AppRun.copy(Paths.get("stubs/server/data"), server.data);
    }

    @After
    public void closeScreens() {
        // The fix is a JVM-wide system property, so without clearing it here it would stay set for
        // later tests.
        System.clearProperty("baidu.location.fix");
        Screens.closeScreens();
    }

    /** Home as the splash leaves it: the chosen city set, home opened. */
    private HomeBasicActivity home() throws Exception {
        App.getInstance().setProperty("perf_city", "北京市");
        HomeBasicActivity home = Screens.open(HomeBasicActivity.class, null);
        // Runs 2500 of host time so the start-up requests and dialogs have happened before the
        // caller checks them.
        host.run(2500);
        return home;
    }

    /** The last home pop-up ad dialog shown. */
    private static IndexAdvertDialog adDialog() {
        IndexAdvertDialog last = null;
        // Walks every dialog shown so far and keeps the last ad dialog, or null if none was shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof IndexAdvertDialog) last = (IndexAdvertDialog) d;
        return last;
    }

    private static void logIn() {
        User user = new User();
        user.uid = 7L;
        user.userId = 7L;
        App.getInstance().saveLoginInfo(user);
        // Saves a user with ids 7 and the access token that the reopen report is asserted to send.
        AppConfig.getAppConfig(App.getInstance()).setAccessToken("tok-7");
    }

    @Test
    public void theCitysAdPopsUpOnStartAndAgainOnHomeAfterACityChange() throws Exception {
        HomeBasicActivity home = home();
        assertEquals("北京市", homeAdAsked().getString("areaName"));
        assertTrue(adDialog().isShowing());

        // The first ad is dismissed so the later isShowing check passes only if a new ad dialog
        // appears.
        adDialog().dismiss();
        App.getInstance().setProperty("perf_city", "上海市");
        ViewGroup bar = home.findViewById(R.id.bottomBar);
        // Leaving home for tab 3 and coming back to tab 0 is what brings the second ad request
        // with the new city.
        Screens.tap(bar.getChildAt(3));
        Screens.tap(bar.getChildAt(0));
        host.run(1500);
        assertEquals("上海市", homeAdAsked().getString("areaName"));
        assertTrue(adDialog().isShowing());
    }

    /** The body of the last home pop-up ad request (code 1A01). */
    private static JSONObject homeAdAsked() throws Exception {
        JSONObject asked = null;
        // Scans every recorded request, counting only ad-space requests with code 1A01, and the
        // last one wins. After the city change it therefore returns the newer body.
        for (JSONObject r : server.requests()) {
            JSONObject body = r.getString("path").endsWith("advertisement_space") ? JSONObject.parseObject(r.getString("body")) : null;
            if (body != null && "1A01".equals(body.getString("code"))) asked = body;
        }
        return asked;
    }

    @Test
    public void aFixInAnotherCityOffersToSwitchToIt() throws Exception {
        // Static flags and granted location permissions are set before home opens, so home goes on
        // to locate.
        AppConfig.isLocateFlag = true;
        AppConfig.resumeFlag = true;
        shadowOf(App.getInstance()).grantPermissions(App.BASIC_PERMISSIONS_LOCATION);
        // The fix is read from this property; its first field comes back as perf_latitude and its
        // last as the stored address.
        System.setProperty("baidu.location.fix", "31.23,121.47,上海市,上海市黄浦区1号");
        home();

        assertEquals("上海市黄浦区1号", App.getInstance().getProperty("perf_location_city_address"));
        assertEquals("31.23", App.getInstance().getProperty("perf_latitude"));
        // jingweidu is "0" until the switch is accepted and "1" after.
        assertEquals("0", App.getInstance().getProperty("jingweidu"));
        AlertDialog ask = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog && d.isShowing()) ask = (AlertDialog) d;
        assertNotNull(ask);
        assertEquals("定位到您在上海市", shadowOf(ask).getTitle().toString());
        // Accepting with the positive button switches the chosen city to the located one.
        Screens.tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海市", App.getInstance().getProperty("perf_city"));
        assertEquals("1", App.getInstance().getProperty("jingweidu"));
    }

    @Test
    public void aRefusedLocationSaysWhyAndStoresNoPosition() throws Exception {
        AppConfig.isLocateFlag = true;
        HomeBasicActivity home = home();
        // Drains the application's started activities until it reaches the permission request.
        Intent ask = shadowOf(App.getInstance()).getNextStartedActivity();
        while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(ask.getAction())) ask = shadowOf(App.getInstance()).getNextStartedActivity();
        // The requested names are echoed back with a results array of two denials.
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
        host.run(500);

        assertEquals("没有使用定位的权限，请在权限管理中开启，我们保证权限仅用于必要的功能。", ShadowToast.getTextOfLatestToast());
        // No location city is stored after the refusal.
        assertNull(App.getInstance().getProperty("perf_location_city"));
    }

    @Test
    public void loggedInTheReopenIsReportedAndTheProfileLoaded() throws Exception {
        logIn();
        home();
        // The reopen report carries the token saved in logIn.
        assertEquals("tok-7", server.request("v5.14.2/Customer/huiliu").getString("token"));
        assertNotNull(server.request("v1/Customer/selectPerson"));
    }

    @Test
    public void afterTheAdACreditedRedPacketShowsAndOpensTheWallet() throws Exception {
        logIn();
        // This test's own reply says a 5.00 packet is credited. The finally block puts the stub
        // file's reply back so later tests of the class get the usual one.
        server.put(API + "v5.10.0/redpacket/lookProduct", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"redpacketFlag\":\"1\",\"flag\":\"1\",\"Money\":\"5.00\",\"dateNUmber\":\"60\",\"lookProductListDtoOuts\":[]}}");
        try {
            HomeBasicActivity home = home();
            // The ad is closed through its close view, and the packet dialog is checked after
            // that.
            Screens.tap(adDialog().findViewById(R.id.close));
            host.run(1500);

            RedPacketCompleteDialogFragment credit = (RedPacketCompleteDialogFragment)
                    home.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment");
            assertEquals("您有5.00元津贴已到账", ((TextView) credit.getView().findViewById(R.id.tv_money)).getText().toString());
            Screens.tap(credit.getView().findViewById(R.id.iv_addSend));
            assertEquals(BalanceActivityNew.class.getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.put(API + "v5.10.0/redpacket/lookProduct", new String(Files.readAllBytes(
                    Paths.get("stubs/server/data/" + API + "v5.10.0/redpacket/lookProduct.json")), "UTF-8"));
        }
    }
}
