/*
 * Drives the flash-sale product screen, DohGoodsActivity, under Robolectric against canned server
 * replies. The class-level putReplies registers replies for the product, comment-list and clock
 * endpoints once, before any test runs. Each test builds the activity from an Intent carrying
 * creditProductId and secKill2Id, then waits with Idle.until for the asynchronous load before it
 * asserts anything. The tests check that the two ids reach the right request bodies, that the
 * detail tab loads the product's wapUrl, and that tapping the remind icon sends a clock request
 * and shows the wake-up dialog. The first and third tests save a user with uid 41 before opening
 * the screen.
 */
package com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DohGoodsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A flash-sale product, opened with the extras DohGoodsActivity.actionStart puts (from a session list row). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DohGoodsFragmentsTest extends WithStandIn {

    @BeforeClass
    public static void putReplies() throws Exception {
        // Every test waits for the title field of this reply to appear in tv_name. The detail-tab
        // test expects its relative wapUrl to load in the WebView with the shop host in front.
        server.put("api.consumer.example/v5.12.0/snap_up_activity/credit_product", "{\"code\":\"000\",\"data\":{\"title\":\"精华\","
                + "\"credit\":10,\"wapUrl\":\"w/61.html\",\"openType\":0,\"isClock\":0,\"type\":2}}");
        // A commentNum of 0 gives the comment-list request a valid reply with no comments to show.
        server.put("api.consumer.example/v1/newCreditProduct/commentList", "{\"code\":\"000\",\"data\":{\"commentNum\":0}}");
        // An empty data object is enough here, because the tests only read what the clock request
        // sent and never what it returned.
        server.put("api.consumer.example/v5.12.0/snap_up_activity/clock", "{\"code\":\"000\",\"data\":{}}");
    }

    @Test
    public void theProductIsShownAndASetRemindPromptsToEarnMorePoints() throws Exception {
        User user = new User();
        user.uid = 41L;
        App.getInstance().saveLoginInfo(user);
        // Both extras are strings, yet the assertions below read them back with getLong. The
        // screen therefore sends them to the server as numbers.
        Intent intent = new Intent(App.getInstance(), DohGoodsActivity.class).putExtra("creditProductId", "60").putExtra("secKill2Id", "61");
        DohGoodsActivity activity = Robolectric.buildActivity(DohGoodsActivity.class, intent).setup().get();
        // The check that the view exists comes first, because tv_name may still be missing while
        // the reply is pending.
        Idle.until(() -> activity.findViewById(R.id.tv_name) != null && "精华".equals(((TextView) activity.findViewById(R.id.tv_name)).getText().toString()));
        // secKill2Id 61 selects the product and creditProductId 60 selects its comments, so each
        // id is checked against the request that uses it.
        assertEquals(61, Idle.body(server, "/v5.12.0/snap_up_activity/credit_product").getLong("secKill2Id"));
        assertEquals(60, Idle.body(server, "/v1/newCreditProduct/commentList").getLong("creditProductId"));

        // Tapping the remind icon sends secKill2Id, here 61, under a different key,
        // secKill2CreditProductId.
        Screens.tap(activity.findViewById(R.id.notic_image));
        assertEquals(61, Idle.body(server, "/v5.12.0/snap_up_activity/clock").getLong("secKill2CreditProductId"));
        // The dialog is added asynchronously after the clock reply, so the test polls the fragment
        // manager for its tag before casting.
        Idle.until(() -> activity.getSupportFragmentManager().findFragmentByTag("DeftOfHandWakeUpDialogFragment") != null);
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DeftOfHandWakeUpDialogFragment");
        assertEquals("赚更多积分", ((TextView) prompt.getView().findViewById(R.id.tv_getcredit)).getText().toString());
    }

    @Test
    public void theDetailTabLoadsTheWapPage() throws Exception {
        Intent intent = new Intent(App.getInstance(), DohGoodsActivity.class).putExtra("creditProductId", "60").putExtra("secKill2Id", "61");
        DohGoodsActivity activity = Robolectric.buildActivity(DohGoodsActivity.class, intent).setup().get();
        // The test waits until DohGoodsFragment has stored the reply's wapUrl in its static strUrl
        // before switching tabs.
        Idle.until(() -> "w/61.html".equals(DohGoodsFragment.strUrl));
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Idling the main looper lets the pager create page 1's fragment and start its WebView
        // load before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();

        // The lookup relies on the detail fragment being second in the fragment manager's list.
        WebView web = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.myx5_webview);
        // The expected URL is the relative wapUrl "w/61.html" joined to the shop host.
        assertEquals("https://api.shop.example/w/61.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aProductRemindedAfterAnotherWasOpenedRemindsItself() throws Exception {
        User user = new User();
        user.uid = 41L;
        App.getInstance().saveLoginInfo(user);
        Intent intent = new Intent(App.getInstance(), DohGoodsActivity.class).putExtra("creditProductId", "60").putExtra("secKill2Id", "61");
        DohGoodsActivity activity = Robolectric.buildActivity(DohGoodsActivity.class, intent).setup().get();
        // The test waits for the first activity's remind icon before it opens the second activity
        // on top.
        Idle.until(() -> activity.findViewById(R.id.notic_image) != null);
        // a recommended product opened from it, then back
        DohGoodsActivity other = Robolectric.buildActivity(DohGoodsActivity.class, new Intent(intent).putExtra("secKill2Id", "71")).setup().get();
        // The second activity differs only in secKill2Id, which is 71.
        Idle.until(() -> other.findViewById(R.id.tv_name) != null && "精华".equals(((TextView) other.findViewById(R.id.tv_name)).getText().toString()));
        // The test takes a snapshot of the request count, so only clock requests sent after the
        // second activity has loaded are counted.
        int before = server.requests().size();

        Screens.tap(activity.findViewById(R.id.notic_image));
        // The count must be exactly 1, meaning one tap sent one clock request. The lambda cannot
        // throw a checked exception, so the failure is rethrown as an AssertionError.
        Idle.until(() -> {
            try {
                return Screens.sentSince(server, before, "/v5.12.0/snap_up_activity/clock") == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The request must carry the first activity's own id, 61, and not the 71 of the activity
        // opened after it.
        assertEquals(61, Idle.body(server, "/v5.12.0/snap_up_activity/clock").getLong("secKill2CreditProductId"));
    }
}
