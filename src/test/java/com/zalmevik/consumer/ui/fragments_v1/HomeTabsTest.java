/*
 * Robolectric tests that open HomeBasicActivity with 北京市 as the chosen city and check the home
 * page, community and points mall tabs against sample data copied into the server's data folder.
 * After each open, tap or tab switch, an AppRun.Host runs pending work for a given span.
 * Assertions then read on-screen text, the body or token the server recorded for a path, and the
 * next activity home started. Fragments are found by class through a recursive walk of fragment
 * managers, so pages held in child managers are found too. Each test opens a fresh home, and all
 * screens are closed afterwards.
 */
package com.zalmevik.consumer.ui.fragments_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.AppRun;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1.HomeBasicActivity;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The first three tabs of home (home page, community, points mall), opened from the bottom bar on the sample data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeTabsTest extends WithStandIn {

    /**
     * Prefix for reply keys. Recorded requests are looked up by the path that follows it.
     */
    private static final String API = "api.consumer.example/";
    /**
     * Runs queued app work for a given span after each user action, so loads and callbacks finish
     * before assertions.
     */
    private final AppRun.Host host = new AppRun.Host();
    private HomeBasicActivity home;

    @BeforeClass
    public static void putReplies() throws Exception {
        // Runs once for the class. The sample data is copied in first, then the praise and
        // mall-person-detail replies are added.
        AppRun.copy(Paths.get("stubs/server/data"), server.data);
        // The same praise reply serves every test, so each praise succeeds.
        server.put(API + "v1/beautifulTell/praise", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{}}");
        // Credit 120 and num 2 are what the logged-in mall header shows as points and cart count.
        server.put(API + "v5.7.1/credit_mall_person_detail", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"credit\":120,\"num\":2}}");
    }

    @After
    public void closeScreens() {
        Screens.closeScreens();
    }

    private void openHome() throws Exception {
        // Set before the activity opens, so home starts on this city.
        App.getInstance().setProperty("perf_city", "北京市");
        // A fresh home for each test; closeScreens ends it after the test.
        home = Screens.open(HomeBasicActivity.class, null);
        host.run(2500);
    }

    private void tab(int index) throws Exception {
        // Taps the bottom bar child at this index. The tests use 1 for the community and 2 for the
        // mall.
        Screens.tap(((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(index));
        host.run(2000);
    }

    private <T extends Fragment> T fragment(Class<T> c) {
        // Starts the search from home's own fragment manager.
        return fragment(home.getSupportFragmentManager(), c);
    }

    /** The first fragment of the class in fm, or among the pages its fragments hold. */
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> c) {
        // Depth-first: a match at this level wins before that fragment's children are searched.
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            // Only added fragments have their child manager searched.
            T page = f.isAdded() ? fragment(f.getChildFragmentManager(), c) : null;
            if (page != null) return page;
        }
        // Null when no fragment at any depth matches.
        return null;
    }

    private Intent next() {
        // Each call removes and returns the oldest started activity not yet read, or null when
        // none remain, so consecutive calls follow the order of starts.
        return shadowOf(home).getNextStartedActivity();
    }

    private static void logIn() {
        Screens.logIn();
        // The access token is set separately from the login, so the praise request carries "tok-7"
        // as its token.
        AppConfig.getAppConfig(App.getInstance()).setAccessToken("tok-7");
    }

    /** The view showing exactly this text, under root. */
    private static TextView text(View root, String text) {
        // Matches the whole text, not a substring, and returns the first match in depth-first
        // order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null when nothing under root shows the text.
        return null;
    }

    /** Drags the home page up, as a user would, until the view shows: the header collapses, then the posts scroll. */
    private void dragUpTo(View view) {
        View page = fragment(HomeFragment.class).getView();
        // At most 40 drags of 100 each. If the view never becomes visible, the loop ends without
        // failing.
        for (int i = 0; i < 40; i++) {
            // Lays the view out again so its visible rect reflects the last drag.
            Screens.layOut(view);
            if (view.getGlobalVisibleRect(new Rect())) return;
            // A negative distance drags the page upward.
            Screens.drag(page, -100);
        }
    }

    /** The nearest view from v up that takes clicks. */
    private static View clickable(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    @Test
    public void homeShowsTheServersSectionsAndANearbyStoreOpensItsDetails() throws Exception {
        openHome();
        View page = fragment(HomeFragment.class).getView();
        List<String> shown = AppRun.Host.texts(page);
        // Each label is passed as the assertion message, so a failure names the missing text.
        for (String s : new String[]{"推荐", "护肤", "美丽说", "积分兑换", "今天的护肤心得", "示例门店", "李丽", "@示例门店"}) assertTrue(s, shown.contains(s));

        // rl_one lies below the header, so the page is dragged until it shows before the tap.
        dragUpTo(page.findViewById(R.id.rl_one));
        Screens.tap(page.findViewById(R.id.rl_one));
        host.run(1000);
        // The tap sends shopId "41" to the recommend endpoint, and StoreDetailsActivity gets the
        // same store as the long extra 41.
        assertEquals("41", JSONObject.parseObject(server.request("v5.11.0/Customer/recommend").getString("body")).getString("shopId"));
        Intent started = next();
        assertEquals("com.zalmevik.consumer.ui.activity.StoreDetailsActivity", started.getComponent().getClassName());
        assertEquals(41L, started.getLongExtra("id", 0));
    }

    @Test
    public void aNavButtonOpensItsFeature() throws Exception {
        openHome();
        // The label is found by its text, and the tap goes to its nearest ancestor with a click
        // listener. That click starts BeautyHomeListActivity with the same label as its title.
        Screens.tap(clickable(text(fragment(HomeFragment.class).getView(), "美丽说")));
        Intent started = next();
        assertEquals("com.zalmevik.consumer.ui.activity.beauty.BeautyHomeListActivity", started.getComponent().getClassName());
        assertEquals("美丽说", started.getStringExtra("title"));
    }

    @Test
    public void theFloatingRedPacketOpensItsPage() throws Exception {
        // Registered before openHome, so the first button request home makes gets flag 1 and
        // jumpType 2.
        server.put(API + "v5.10.0/red_packet/button", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"flag\":1,\"jumpType\":2,\"image\":\"http://img.example/rp.png\",\"url\":\"http://web.example/group\"}}");
        openHome();
        // Home's request for the button carries showPage 1.
        assertEquals(1, JSONObject.parseObject(server.request("v5.10.0/red_packet/button").getString("body")).getIntValue("showPage"));

        Screens.tap(home.findViewById(R.id.iv_redPacket));
        Intent started = next();
        assertEquals("com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketGroupDisActivity", started.getComponent().getClassName());
        assertEquals("http://web.example/group", started.getStringExtra("url"));
    }

    @Test
    public void anArticleIsPraisedAndOpened() throws Exception {
        logIn();
        openHome();
        View article = fragment(HomeBeautyFragment.class).getView();
        // The praise area is dragged into view before the tap.
        dragUpTo(article.findViewById(R.id.ll_zan));
        Screens.tap(article.findViewById(R.id.ll_zan));
        host.run(1500);
        // Article 301 and personId 7 are checked in the body, while the token is read from the
        // recorded request itself.
        JSONObject body = JSONObject.parseObject(server.request("v1/beautifulTell/praise").getString("body"));
        assertEquals(301L, body.getLongValue("id"));
        assertEquals(7L, body.getLongValue("personId"));
        assertEquals("tok-7", server.request("v1/beautifulTell/praise").getString("token"));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        // The main row of the same article opens its detail page, with the id under the key "ID".
        Screens.tap(article.findViewById(R.id.ll_main_parent));
        Intent started = next();
        assertEquals("com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity", started.getComponent().getClassName());
        assertEquals(301L, started.getLongExtra("ID", 0));
    }

    @Test
    public void theFloatingMenuOpensTheCommentPostAndCallsTheHotline() throws Exception {
        logIn();
        openHome();
        Screens.tap(home.findViewById(R.id.menu));
        PopupWindow menu = shadowOf(App.getInstance()).getLatestPopupWindow();
        // The first menu item opens the post screen in "pinglun" mode and dismisses the popup.
        Screens.tap(menu.getContentView().findViewById(R.id.item1));
        Intent started = next();
        assertEquals("com.zalmevik.consumer.ui.activity.beauty.BeautySaidRelease", started.getComponent().getClassName());
        assertEquals("pinglun", started.getStringExtra("setSwitch"));
        assertFalse(menu.isShowing());

        // The permission is granted, yet home still asks for it. The test answers that request by
        // hand, and the call intent follows.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        Screens.tap(home.findViewById(R.id.menu));
        // A fresh tap reopens the menu, because the first item closed it.
        Screens.tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.item3));
        host.run(300);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled number is the app's kf_phone string resource.
        assertEquals("tel:" + home.getString(R.string.kf_phone), call.getDataString());
    }

    @Test
    public void theCommunityShowsItsLabelsAndPostsAndOpensAPost() throws Exception {
        openHome();
        tab(1);
        View community = fragment(Home2Fragment.class).getView();
        List<String> shown = AppRun.Host.texts(community);
        // shown.toString() as the message lists every visible text if the check fails.
        assertTrue(shown.toString(), shown.contains("推荐") && shown.contains("今天的护肤心得"));

        Screens.tap(fragment(Home2BeautyFragment.class).getView().findViewById(R.id.ll_main_parent));
        Intent started = next();
        assertEquals("com.zalmevik.consumer.ui.activity.beauty.BeautyInfomationActivity", started.getComponent().getClassName());
        assertEquals(301L, started.getLongExtra("ID", 0));
    }

    @Test
    public void openingTheCommunityBringsHomeForwardOnItsTab() throws Exception {
        openHome();
        // Relaunching home with CLEAR_TOP must also leave the community tab visible. The test
        // checks both the intent and the fragment.
        Home2Fragment.actionStart(home);
        host.run(2000);

        Intent started = next();
        assertEquals(HomeBasicActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(fragment(Home2Fragment.class).isVisible());
    }

    @Test
    public void aPraiseOfAnArticleOpenedElsewhereLeavesTheCommunityPostsAsTheyWere() throws Exception {
        openHome();
        tab(1);
        View post = fragment(Home2BeautyFragment.class).getView();
        // What an article page opened from the home page's list sends when the article is praised.
        Notice praised = new Notice();
        // The notice type an article opened from the home page's list sends when it is praised.
        praised.type = ConstanceValue.MSG_GOZAN_HOMEPAGE_DETAILS;
        RxBus.getDefault().sendRx(praised);
        host.run(300);
        Screens.layOut(post);
        // The community post keeps its sample count "3", so this notice leaves it unchanged.
        assertEquals("3", ((TextView) post.findViewById(R.id.tv_zan)).getText().toString());
    }

    @Test
    public void theMallShowsItsNewInOrdersAndOpensTheProduct() throws Exception {
        openHome();
        tab(2);
        View mall = fragment(HomeMiddleShopFragment.class).getView();
        assertTrue(AppRun.Host.texts(mall).contains("补水面膜"));
        // Logged out, the points field reads "未登录". trim drops surrounding whitespace from the
        // bound text.
        assertEquals("未登录", ((TextView) mall.findViewById(R.id.tv_jifen_number)).getText().toString().trim());

        Screens.tap(mall.findViewById(R.id.ll_neworder));
        Intent started = next();
        assertEquals("com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity", started.getComponent().getClassName());
        // pointsId is passed as the string "501", not as a number.
        assertEquals("501", started.getStringExtra("pointsId"));
    }

    @Test
    public void theMallListsAServiceProductPricedInPartPoints() throws Exception {
        // The layout lists four section codes, and zx_list returns one product with price 0,
        // market price 199.00 and credit 99.5. The mall must show the 99.5.
        server.put(API + "v5.7.1/credit_mall_layout", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"items\":[{\"code\":\"0001\"},{\"code\":\"0002\"},{\"code\":\"0003\"},{\"code\":\"0006\"}]}}");
        server.put(API + "v5.7.1/mf_select/zx_list", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"listDtoOut\":{\"content\":"
                + "[{\"id\":\"502\",\"title\":\"面部护理\",\"price\":\"0\",\"marketPrice\":\"199.00\",\"credit\":\"99.5\"}]}}}");
        openHome();
        tab(2);
        List<String> shown = AppRun.Host.texts(fragment(HomeMiddleShopFragment.class).getView());
        assertTrue(shown.toString(), shown.contains("99.5"));
    }

    @Test
    public void loggedInTheMallHeaderShowsPointsAndCartAndOpensTheCart() throws Exception {
        logIn();
        openHome();
        tab(2);
        View mall = fragment(HomeMiddleShopFragment.class).getView();
        // 120 and 2 come from the credit_mall_person_detail reply put in putReplies. Its request
        // carries personId 7.
        assertEquals("120", ((TextView) mall.findViewById(R.id.tv_jifen_number)).getText().toString());
        assertEquals("2", ((TextView) mall.findViewById(R.id.tv_gouwuche_number)).getText().toString());
        assertEquals(7L, JSONObject.parseObject(server.request("v5.7.1/credit_mall_person_detail").getString("body")).getLongValue("personId"));

        // The cart icon opens ShopCartActivity.
        Screens.tap(mall.findViewById(R.id.iv_gouwuche));
        assertEquals("com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopCartActivity", next().getComponent().getClassName());
    }
}
