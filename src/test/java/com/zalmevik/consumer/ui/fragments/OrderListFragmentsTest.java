/*
 * Exercises the express-order and in-store order lists through their host activities. Each test
 * logs in as uid 41 and picks the opening tab: express orders use the "tag" extra, in-store orders
 * the static AppConfig.chooseOrderState. rows then waits for that tab's populated list, and the
 * test taps row buttons and checks the request sent or the screen started. Each in-store test
 * registers its own one-order list reply before building the activity, so each sees only its
 * order.
 */
package com.zalmevik.consumer.ui.fragments;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.Active2MyGiftTicketActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonOderDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonOrderAllActivity;
import com.zalmevik.consumer.ui.activity.Custom4MailOrderAllActivity;
import com.zalmevik.consumer.ui.activity.DefWeb2Activity;

import java.awt.image.BufferedImage;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import androidx.fragment.app.FragmentActivity;

/** The express and in-store order lists in their hosts, opened as "Me" opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OrderListFragmentsTest extends WithStandIn {

    /**
     * Replies shared by every test. The express list holds one order (id 8, status 3, tracking
     * number SF123), and the confirm-receipt and refund-cancel calls simply succeed.
     */
    @BeforeClass
    public static void putReplies() throws Exception {
        // The express parameter reply has an empty phone.
        server.put("api.consumer.example/v4.2.0/credit_order_express/unified_parameter", "{\"code\":\"000\",\"data\":{\"phone\":\"\"}}");
        server.put("api.consumer.example/v4.2.0/credit_order_express/list", "{\"code\":\"000\",\"data\":{\"totalElements\":1,\"totalPages\":1,"
                + "\"content\":[{\"id\":8,\"sn\":\"E8\",\"orderStatus\":3,\"trackingNo\":\"SF123\",\"price\":\"0\",\"credit\":100}]}}");
        server.put("api.consumer.example/v4.2.0/credit_order_express/confirm_receipt", "{\"code\":\"000\",\"data\":{}}");
        // flag 1 with an image path; the payment test writes a real file where the server serves
        // that path.
        server.put("api.consumer.example/v5.2.0/credit_order/coupons", "{\"code\":\"000\",\"data\":{\"flag\":1,\"jump\":0,\"image\":\"http://img.example/c.png\"}}");
        server.put("api.example/v1/credit_order/unified_parameter", "{\"code\":\"000\",\"data\":{\"payCancellDate\":\"30分钟\"}}");
        server.put("api.example/v1/credit_order/cancell_refund", "{\"code\":\"000\",\"data\":{}}");
    }

    @Before
    public void logIn() {
        User user = new User();
        user.uid = 41L;
        App.getInstance().saveLoginInfo(user);
    }

    /**
     * Waits until the pager has an adapter and is on the wanted page, and until enough fragments
     * exist. It keeps the last fragment that is user-visible and has a view; the loop takes the
     * last match, not the first. If none matches, tab stays null and the next line throws. It then
     * waits for at least one row and lays the list out so row views can be found.
     */
    private static RecyclerView rows(FragmentActivity activity, int page) throws Exception {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Idle.until(() -> pager.getAdapter() != null && pager.getCurrentItem() == page);
        // For page 3 this waits for at least four fragments in the manager.
        Idle.until(() -> activity.getSupportFragmentManager().getFragments().size() > page);
        Fragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) tab = f;
        }
        RecyclerView list = tab.getView().findViewById(R.id.swipe_target);
        // Rows become child views only after the adapter reports items and the list is laid out,
        // hence both steps.
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Idle.layOut(list);
        return list;
    }

    /**
     * The "tag" extra selects the opening tab by its caption text; in the first test the
     * to-receive caption must land on page 3.
     */
    private static Custom4MailOrderAllActivity mailOrders(String tag) {
        Intent intent = new Intent(App.getInstance(), Custom4MailOrderAllActivity.class).putExtra("tag", tag);
        return Robolectric.buildActivity(Custom4MailOrderAllActivity.class, intent).setup().get();
    }

    @Test
    public void aParcelOnItsWayIsTrackedAndItsReceiptConfirmed() throws Exception {
        Custom4MailOrderAllActivity activity = mailOrders("待收货");
        // rows waits for page 3, so this also checks that the tag moved the pager there.
        RecyclerView list = rows(activity, 3);
        assertEquals("待收货", ((TextView) list.findViewById(R.id.tv_order_state)).getText().toString());

        // On an awaiting-receipt row, tv_1 opens the tracking web page with the order's trackingNo
        // in the url's postid parameter.
        Screens.tap(list.findViewById(R.id.tv_1));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(DefWeb2Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.kuaidi100.com/index_all.html?postid=SF123", web.getStringExtra("url"));

        Screens.tap(list.findViewById(R.id.tv_2));
        // Confirming the dialog must send the confirm-receipt request with the row's id, 8.
        Screens.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(8, Idle.body(server, "/v4.2.0/credit_order_express/confirm_receipt").getLong("id"));
    }

    @Test
    public void afterAPaymentTheOrdersAskForItsCoupons() throws Exception {
        // A stored payment serial number makes the list ask for coupons when it opens. The test
        // expects it sent as sn and then removed from the config.
        AppConfig.getAppConfig(App.getInstance()).set(AppConfig.CONF_PAYMENT_SN, "P100");
        // Writes a 2x1 PNG where the server serves img.example/c.png, so the popup's image load
        // gets a decodable file and the ImageView gets a drawable.
        ImageIO.write(new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB), "png",
                Files.createDirectories(server.data.resolve("img.example")).resolve("c.png").toFile());
        Custom4MailOrderAllActivity activity = mailOrders("全部");

        assertEquals("P100", Idle.body(server, "/v5.2.0/credit_order/coupons").getString("sn"));
        assertNull(AppConfig.getAppConfig(App.getInstance()).get(AppConfig.CONF_PAYMENT_SN));
        // The popup and then its image arrive asynchronously, so both are waited for before the
        // tap.
        Idle.until(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);
        ImageView coupons = shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_coupons);
        Idle.until(() -> coupons.getDrawable() != null);
        Screens.tap(coupons);
        assertEquals(Active2MyGiftTicketActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInStoreOrderToUseOpensItsDetailWhichShowsTheCode() throws Exception {
        server.put("api.example/v1/credit_order/list", "{\"code\":\"000\",\"data\":{\"totalElements\":1,\"totalPages\":1,"
                + "\"content\":[{\"id\":9,\"sn\":\"C9\",\"orderStatus\":4,\"price\":\"0\",\"credit\":50,\"companyId\":1}]}}");
        // Static field the host reads when choosing its tab; it must be set before building. The
        // to-use caption lands on page 2.
        AppConfig.chooseOrderState = "待使用";
        Custom4BoonOrderAllActivity activity = Robolectric.buildActivity(Custom4BoonOrderAllActivity.class).setup().get();
        RecyclerView list = rows(activity, 2);

        // the list keeps the row's "立即使用" hidden: the code is shown on the order's page (PointsScreensTest)
        Screens.tap(list.findViewById(R.id.ll_main_parent));
        Intent detail = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Custom4BoonOderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The order id goes as the string extra "productId", here "9".
        assertEquals("9", detail.getStringExtra("productId"));
    }

    @Test
    public void aVoidedOrderCallsTheServiceLineItsOrdersWereGiven() throws Exception {
        // Replaces the class reply so the parameter carries a phone number, which the voided row's
        // tv_1 dials.
        server.put("api.example/v1/credit_order/unified_parameter", "{\"code\":\"000\",\"data\":{\"phone\":\"4006667777\"}}");
        server.put("api.example/v1/credit_order/list", "{\"code\":\"000\",\"data\":{\"totalElements\":1,\"totalPages\":1,"
                + "\"content\":[{\"id\":11,\"sn\":\"V11\",\"orderStatus\":7,\"price\":\"0\",\"credit\":50}]}}");
        // Granted up front; the test expects the tap to start a tel: intent at once.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        AppConfig.chooseOrderState = "全部";
        Custom4BoonOrderAllActivity activity = Robolectric.buildActivity(Custom4BoonOrderAllActivity.class).setup().get();
        RecyclerView list = rows(activity, 0);

        Screens.tap(list.findViewById(R.id.tv_1));
        assertEquals("tel:4006667777", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aRefundIsCancelledOnlyOnceConfirmed() throws Exception {
        // One order with status 8; the refund caption opens page 4.
        server.put("api.example/v1/credit_order/list", "{\"code\":\"000\",\"data\":{\"totalElements\":1,\"totalPages\":1,"
                + "\"content\":[{\"id\":10,\"sn\":\"R10\",\"orderStatus\":8,\"price\":\"0\",\"credit\":50}]}}");
        AppConfig.chooseOrderState = "退款单";
        Custom4BoonOrderAllActivity activity = Robolectric.buildActivity(Custom4BoonOrderAllActivity.class).setup().get();
        RecyclerView list = rows(activity, 4);

        Screens.tap(list.findViewById(R.id.tv_1));
        // The negative button must send nothing. The looper is drained so any request the click
        // posted would already be recorded before the null check.
        Screens.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.request("/v1/credit_order/cancell_refund"));
        // The list is laid out again before tv_1 is looked up a second time.
        Idle.layOut(list);
        Screens.tap(list.findViewById(R.id.tv_1));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the confirmed tap sends the cancel, carrying the row's id, 10.
        assertEquals(10, Idle.body(server, "/v1/credit_order/cancell_refund").getLong("id"));
    }
}
