/*
 * Robolectric tests that open HomeBasicActivity on the 找门店 tab (bottom-bar index 3,
 * Home3FragmentNew) and the 我的 tab (index 4, Home4FragmentNew). They run against the copied sample
 * data plus replies for the sign-in task, sign-in and hotline. A location fix exists only when a
 * test calls locatedInBeijing, which grants the location permissions and sets the
 * baidu.location.fix property; closeScreens clears that property after every test. Assertions read
 * the body or token recorded for a path, the order of recorded request paths, the text of tab
 * views, and the next activity home started.
 */
package com.zalmevik.consumer.ui.fragments_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.zalmevik.consumer.AppRun;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The 找门店 and 我的 tabs of home, opened from the bottom bar on the sample data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StoreAndMeTabsTest extends WithStandIn {

    private static final String API = "api.consumer.example/";
    /**
     * Runs queued app work for a given span after each action, so requests and their callbacks
     * complete before the checks.
     */
    private final AppRun.Host host = new AppRun.Host();
    private HomeBasicActivity home;

    @BeforeClass
    public static void putReplies() throws Exception {
        AppRun.copy(Paths.get("stubs/server/data"), server.data);
        // One sign-in task: nameType 6, not finished, worth 5 credits. The 我的 tab shows it as
        // "每日签到5积分".
        server.put(API + "v1/PageLayout/signInMassage", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"creditTaskUserMessageDtoOuts\":"
                + "[{\"nameType\":\"6\",\"finishState\":\"0\",\"creditNumber\":\"5\"}]}}");
        // An empty success, so tapping sign-in always succeeds.
        server.put(API + "v1/PageLayout/signIn", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{}}");
        // The number the customer service dialog shows and dials.
        server.put(API + "v1/PageLayout/phonekf", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"phone\":\"4000000001\"}}");
    }

    @After
    public void closeScreens() {
        // Cleared so a fix set by locatedInBeijing never carries into the next test.
        System.clearProperty("baidu.location.fix");
        Screens.closeScreens();
    }

    /** Home as a fresh start reaches it: the chosen city set, first entry to the store tab still ahead. */
    private void openHome() throws Exception {
        App.getInstance().setProperty("perf_city", "北京市");
        // These AppConfig fields are static and outlive a single test, so each open resets them to
        // a first-entry state.
        AppConfig.isLocateFlag = true;
        AppConfig.ifFirstEnter = true;
        AppConfig.longClickAddress = "长按可设置您的位置";
        home = Screens.open(HomeBasicActivity.class, null);
        host.run(2500);
    }

    /** A phone that allows locating and has a fix in the chosen city. */
    private static void locatedInBeijing() {
        shadowOf(App.getInstance()).grantPermissions(App.BASIC_PERMISSIONS_LOCATION);
        // Comma-separated latitude, longitude, city and address. 39.91 and 116.40 reappear in the
        // shopList request, the longitude as "116.4".
        System.setProperty("baidu.location.fix", "39.91,116.40,北京市,北京市东城区1号");
    }

    private View tab(int index, Class<? extends Fragment> c) throws Exception {
        Screens.tap(((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(index));
        host.run(2000);
        // Tab fragments are tagged with their class name, so the fragment just shown is found by
        // tag.
        return home.getSupportFragmentManager().findFragmentByTag(c.getName()).getView();
    }

    private Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    private static void logIn() {
        Screens.logIn();
        AppConfig.getAppConfig(App.getInstance()).setAccessToken("tok-7");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void locatedTheStoreTabListsTheCitysStoresNearbyAndOpensOne() throws Exception {
        locatedInBeijing();
        openHome();
        View stores = tab(3, Home3FragmentNew.class);

        // Once located, the list request sends the city and the fix's coordinates.
        JSONObject body = JSONObject.parseObject(server.request("v5.4.0/Customer/shopList").getString("body"));
        assertEquals("北京市", body.getString("city"));
        assertEquals("39.91", body.getString("latitude"));
        assertEquals("116.4", body.getString("longitude"));
        assertEquals(View.VISIBLE, stores.findViewById(R.id.ll_container1).getVisibility());
        List<String> shown = AppRun.Host.texts(stores);
        for (String s : new String[]{"地图查看", "示例门店", "北京市朝阳区1号", "满100减10"}) assertTrue(shown.toString(), shown.contains(s));

        // Taps the first store row. Its extras carry store 41, the city, the store's point at
        // latitude 39.92 and the current fix at latitude 39.91.
        Screens.tap(((RecyclerView) stores.findViewById(R.id.recycler_view)).getChildAt(0));
        Intent started = next();
        assertEquals("com.zalmevik.consumer.ui.activity.StoreDetailsActivity", started.getComponent().getClassName());
        assertEquals(41L, started.getLongExtra("id", 0));
        assertEquals("北京市", started.getStringExtra("currentCity"));
        assertEquals(39.92, ((LatLng) started.getParcelableExtra("shopLlocationPoint")).latitude, 1e-9);
        assertEquals(39.91, ((LatLng) started.getParcelableExtra("currentLlocation")).latitude, 1e-9);
    }

    @Test
    public void withoutAPositionTheStoreTabOpensOnTheMapAndSendsNoCoordinates() throws Exception {
        openHome();
        View stores = tab(3, Home3FragmentNew.class);

        JSONObject body = JSONObject.parseObject(server.request("v5.4.0/Customer/shopList").getString("body"));
        assertEquals("北京市", body.getString("city"));
        // With no fix, the body has no latitude, and the tab opens on the map view with its toggle
        // reading "列表查看".
        assertNull(body.getString("latitude"));
        assertEquals("列表查看", text(stores, R.id.tv_mapshow));
        assertEquals(View.VISIBLE, stores.findViewById(R.id.ll_container2).getVisibility());
    }

    @Test
    public void aSearchedPlaceReloadsTheStoresAroundIt() throws Exception {
        openHome();
        View stores = tab(3, Home3FragmentNew.class);
        Screens.tap(stores.findViewById(R.id.ll_search));
        Intent search = next();
        assertEquals("com.zalmevik.consumer.ui.activity.StoreSearchActivity", search.getComponent().getClassName());

        // The place as StoreSearchActivity returns a picked suggestion (Baidu's suggestion service is not here).
        SuggestionResult.SuggestionInfo place = new SuggestionResult.SuggestionInfo();
        place.key = "三里屯";
        place.city = "北京市";
        place.pt = new LatLng(39.93, 116.45);
        // Hands the picked place back to home as the search screen's result.
        shadowOf(home).receiveResult(search, 8193, new Intent().putExtra("suggestionInfo", place));
        // Home then reloads stores around 39.93, 116.45, shows the key as the current place and
        // saves the latitude under perf_location_latitude.
        host.run(1500);

        JSONObject body = JSONObject.parseObject(server.request("v5.4.0/Customer/shopList").getString("body"));
        assertEquals("39.93", body.getString("latitude"));
        assertEquals("116.45", body.getString("longitude"));
        assertEquals("三里屯", text(stores, R.id.tv_current_locate));
        assertEquals("39.93", App.getInstance().getProperty("perf_location_latitude"));
    }

    @Test
    public void theStorePopDrivesFromHereToTheStore() throws Exception {
        locatedInBeijing();
        // The geo intent the navigation button is expected to start, built here so it can be
        // registered and compared.
        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=39.92,116.46"));
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "com.example.maps";
        maps.activityInfo.name = "com.example.maps.Route";
        // A maps app is registered for this exact geo intent, so the button finds a handler.
        shadowOf(App.getInstance().getPackageManager()).addResolveInfoForIntent(geo, maps);
        openHome();
        tab(3, Home3FragmentNew.class);

        Home3FragmentNew stores = (Home3FragmentNew) home.getSupportFragmentManager().findFragmentByTag(Home3FragmentNew.class.getName());
        // Switches to the map view, then taps navigation in the map's store pop. The started
        // intent must carry the same geo URI.
        Screens.tap(stores.getView().findViewById(R.id.ll_mapshow));
        Screens.tap(stores.mapView.findViewById(R.id.iv_navigation));
        assertEquals(geo.getData(), next().getData());
    }

    @Test
    public void loggedInMeShowsTheWorkbenchCounters() throws Exception {
        logIn();
        openHome();
        View me = tab(4, Home4FragmentNew.class);

        // The workbench request carries the token. The counters 120, 2, 3 and 8.80 come from the
        // sample workbench reply.
        assertEquals("tok-7", server.request("v1/myWorkbenchEndPoint/findByMyWorkbenchNews").getString("token"));
        assertEquals("120", text(me, R.id.tv_integralCount));
        assertEquals("2", text(me, R.id.tv_follow));
        assertEquals("3", text(me, R.id.tv_fans));
        assertEquals("8.80", text(me, R.id.tv_balance));
    }

    @Test
    public void dailySignInAddsItsPointsAndReloadsTheCounters() throws Exception {
        logIn();
        openHome();
        View me = tab(4, Home4FragmentNew.class);
        assertEquals("每日签到5积分", text(me, R.id.tv_sign));

        // Tapping sign-in calls signIn and changes the label to "已签到".
        Screens.tap(me.findViewById(R.id.ll_sign));
        host.run(1500);
        assertEquals("tok-7", server.request("v1/PageLayout/signIn").getString("token"));
        assertEquals("已签到", text(me, R.id.tv_sign));
        List<String> paths = new ArrayList<>();
        for (JSONObject r : server.requests()) paths.add(r.getString("path"));
        // Comparing the last index of each path shows the workbench was requested again after the
        // sign-in, not only before it.
        assertTrue(paths.lastIndexOf("/v1/myWorkbenchEndPoint/findByMyWorkbenchNews") > paths.lastIndexOf("/v1/PageLayout/signIn"));
    }

    @Test
    public void dailySignInWithNoPointsOnRecordReloadsTheCounters() throws Exception {
        Path workbench = server.data.resolve(API + "v1/myWorkbenchEndPoint/findByMyWorkbenchNews.json");
        // The sample file is read before put overwrites it, so the finally block can write it
        // back.
        byte[] sample = Files.readAllBytes(workbench);
        // The replacement reply has a nickname but no points, which is the case this test covers.
        server.put(API + "v1/myWorkbenchEndPoint/findByMyWorkbenchNews", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"nickname\":\"小明\"}}");
        try {
            logIn();
            openHome();
            View me = tab(4, Home4FragmentNew.class);
            Screens.tap(me.findViewById(R.id.ll_sign));
            host.run(1500);
            List<String> paths = new ArrayList<>();
            for (JSONObject r : server.requests()) paths.add(r.getString("path"));
            assertTrue(paths.lastIndexOf("/v1/myWorkbenchEndPoint/findByMyWorkbenchNews") > paths.lastIndexOf("/v1/PageLayout/signIn"));
        } finally {
            // Restores the sample, so later tests see the full workbench.
            Files.write(workbench, sample);
        }
    }

    @Test
    public void afterLoggingOutMeHidesTheExpressOrderCounts() throws Exception {
        // Two orders awaiting payment, shown in mail_text1 while logged in.
        server.put(API + "v4.2.0/myWorkbenchEndPoint/my_order_express", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"waitPaymentNumber\":2}}");
        logIn();
        App.getInstance().setProperty("perf_city", "北京市");
        // Built with a controller instead of Screens.open, so the test can step the lifecycle
        // itself.
        ActivityController<HomeBasicActivity> controller = Robolectric.buildActivity(HomeBasicActivity.class).setup();
        home = controller.get();
        host.run(2500);
        View me = tab(4, Home4FragmentNew.class);
        assertEquals("2", text(me, R.id.mail_text1));

        // 设置's 退出登录 opens the login screen; back from it, home is shown again.
        App.getInstance().cleanLoginInfo();
        // Stopping and restarting replays coming back to home, which must rebind the tab without
        // the login.
        controller.pause().stop().restart().start().resume();
        host.run(1000);
        assertEquals(View.GONE, me.findViewById(R.id.mail_text1).getVisibility());
        // Ends the activity this test built itself.
        controller.pause().stop().destroy();
    }

    @Test
    public void meOpensOrdersMessagesAndWallet() throws Exception {
        logIn();
        openHome();
        View me = tab(4, Home4FragmentNew.class);

        // Each order table is chosen before its entry is tapped. The first path opens
        // pending-payment orders tagged "待支付", and the second sets AppConfig.chooseOrderState to
        // "全部订单".
        Screens.tap(me.findViewById(R.id.order_table2));
        Screens.tap(me.findViewById(R.id.mail_layout1));
        Intent started = next();
        assertEquals("com.zalmevik.consumer.ui.activity.Custom4MailOrderAllActivity", started.getComponent().getClassName());
        assertEquals("待支付", started.getStringExtra("tag"));
        Screens.tap(me.findViewById(R.id.order_table1));
        Screens.tap(me.findViewById(R.id.ll_allOrdersShop));
        assertEquals("com.zalmevik.consumer.ui.activity.Custom4BoonOrderAllActivity", next().getComponent().getClassName());
        assertEquals("全部订单", AppConfig.chooseOrderState);
        Screens.tap(me.findViewById(R.id.ll_privateMessage));
        // Private messages open their screen at index 1.
        assertEquals(1, next().getIntExtra("index", -1));
        Screens.tap(me.findViewById(R.id.ll_balance));
        assertEquals("com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.BalanceActivityNew", next().getComponent().getClassName());
    }

    @Test
    public void theMessageIconOpensTheMessageList() throws Exception {
        logIn();
        openHome();
        View me = tab(4, Home4FragmentNew.class);
        Screens.tap(me.findViewById(R.id.iv_message));
        assertEquals("com.zalmevik.consumer.ui.activity.MessageActivity", next().getComponent().getClassName());
    }

    @Test
    public void loggedOutMeSendsTheWalletTapToLogIn() throws Exception {
        openHome();
        View me = tab(4, Home4FragmentNew.class);
        Screens.tap(me.findViewById(R.id.ll_balance));
        // Logged out, the wallet tap opens login instead of the balance page.
        assertEquals("com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity", next().getComponent().getClassName());
    }

    @Test
    public void customerServiceShowsTheServedNumberAndCallsIt() throws Exception {
        // Granted beforehand, so the dialog's button dials without a permission answer from the
        // test.
        shadowOf(App.getInstance()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        openHome();
        View me = tab(4, Home4FragmentNew.class);
        Screens.tap(me.findViewById(R.id.ll5));
        host.run(1500);

        DialogFragment service = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ClientDialogFragment");
        AlertDialog dialog = (AlertDialog) service.getDialog();
        // The message joins the label with the number from the phonekf reply.
        assertEquals("客服电话：4000000001", shadowOf(dialog).getMessage().toString());
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The dial runs once the main looper has processed the click.
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000001", call.getDataString());
    }
}
