package com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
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
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandBaseActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandDryingListActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DohGoodsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs 31-35: the flash-sale home with its session tabs (DeftOfHandBaseActivity), and a product (DohGoodsActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FlashSaleFragmentsTest extends WithStandIn {

    private static final String PRODUCTS = "{\"code\":\"000\",\"data\":{\"totalElements\":1,\"totalPages\":1,\"content\":"
            + "[{\"creditProductId\":60,\"secKill2Id\":61,\"creditProductName\":\"精华\",\"price\":\"0\",\"credit\":10,\"remind\":0,"
            + "\"secKillTime\":%d,\"nowDate\":%d}]}}";

    @BeforeClass
    public static void putReplies() throws Exception {
        server.put("api.consumer.example/v5.12.0/snap_up_activity/activity_session_list", "{\"code\":\"000\",\"data\":{\"content\":["
                + "{\"id\":1,\"type\":1,\"content\":\"抢购中\"},{\"id\":2,\"type\":0,\"content\":\"即将开始\"},{\"id\":3,\"type\":2,\"content\":\"已结束\"}]}}");
        server.put("api.consumer.example/v5.12.0/snap_up_activity/credit_product_page",
                String.format(PRODUCTS, System.currentTimeMillis() / 1000 + 3600, System.currentTimeMillis() / 1000));
        server.put("api.consumer.example/v5.1.0/advertisement/advertisement_space", "{\"code\":\"000\",\"data\":{\"listDtoOut\":{\"content\":[]}}}");
        server.put("api.consumer.example/v5.12.0/snap_up_activity/clock", "{\"code\":\"000\",\"data\":{}}");
    }

    @Before
    public void logIn() {
        User user = new User();
        user.uid = 41L;
        App.getInstance().saveLoginInfo(user);
    }

    /** The session page at {@code index} of the flash-sale home. */
    private static View session(DeftOfHandBaseActivity activity, int index) throws Exception {
        ViewPager pager = activity.findViewById(R.id.home_view_pager);
        Idle.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    private static DeftOfHandBaseActivity home() {
        return Robolectric.buildActivity(DeftOfHandBaseActivity.class).setup().get();
    }

    @Test
    public void aRunningSessionsProductOpensTheProduct() throws Exception {
        DeftOfHandBaseActivity activity = home();
        RecyclerView list = Idle.list(session(activity, 0), 1);
        assertEquals(1, Idle.body(server, "/v5.12.0/snap_up_activity/credit_product_page").getLong("secKill2ActivityId"));

        Screens.tap(Idle.row(list, R.id.rl_product));
        Intent product = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(DohGoodsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("60", product.getStringExtra("creditProductId"));
        assertEquals("61", product.getStringExtra("secKill2Id"));
    }

    @Test
    public void anUpcomingProductIsRemindedOf() throws Exception {
        DeftOfHandBaseActivity activity = home();
        RecyclerView list = Idle.list(session(activity, 1), 1);

        Screens.tap(Idle.row(list, R.id.tv_see));
        assertEquals(61, Idle.body(server, "/v5.12.0/snap_up_activity/clock").getLong("secKill2CreditProductId"));
    }

    @Test
    public void anEndedSessionsBuyersListOpens() throws Exception {
        DeftOfHandBaseActivity activity = home();
        RecyclerView list = Idle.list(session(activity, 2), 1);

        Screens.tap(Idle.row(list, R.id.tv_see));
        Intent buyers = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(DeftOfHandDryingListActivity.class.getName(), buyers.getComponent().getClassName());
    }

    @Test
    public void theRulesNeedABrowser() throws Exception {
        DeftOfHandBaseActivity activity = home();
        session(activity, 0);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeftOfHandShopListFragment) Screens.tap(f.getView().findViewById(R.id.iv_gonglve));
        }

        assertTrue(ShadowToast.showedToast("您暂时没安装浏览器"));
    }
}
