/*
 * Tests the flash-sale home, DeftOfHandBaseActivity, whose view pager holds one page per session
 * in the session-list reply. The class-level replies give three sessions: index 0 is running,
 * index 1 is upcoming and index 2 has ended. The product page holds one product that starts in an
 * hour. Before each test, logIn saves a user with uid 41. The session helper switches the pager to
 * a page and returns that page's view, and Idle.list then waits for the page's product list. Tests
 * that replace a reply with server.put call putReplies in a finally block, so later tests in the
 * class see the defaults again.
 */
package com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Seckill2CreditProductMorePictureDtoOut;
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandBaseActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandDryingListActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DohGoodsActivity;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The flash-sale home with its session tabs (DeftOfHandBaseActivity), and a product (DohGoodsActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FlashSaleFragmentsTest extends WithStandIn {

    /**
     * The two %d slots are filled, in order, with secKillTime and nowDate, both in epoch seconds.
     * The single product uses creditProductId 60 and secKill2Id 61.
     */
    private static final String PRODUCTS = "{\"code\":\"000\",\"data\":{\"totalElements\":1,\"totalPages\":1,\"content\":"
            + "[{\"creditProductId\":60,\"secKill2Id\":61,\"creditProductName\":\"精华\",\"price\":\"0\",\"credit\":10,\"remind\":0,"
            + "\"secKillTime\":%d,\"nowDate\":%d}]}}";

    /**
     * These replies stay registered for the whole class, so every test starts from them unless it
     * replaces one.
     */
    @BeforeClass
    public static void putReplies() throws Exception {
        // The sessions are listed in order with ids 1, 2 and 3 and types 1, 0 and 2. The tests
        // treat pager index 0 as running, 1 as upcoming and 2 as ended.
        server.put("api.consumer.example/v5.12.0/snap_up_activity/activity_session_list", "{\"code\":\"000\",\"data\":{\"content\":["
                + "{\"id\":1,\"type\":1,\"content\":\"抢购中\"},{\"id\":2,\"type\":0,\"content\":\"即将开始\"},{\"id\":3,\"type\":2,\"content\":\"已结束\"}]}}");
        // secKillTime is now plus 3600 seconds and nowDate is now, so the product starts one hour
        // after the reply is built.
        server.put("api.consumer.example/v5.12.0/snap_up_activity/credit_product_page",
                String.format(PRODUCTS, System.currentTimeMillis() / 1000 + 3600, System.currentTimeMillis() / 1000));
        // The ad space reply has an empty content list.
        server.put("api.consumer.example/v5.1.0/advertisement/advertisement_space", "{\"code\":\"000\",\"data\":{\"listDtoOut\":{\"content\":[]}}}");
        // The clock reply has empty data, because the tests check only the request body they sent.
        server.put("api.consumer.example/v5.12.0/snap_up_activity/clock", "{\"code\":\"000\",\"data\":{}}");
    }

    /**
     * Besides running before each test, this method is also called directly by the last test after
     * it logs the user out.
     */
    @Before
    public void logIn() {
        User user = new User();
        user.uid = 41L;
        App.getInstance().saveLoginInfo(user);
    }

    /** The session page at {@code index} of the flash-sale home. */
    private static View session(DeftOfHandBaseActivity activity, int index) throws Exception {
        // The helper waits until the adapter reports exactly three pages, one for each session in
        // the reply.
        ViewPager pager = activity.findViewById(R.id.home_view_pager);
        Idle.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // The switch is made without animation, and the idle that follows lets the pager attach
        // the page before its view is read.
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        // instantiateItem is used to reach the fragment for that index, and the helper returns
        // that fragment's view.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    private static DeftOfHandBaseActivity home() {
        return Robolectric.buildActivity(DeftOfHandBaseActivity.class).setup().get();
    }

    @Test
    public void aRunningSessionsProductOpensTheProduct() throws Exception {
        DeftOfHandBaseActivity activity = home();
        // The second argument to Idle.list is the row count the test expects, here the one
        // product.
        RecyclerView list = Idle.list(session(activity, 0), 1);
        // The running session's id, 1, is sent as secKill2ActivityId.
        assertEquals(1, Idle.body(server, "/v5.12.0/snap_up_activity/credit_product_page").getLong("secKill2ActivityId"));

        // Tapping the product row starts DohGoodsActivity with both ids passed as string extras.
        Screens.tap(Idle.row(list, R.id.rl_product));
        Intent product = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(DohGoodsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("60", product.getStringExtra("creditProductId"));
        assertEquals("61", product.getStringExtra("secKill2Id"));
    }

    private static List<?> rows(RecyclerView list) {
        // The adapter's data includes the ad row, so the count is one more than the number of
        // products.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** {@code count} started products from number {@code first}, of {@code total}. */
    private static String products(int first, int count, int total) {
        // This timestamp is in seconds to match the reply fields, and secKillTime is set 600
        // seconds earlier, so every product has already started.
        long now = System.currentTimeMillis() / 1000;
        StringBuilder rows = new StringBuilder();
        // Row i gets creditProductId 100+i, secKill2Id 200+i and a name ending in the number i+1.
        // For example, products(20, 10, 30) builds ids 120 to 129 named 21 to 30. A count of 0
        // gives empty content.
        for (int i = first; i < first + count; i++) {
            rows.append(i == first ? "" : ",").append("{\"creditProductId\":").append(100 + i).append(",\"secKill2Id\":").append(200 + i)
                    .append(",\"creditProductName\":\"商品").append(i + 1).append("\",\"price\":\"9.9\",\"credit\":10,\"stockQuantity\":5,")
                    .append("\"initStockQuantity\":10,\"secKillTime\":").append(now - 600).append(",\"nowDate\":").append(now).append("}");
        }
        return "{\"code\":\"000\",\"data\":{\"totalElements\":" + total + ",\"content\":[" + rows + "]}}";
    }

    @Test
    public void aRunningSessionsNextPageFollowsItsFirst() throws Exception {
        // The first page returns 20 of 30 products. The list then shows 21 rows: the 20 products
        // plus one ad row.
        server.put("api.consumer.example/v5.12.0/snap_up_activity/credit_product_page", products(0, 20, 30));
        try {
            DeftOfHandBaseActivity activity = home();
            View page = session(activity, 0);
            RecyclerView list = Idle.list(page, 21);
            assertEquals(21, rows(list).size());

            // the list's end, reached with the finger, asks for page 1
            server.put("api.consumer.example/v5.12.0/snap_up_activity/credit_product_page", products(20, 10, 30));
            // The test drags up to 100 times, idling two seconds after each drag, until the
            // page-list request read by Idle.body has a pageNumber other than 0.
            for (int i = 0; i < 100 && Idle.body(server, "/snap_up_activity/credit_product_page").getInt("pageNumber") == 0; i++) {
                // A negative distance drags the list upward, towards its end.
                Screens.drag(page.findViewById(R.id.swipeToLoadLayout), -400);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
            assertEquals(1, Idle.body(server, "/snap_up_activity/credit_product_page").getInt("secKill2ActivityId"));
            assertEquals(1, Idle.body(server, "/snap_up_activity/credit_product_page").getInt("pageNumber"));
            // The test waits for the second page's rows to be added before counting them.
            Idle.until(() -> rows(list).size() != 21);

            // both pages' rows, with the ad row after the first two
            assertEquals(31, rows(list).size());
            // Products 1 and 2 sit at positions 0 and 1, and every later product sits one position
            // lower because of the ad row at position 2. For example, product 3, where i is 2,
            // sits at position 3.
            for (int i = 0; i < 30; i++) {
                assertEquals("商品" + (i + 1), ((Seckill2CreditProductMorePictureDtoOut) rows(list).get(i < 2 ? i : i + 1)).creditProductName);
            }

            // two tabs away the pager drops the session's view; back on it, the list starts again from page 0
            server.put("api.consumer.example/v5.12.0/snap_up_activity/credit_product_page", products(0, 20, 30));
            // Moving two tabs away and then back makes the running session load its products
            // again.
            session(activity, 2);
            session(activity, 0);
            // After the reload the list must fall back from 31 rows to the first page's 21, and
            // the request must ask for page 0.
            Idle.until(() -> rows(list).size() != 31);
            assertEquals(0, Idle.body(server, "/snap_up_activity/credit_product_page").getInt("pageNumber"));
            assertEquals(21, rows(list).size());
        } finally {
            // Putting the defaults back restores the one-product reply that the class-level setup
            // registered, which later tests expect.
            putReplies();
        }
    }

    @Test
    public void anUpcomingProductIsRemindedOf() throws Exception {
        DeftOfHandBaseActivity activity = home();
        // Index 1 is the upcoming session, so its row's tv_see button acts as a remind button.
        RecyclerView list = Idle.list(session(activity, 1), 1);

        Screens.tap(Idle.row(list, R.id.tv_see));
        // The reminded product's secKill2Id, 61, is sent to the clock endpoint.
        assertEquals(61, Idle.body(server, "/v5.12.0/snap_up_activity/clock").getLong("secKill2CreditProductId"));
    }

    @Test
    public void anEndedSessionsBuyersListOpens() throws Exception {
        DeftOfHandBaseActivity activity = home();
        // Index 2 is the ended session, where tv_see opens the buyers list instead of setting a
        // reminder.
        RecyclerView list = Idle.list(session(activity, 2), 1);

        Screens.tap(Idle.row(list, R.id.tv_see));
        Intent buyers = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(DeftOfHandDryingListActivity.class.getName(), buyers.getComponent().getClassName());
    }

    @Test
    public void theRulesNeedABrowser() throws Exception {
        DeftOfHandBaseActivity activity = home();
        session(activity, 0);
        // Every DeftOfHandShopListFragment in the manager gets the rules tap, since the test does
        // not pick out one page's fragment.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeftOfHandShopListFragment) Screens.tap(f.getView().findViewById(R.id.iv_gonglve));
        }

        // No activity under Robolectric handles the browser intent, so the rules button shows this
        // toast instead of opening a page.
        assertTrue(ShadowToast.showedToast("您暂时没安装浏览器"));
    }

    /**
     * This wrapper lets lambdas passed to Idle.until call Screens.sentSince, rethrowing its
     * checked exception as an AssertionError.
     */
    private static long sentSince(int from, String path) {
        try {
            return Screens.sentSince(server, from, path);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What the pull-to-refresh header of the page says. */
    private static String refreshLabel(View page) {
        android.view.ViewGroup layout = page.findViewById(R.id.swipeToLoadLayout);
        // The label is the first child of the first ClassicsHeader in the refresh layout. The
        // method returns null if the layout has no such header.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof com.scwang.smartrefresh.layout.header.ClassicsHeader) {
                return ((android.widget.TextView) ((android.view.ViewGroup) layout.getChildAt(i)).getChildAt(0)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void aRunningSessionWhoseAdFailedCanStillBePulledToRefresh() throws Exception {
        // The ad endpoint replies with error code 500 and a message, and the test waits below for
        // that message to appear as a toast.
        server.put("api.consumer.example/v5.1.0/advertisement/advertisement_space", "{\"code\":\"500\",\"message\":\"广告出错\"}");
        try {
            DeftOfHandBaseActivity activity = home();
            View page = session(activity, 0);
            Idle.until(() -> ShadowToast.showedToast("广告出错"));

            // A positive distance pulls the page down, so the header must still finish the refresh
            // even though the ad failed.
            Screens.drag(page.findViewById(R.id.swipeToLoadLayout), 600);
            assertEquals("刷新完成", refreshLabel(page));
        } finally {
            putReplies();
        }
    }

    @Test
    public void aRunningSessionRefreshedToNoProductsShowsNone() throws Exception {
        DeftOfHandBaseActivity activity = home();
        View page = session(activity, 0);
        RecyclerView list = Idle.list(page, 1);

        // products(0, 0, 0) replies with an empty content list, so the refresh must empty the list
        // and not keep the old row.
        server.put("api.consumer.example/v5.12.0/snap_up_activity/credit_product_page", products(0, 0, 0));
        try {
            int before = server.requests().size();
            Screens.drag(page.findViewById(R.id.swipeToLoadLayout), 600);
            // The test waits for exactly one page request after the snapshot and for an empty
            // adapter, so the result comes from the refresh.
            Idle.until(() -> sentSince(before, "/snap_up_activity/credit_product_page") == 1 && rows(list).isEmpty());
            assertEquals("刷新完成", refreshLabel(page));
        } finally {
            putReplies();
        }
    }

    @Test
    public void anUpcomingProductRemindedBeforeLoggingInIsRemindedAfterIt() throws Exception {
        // With the user logged out, tapping remind starts the login activity instead of sending a
        // clock request.
        App.getInstance().cleanLoginInfo();
        DeftOfHandBaseActivity activity = home();
        RecyclerView list = Idle.list(session(activity, 1), 1);
        Screens.tap(Idle.row(list, R.id.tv_see));
        assertEquals(LoginMainActivity.class.getName(), shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());

        // what the login screens do once the user is in
        logIn();
        // A Notice of type LOGINCLOSE sent on RxBus stands for the login finishing. The page then
        // sends the clock request it had held back, exactly once.
        com.zalmevik.consumer.bean.Notice in = new com.zalmevik.consumer.bean.Notice();
        in.type = ConstanceValue.LOGINCLOSE;
        int before = server.requests().size();
        com.zalmevik.consumer.common.RxBus.getDefault().sendRx(in);
        Idle.until(() -> sentSince(before, "/v5.12.0/snap_up_activity/clock") == 1);
        assertEquals(61, Idle.body(server, "/v5.12.0/snap_up_activity/clock").getLong("secKill2CreditProductId"));
        // No further activity is started, so after login the reminder goes straight to the server.
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }
}
