/*
 * Covers many unrelated screens, each against its own canned replies and mostly as the logged-in
 * person 7. The tests type amounts, tap views by id and send bus notices. They then check the
 * texts shown, the request bodies recorded on the server and the intents started. Screens are
 * opened with Screens.open, either from a hand-built intent or from the one an actionStart call
 * fired from the application. Tests that need a path to go unanswered delete its data file under
 * server.data. Static state such as MenuListFragment.mCurrentPosition is set at the start of each
 * test that reads it.
 */
package com.zalmevik.consumer.ui.activity_v1;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.logIn;
import static com.zalmevik.consumer.testutil.Screens.open;
import static com.zalmevik.consumer.testutil.Screens.sentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.talvodor.pmall.dto.SecKill2CreditProductViewDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.baidu.search.DriveRouteDetailActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.ShopoingMallShopBean;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity_v1._718_smash_golden_eggs.SmashGoldenEggMainActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DohGoodsActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketFriendDisActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketGroupDisActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.Custom5ShopMallSearchActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.Custom5ShopMallSearchThingActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ContentFragment;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.Custom5_7ClassifyActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.MenuListFragment;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopMallDaiZhiFuActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopSelActivity;
import com.zalmevik.consumer.ui.fragments.user.UserPageFragment4;
import com.zalmevik.consumer.ui.kotlin_ui_v1.Kt_MaxCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;

/**
 * The old wallet, exchanging cash for points, wallet details, sending cash, picking the shop of a 拼手快 purchase,
 * a user's profile page, paying a pending order, the categories and the search entry, a 拼手快 product,
 * the member QR card, the driving route steps and the red-packet and golden-egg web pages, a plain web
 * page, an X5 one and cancelling the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class V1ScreensTest extends WithStandIn {

    /**
     * The cash of 12.50 is shown with " 元" appended.
     */
    @Test
    public void theOldWalletShowsTheCashAndItsRulesAndExchangeShortcuts() throws Exception {
        server.put("api.consumer.example/v5.7.1/home_wallet/homeWallet", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"cash\":\"12.50\"}}");
        logIn();
        BalanceActivity activity = open(BalanceActivity.class, new Intent(App.getInstance(), BalanceActivity.class));
        TextView balance = activity.findViewById(R.id.tv_balance);
        idleUntil(() -> balance.getText().length() > 0);
        assertEquals("12.50 元", balance.getText().toString());

        Screens.tap(activity.findViewById(R.id.tv_balanceRule));
        shadowOf(Looper.getMainLooper()).idle();
        // The rules view opens the web screen on the help page for code wcu001.
        Intent rule = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zalmevik.consumer.ui.activity.DefWeb2Activity.class.getName(), rule.getComponent().getClassName());
        assertEquals("http://help.example/v1/help/view?code=wcu001", rule.getStringExtra("url"));
        Screens.tap(activity.findViewById(R.id.ll_hjf));
        Intent exchange = shadowOf(activity).getNextStartedActivity();
        assertEquals(BalanceExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        // The exchange shortcut hands the cash on unchanged as the "balance" extra.
        assertEquals("12.50", exchange.getStringExtra("balance"));
    }

    @Test
    public void exchangingCashForPointsUsesTheServersRateAndTakesTheAmountOff() throws Exception {
        // A rate of 100 points per yuan; the exchange reply echoes 5 yuan for 500 points.
        server.put("api.consumer.example/v5.7.1/home_wallet/subscription", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"subscription\":100}}");
        server.put("api.consumer.example/v5.7.1/home_wallet/exchange", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"exchangeMoney\":\"5\",\"exchangeNumber\":\"500\"}}");
        logIn();
        BalanceExchangeActivity activity = open(BalanceExchangeActivity.class,
                new Intent(App.getInstance(), BalanceExchangeActivity.class).putExtra("balance", "12.50"));
        TextView formula = activity.findViewById(R.id.tv_formula);
        idleUntil(() -> formula.getText().length() > 0);
        assertEquals("兑换参考公式：1元=100积分", formula.getText().toString());
        // The "balance" extra of 12.50 is shown as the whole 12.
        assertEquals("(可用余额12元)", ((TextView) activity.findViewById(R.id.tv_balance)).getText().toString());

        TextView money = activity.findViewById(R.id.et_money);
        // 20 is above the 12 available, so the exchange button turns off.
        money.setText("20");
        assertEquals(false, activity.findViewById(R.id.bt_exchange).isClickable());
        money.setText("5");
        // 5 × 100 = 500 points is shown before the exchange.
        assertEquals("可兑换 500 积分", ((TextView) activity.findViewById(R.id.tv_integral)).getText().toString());
        Screens.tap(activity.findViewById(R.id.bt_exchange));
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment") != null);

        // The recorded request to the exchange path holds the sent JSON as its "body" string.
        JSONObject sent = JSONObject.parseObject(sentTo(server, "/home_wallet/exchange").getString("body"));
        assertEquals("5", sent.getString("exchangeMoney"));
        assertEquals("500", sent.getString("exchangeNumber"));
        assertEquals(7, sent.getIntValue("personId"));
        // After the exchange the shown balance drops by the 5 spent: 12 - 5 = 7.
        assertEquals("(可用余额7元)", ((TextView) activity.findViewById(R.id.tv_balance)).getText().toString());
        Screens.tap(activity.findViewById(R.id.tv_rule));
        assertEquals("http://help.example/v1/help/view?code=pcc001", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void anAmountTypedWhenTheRateRequestFailedShowsNoPointsAndKeepsExchangeOff() throws Exception {
        // With its data file removed, the rate request gets no usable reply.
        Files.deleteIfExists(server.data.resolve("api.consumer.example/v5.7.1/home_wallet/subscription.json"));
        logIn();
        BalanceExchangeActivity activity = open(BalanceExchangeActivity.class,
                new Intent(App.getInstance(), BalanceExchangeActivity.class).putExtra("balance", "12.50"));
        // Waits for the rate request to be sent, then lets its outcome be handled on the main
        // thread before an amount is typed.
        idleUntil(() -> sentTo(server, "/home_wallet/subscription") != null);
        shadowOf(Looper.getMainLooper()).idle();

        ((TextView) activity.findViewById(R.id.et_money)).setText("5");
        // With no rate there is nothing to multiply by, so the points line stays hidden and the
        // button stays off.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_integral).getVisibility());
        assertEquals(false, activity.findViewById(R.id.bt_exchange).isClickable());
    }

    @Test
    public void aWebPageOpensItsAddressWithTheSchemeAddedAndReloadsOnTheTap() {
        DefaultWebViewActivity.actionStart(App.getInstance(), "web.example/notice");
        DefaultWebViewActivity activity = open(DefaultWebViewActivity.class, shadowOf(App.getInstance()).getNextStartedActivity());
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("http://web.example/notice", shadowOf(web).getLastLoadedUrl());
        // The page also gets a JavaScript bridge named JavaScriptInterface.
        assertNotNull(shadowOf(web).getJavascriptInterface("JavaScriptInterface"));
    }

    @Test
    public void anX5PageLoadsItsAddressAndSharesItsIdAndType() {
        // The last two arguments are the id and share type that the share panel receives.
        DefaultX5WebViewActivity.actionStart(App.getInstance(), "http://web.example/gift", "31", "12");
        DefaultX5WebViewActivity activity = open(DefaultX5WebViewActivity.class, shadowOf(App.getInstance()).getNextStartedActivity());
        assertEquals("http://web.example/gift", ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.activity_common_web_wv)).getUrl());

        Screens.tap(activity.findViewById(R.id.iv_toolbar_right));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zalmevik.consumer.ui.mfallshare.SharePanelNewActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("31", share.getStringExtra("id"));
        assertEquals("12", share.getStringExtra("shareType"));
    }

    @Test
    public void cancellingTheAccountShowsItsHelpPageAndTheCustomerServiceChoice() {
        CancelAccountActivity.Companion.actionStart(App.getInstance());
        CancelAccountActivity activity = open(CancelAccountActivity.class, shadowOf(App.getInstance()).getNextStartedActivity());
        // The help page opened is the one for code consumer_cancel_account.
        assertEquals("http://help.example/v1/help/view?code=consumer_cancel_account",
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());

        // After the queued work runs, the toolbar's right text view has opened the
        // customer-service choice as a dialog fragment tagged ClientDialogFragment.
        Screens.tap(activity.findViewById(R.id.tv_toolbar_right));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ClientDialogFragment"));
    }

    @Test
    public void walletDetailsShowTheFirstPageOfTheLoggedInPersonAndTheListsEndAsksForTheNext() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Twenty identical rows make one full page of size 20.
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"money\":\"5.00\",\"serviceType\":\"22\",\"serviceTypeMessage\":\"兑换积分\",\"createDate\":\"2019-06-01\"}");
        }
        // totalPages 2 and totalElements 40 tell the list that more rows follow the first 20.
        server.put("api.consumer.example/v5.7.1/home_wallet/detail", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"content\":[" + rows + "],\"totalPages\":2,\"totalElements\":40}}");
        logIn();
        BalanceDetailListActivity activity = open(BalanceDetailListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getAdapter().getItemCount() == 20);

        // PAGENUMBER reads 1 after the first page, even though the request asked for page 0.
        assertEquals(1, activity.PAGENUMBER);
        JSONObject sent = JSONObject.parseObject(server.request("/v5.7.1/home_wallet/detail").getString("body"));
        assertEquals(7, sent.getIntValue("personId"));
        assertEquals(0, sent.getIntValue("pageNumber"));
        assertEquals(20, sent.getIntValue("pageSize"));
        // Drags by minus half the list height up to five times, stopping once the count leaves 20.
        // The same reply then adds another 20 rows, giving 40.
        for (int i = 0; i < 5 && list.getAdapter().getItemCount() == 20; i++) Screens.drag(list, -list.getHeight() / 2);
        idleUntil(() -> list.getAdapter().getItemCount() == 40);
        // The second request asks for pageNumber 1.
        assertEquals(1, Screens.body(server, "/v5.7.1/home_wallet/detail").getIntValue("pageNumber"));
    }

    @Test
    public void sendingCashNeedsEnoughBalanceThenTheConfirmedAmountIsTakenOff() throws Exception {
        server.put("api.consumer.example/v5.7.1/home_wallet/homeWallet", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"cash\":\"12.50\"}}");
        // Replies for the share content and for sendFriend, which the dialog's share icon
        // triggers.
        server.put("api.consumer.example/v5.7.1/home_wallet/shareRedPacket", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"title\":\"送你红包\",\"content\":\"%s元\",\"url\":\"http://web.example/red\",\"image\":\"https://img.example/r.png\"}}");
        server.put("api.consumer.example/v5.7.1/home_wallet/sendFriend", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"money\":\"5\",\"transferId\":\"t9\"}}");
        logIn();
        BalanceSendActivity activity = open(BalanceSendActivity.class, null);
        TextView balance = activity.findViewById(R.id.tv_balance);
        idleUntil(() -> balance.getText().length() > 0);
        // This screen keeps the decimals, 12.50, unlike the exchange screen's 12.
        assertEquals("(可用余额12.50元)", balance.getText().toString());

        TextView money = activity.findViewById(R.id.et_money);
        money.setText("20");
        // 20 is above 12.50, so the field shows an error and send turns off.
        assertEquals("可用余额不足", money.getError().toString());
        assertEquals(false, activity.findViewById(R.id.bt_send).isClickable());
        money.setText("5");
        assertEquals(true, activity.findViewById(R.id.bt_send).isClickable());

        Screens.tap(activity.findViewById(R.id.bt_send));
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment") != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The share icon in the dialog is what sends the cash, so the request is polled for
        // afterwards.
        Screens.tap(activity.getSupportFragmentManager().findFragmentByTag("BottomDialogFragment").getView().findViewById(R.id.iv_share));
        idleUntil(() -> {
            try {
                return server.request("/v5.7.1/home_wallet/sendFriend") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JSONObject sent = JSONObject.parseObject(server.request("/v5.7.1/home_wallet/sendFriend").getString("body"));
        assertEquals("5", sent.getString("money"));
        // The body carries the typed 5 and the logged-in id 7.
        assertEquals(7, sent.getIntValue("personId"));
    }

    @Test
    public void anAmountTypedWhenTheBalanceRequestFailedKeepsSendOff() throws Exception {
        // With the wallet reply file gone, the balance never arrives.
        Files.deleteIfExists(server.data.resolve("api.consumer.example/v5.7.1/home_wallet/homeWallet.json"));
        logIn();
        BalanceSendActivity activity = open(BalanceSendActivity.class, null);
        idleUntil(() -> sentTo(server, "/home_wallet/homeWallet") != null);
        shadowOf(Looper.getMainLooper()).idle();

        ((TextView) activity.findViewById(R.id.et_money)).setText("5");
        // Without a known balance even a small amount leaves send off.
        assertEquals(false, activity.findViewById(R.id.bt_send).isClickable());
    }

    @Test
    public void theCardShowsTheQrCodeAndTextOfTheServer() throws Exception {
        server.put("api.consumer.example/v1/qrcode/customerCode",
                "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"myCode\":\"C-7\",\"content\":\"到店出示此码\"}}");
        logIn();
        Kt_MaxCardActivity activity = open(Kt_MaxCardActivity.class, null);
        TextView info = activity.findViewById(R.id.tv_card_info);
        idleUntil(() -> info.getText().length() > 0);

        assertEquals("到店出示此码", info.getText().toString());
        // The card image must be a bitmap drawable, since the cast fails for anything else. The
        // request carries the logged-in id as "id".
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_card)).getDrawable()).getBitmap());
        assertEquals("7", JSONObject.parseObject(server.request("/v1/qrcode/customerCode").getString("body")).getString("id"));
    }

    @Test
    public void driveRouteListsStartEachInstructionAndEnd() {
        // Two steps, then route values 1200 and 420: 1200 is shown as 1.2公里 and 420 as 7分钟, since
        // 420 / 60 = 7.
        DrivingRouteLine line = new DrivingRouteLine(Arrays.asList(
                new DrivingRouteLine.DrivingStep("沿中山路直行", 800), new DrivingRouteLine.DrivingStep("右转进入人民路", 400)), 1200, 420);
        Intent intent = new Intent(App.getInstance(), DriveRouteDetailActivity.class).putExtra("drive_path", line);
        DriveRouteDetailActivity activity = open(DriveRouteDetailActivity.class, intent);
        ListView steps = activity.findViewById(R.id.bus_segment_list);

        assertEquals("7分钟(1.2公里)", ((TextView) activity.findViewById(R.id.firstline)).getText().toString());
        // Four rows: the start, the two steps and the end.
        assertEquals(4, steps.getAdapter().getCount());
        String[] rows = new String[4];
        for (int i = 0; i < 4; i++) {
            // Rows are built through the adapter directly because the list is never laid out.
            rows[i] = ((TextView) steps.getAdapter().getView(i, null, steps).findViewById(R.id.bus_line_name)).getText().toString();
        }
        assertEquals(Arrays.asList("出发", "沿中山路直行", "右转进入人民路", "到达终点"), Arrays.asList(rows));
    }

    @Test
    public void theTappedShopOfTheSeckillGoesBackToTheBuyScreen() throws Exception {
        server.put("api.consumer.example/v5.12.0/customer_seckill/switch_company", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"content\":[{\"id\":3,\"name\":\"东门店\",\"distance\":\"1.2km\",\"score\":\"4.5\"},{\"id\":4,\"name\":\"西门店\",\"distance\":\"3km\",\"score\":\"4\"}]}}");
        List<Notice> notices = new ArrayList<>();
        // Subscribed before the screen opens so the shop notice is caught, and unsubscribed at the
        // end so this list stops collecting.
        Subscription bus = RxBus.getDefault().toObservable(Notice.class).subscribe(notices::add);
        Intent intent = new Intent(App.getInstance(), ShopSelActivity.class)
                .putExtra("id", 55L).putExtra("city", "北京市").putExtra("type", 2);
        ShopSelActivity activity = open(ShopSelActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Measured and laid out by hand at 1080 × 1920 so view holders exist to be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Row 1 is the second shop, id 4 西门店, which the last notice must carry.
        Screens.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_main_parent));

        JSONObject sent = JSONObject.parseObject(server.request("/v5.12.0/customer_seckill/switch_company").getString("body"));
        // The id and city extras go into the request as seckillId and city.
        assertEquals(55, sent.getIntValue("seckillId"));
        assertEquals("北京市", sent.getString("city"));
        ShopoingMallShopBean shop = (ShopoingMallShopBean) notices.get(notices.size() - 1).content;
        assertEquals(ConstanceValue.MSG_SHOPPINMALL_CART_SHOP, notices.get(notices.size() - 1).type);
        assertEquals(Long.valueOf(4), shop.getShopId());
        assertEquals("西门店", shop.getShopName());
        // The screen closes itself after posting the choice.
        assertTrue(activity.isFinishing());
        bus.unsubscribe();
    }

    @Test
    public void aUsersProfileShowsWhatIsSetAndDefaultsForTheRest() throws Exception {
        server.put("api.consumer.example/v5.0.0/beautiful_tell_user/find_more_user_info",
                "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"nickname\":\"小美\",\"sex\":0,\"area\":\"\"}}");
        // A bare FragmentActivity hosts the profile fragment, and commitNow attaches it at once so
        // its views can be found.
        FragmentActivity activity = open(FragmentActivity.class, null);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, UserPageFragment4.newInstance("12")).commitNow();
        TextView nickname = activity.findViewById(R.id.tv_nickname);
        idleUntil(() -> nickname.getText().length() > 0);

        assertEquals("小美", nickname.getText().toString());
        // sex 0 shows 女, an empty area shows 未设置, a missing intro shows 尚未填写, and the level icon
        // is hidden.
        assertEquals("女", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("未设置", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("尚未填写", ((TextView) activity.findViewById(R.id.tv_intro)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_level).getVisibility());
        // newInstance's "12" is sent as personId 12.
        assertEquals(12, JSONObject.parseObject(server.request("/v5.0.0/beautiful_tell_user/find_more_user_info").getString("body")).getIntValue("personId"));
    }

    @Test
    public void categoriesShowTheGoodsOfTheCheckedOneAndATapSwitchesThem() throws Exception {
        server.put("api.consumer.example/v5.7.1/credit_mall_type", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"content\":[{\"id\":5,\"title\":\"护肤\"},{\"id\":6,\"title\":\"彩妆\"}]}}");
        server.put("api.consumer.example/v5.7.1/credit_mall_type_search", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"content\":[]}}");
        // The field is static, so each categories test sets it before opening the screen.
        MenuListFragment.mCurrentPosition = 0;
        Custom5_7ClassifyActivity activity = open(Custom5_7ClassifyActivity.class, null);
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_content_container) != null);
        idleUntil(() -> sentTo(server, "/v5.7.1/credit_mall_type_search") != null);
        // The first category, id 5, is searched at start.
        assertEquals(5, JSONObject.parseObject(sentTo(server, "/v5.7.1/credit_mall_type_search").getString("body")).getIntValue("id"));

        RecyclerView menu = activity.findViewById(R.id.rv_menu);
        // The menu is measured and laid out at 300 × 1920 so row 1 has a view holder to tap.
        menu.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 300, 1920);
        Screens.tap(menu.findViewHolderForAdapterPosition(1).itemView);
        // Waits until the latest search body asks for id 6, the tapped category.
        idleUntil(() -> JSONObject.parseObject(sentTo(server, "/v5.7.1/credit_mall_type_search").getString("body")).getIntValue("id") == 6);

        assertEquals(1, MenuListFragment.mCurrentPosition);
        assertEquals(6, JSONObject.parseObject(sentTo(server, "/v5.7.1/credit_mall_type_search").getString("body")).getIntValue("id"));
    }

    @Test
    public void categoriesOpenedAtAChosenOneShowItsGoods() throws Exception {
        server.put("api.consumer.example/v5.7.1/credit_mall_type", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"content\":[{\"id\":5,\"title\":\"护肤\"},{\"id\":6,\"title\":\"彩妆\"}]}}");
        server.put("api.consumer.example/v5.7.1/credit_mall_type_search", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"content\":[]}}");
        MenuListFragment.mCurrentPosition = 1; // the second one was checked on an earlier visit
        // Requests already recorded are counted so that only those made by this opening are
        // checked.
        int before = server.requests().size();
        // "0" opens at the first category despite the position left at 1.
        Custom5_7ClassifyActivity.actionStart(App.getInstance(), "0");
        open(Custom5_7ClassifyActivity.class, shadowOf(App.getInstance()).getNextStartedActivity());
        idleUntil(() -> {
            try {
                // Exactly one search has been made since the count was taken.
                return Screens.sentSince(server, before, "/v5.7.1/credit_mall_type_search") == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Opening at "0" has reset the static position.
        assertEquals(0, MenuListFragment.mCurrentPosition);
        assertEquals(5, JSONObject.parseObject(sentTo(server, "/v5.7.1/credit_mall_type_search").getString("body")).getIntValue("id"));
    }

    @Test
    public void aCategoryGoodWithoutPointsIsListedWithItsPriceOnly() throws Exception {
        server.put("api.consumer.example/v5.7.1/credit_mall_type", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"content\":[{\"id\":5,\"title\":\"护肤\"}]}}");
        server.put("api.consumer.example/v5.7.1/credit_mall_type_search", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"content\":[{\"id\":9,\"title\":\"面膜\",\"price\":\"20\"}]}}");
        MenuListFragment.mCurrentPosition = 0;
        Custom5_7ClassifyActivity activity = open(Custom5_7ClassifyActivity.class, null);
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_content_container) != null);
        // The goods list belongs to the content fragment in fl_content_container.
        RecyclerView goods = ((ContentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content_container)).getRecyclerView();
        idleUntil(() -> {
            // The list is laid out inside the poll because rows only get view holders once they
            // are laid out after the reply arrives.
            Screens.layOut(goods);
            return goods.findViewHolderForAdapterPosition(0) != null;
        });

        View row = goods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("面膜", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("20", ((TextView) row.findViewById(R.id.tv_renminbi)).getText().toString());
        // With no points field only the price 20 shows, and the points view is gone.
        assertEquals(View.GONE, row.findViewById(R.id.tv_point).getVisibility());
    }

    @Test
    public void aMallSearchKeepsTheKeywordUntilClearedAndOpensTheResultsButNotForAnEmptyOne() {
        Custom5ShopMallSearchActivity activity = open(Custom5ShopMallSearchActivity.class, null);
        TextView key = activity.findViewById(R.id.et_serarchKey);
        // Input of two spaces counts as empty: a toast is shown and no screen is started.
        key.setText("  ");
        // iv_cancel is the view that runs the search here.
        Screens.tap(activity.findViewById(R.id.iv_cancel));
        assertEquals("检索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        key.setText("面膜");
        Screens.tap(activity.findViewById(R.id.iv_cancel));
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom5ShopMallSearchThingActivity.class.getName(), results.getComponent().getClassName());
        // The keyword is passed as the "string" extra and kept as one history entry until tv_clear
        // empties the list.
        assertEquals("面膜", results.getStringExtra("string"));
        RecyclerView history = activity.findViewById(R.id.recycler_view);
        assertEquals(1, history.getAdapter().getItemCount());
        Screens.tap(activity.findViewById(R.id.tv_clear));
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void theGroupRedPacketPageLoadsItsAddressAndOpensTheHelpPageItIsAskedFor() {
        RedPacketGroupDisActivity.actionStart(App.getInstance(), "http://web.example/group");
        Intent started = shadowOf(App.getInstance()).getNextStartedActivity();
        RedPacketGroupDisActivity activity = open(RedPacketGroupDisActivity.class, started);
        assertEquals("http://web.example/group", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_JUMP_REDPACKET_FRIENDDIS;
        // The notice's content is JSON whose url the help screen must receive.
        notice.content = "{\"url\":\"http://web.example/help\"}";
        RxBus.getDefault().sendRx(notice);
        // Runs the bus delivery on the main looper before the started intent is checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedPacketFriendDisActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("http://web.example/help", help.getStringExtra("url"));
    }

    @Test
    public void theGoldenEggGameIsThePageOfTheLoggedInPerson() {
        logIn();
        SmashGoldenEggMainActivity.actionStart(App.getInstance());
        // The page address carries the logged-in id 7 as personId, read when actionStart builds
        // the intent.
        assertEquals("https://apic.shop.example/v5.13.0/golden_eggs/view?personId=7",
                shadowOf(App.getInstance()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void anAlipayPaymentTheStandInLeavesUnpaidIsReportedAsFailed() throws Exception {
        // payMethod 2 is shown as 支付宝, and payment_up returns a form for sn S1.
        server.put("api.consumer.example/v5.7.1/credit_express_order/payment_query", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"sn\":\"S1\",\"type\":1,\"payMethod\":2,\"totalAmount\":\"99.00\",\"totalCredit\":10,\"isSufficient\":1,\"creditCartCompanyLists\":[]}}");
        server.put("api.consumer.example/v5.12.0/credit_order_up/payment_up",
                "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"sn\":\"S1\",\"type\":1,\"form\":\"app_id=1&biz_content=x\"}}");
        logIn();
        Intent intent = new Intent(App.getInstance(), ShopMallDaiZhiFuActivity.class).putExtra("id", 31L).putExtra("type", 1);
        ShopMallDaiZhiFuActivity activity = open(ShopMallDaiZhiFuActivity.class, intent);
        TextView amount = activity.findViewById(R.id.tv_pay_howmuch);
        // Waits for the amount so the payment_query reply has been applied before pay is tapped.
        idleUntil(() -> amount.getText().length() > 0);
        assertEquals("支付宝", ((TextView) activity.findViewById(R.id.tv_pay_type)).getText().toString());

        Screens.tap(activity.findViewById(R.id.rl_lijifukuan));
        // Waits for any toast; the one asserted is 支付失败, and the screen finishes.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("S1", JSONObject.parseObject(sentTo(server, "/v5.12.0/credit_order_up/payment_up").getString("body")).getString("sn"));
        // The sn is also saved in the app config under CONF_PAYMENT_SN.
        assertEquals("S1", AppConfig.getAppConfig(activity).get(AppConfig.CONF_PAYMENT_SN));
    }

    @Test
    public void aWeChatPaymentWithoutWeChatInstalledIsRefusedBeforeAnyRequest() throws Exception {
        // payMethod 1 selects the method whose app must be installed. With it missing, the tap
        // only shows a toast.
        server.put("api.consumer.example/v5.7.1/credit_express_order/payment_query", "{\"code\":\"000\",\"message\":\"成功\",\"data\":"
                + "{\"sn\":\"S2\",\"type\":1,\"payMethod\":1,\"totalAmount\":\"99.00\",\"totalCredit\":10,\"isSufficient\":1,\"creditCartCompanyLists\":[]}}");
        logIn();
        ShopMallDaiZhiFuActivity activity = open(ShopMallDaiZhiFuActivity.class,
                new Intent(App.getInstance(), ShopMallDaiZhiFuActivity.class).putExtra("id", 32L).putExtra("type", 1));
        TextView amount = activity.findViewById(R.id.tv_pay_howmuch);
        idleUntil(() -> amount.getText().length() > 0);

        Screens.tap(activity.findViewById(R.id.rl_lijifukuan));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("您还没有安装微信，请先安装微信再进行支付", ShadowToast.getTextOfLatestToast());
        // Filters on S2 so that requests made for S1 in other tests do not count.
        assertTrue(server.requests().stream().noneMatch(r -> r.getString("path").endsWith("/payment_up") && r.getString("body").contains("S2")));
    }

    @Test
    public void aSeckillProductOffersBuyingOnlyWhenItSaysSoAndLocksWhenGone() {
        // Opened by product and seckill ids. The bottom bar waits for a details notice on the bus.
        DohGoodsActivity activity = open(DohGoodsActivity.class, new Intent(App.getInstance(), DohGoodsActivity.class)
                .putExtra("creditProductId", "8").putExtra("secKill2Id", "9"));
        // The buy bar starts hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
        Notice buyable = new Notice();
        buyable.type = ConstanceValue.MSGGETGOODSDETAILS2;
        // An empty product object in a MSGGETGOODSDETAILS2 notice is enough to show the bar.
        buyable.content = new SecKill2CreditProductViewDtoOut();
        RxBus.getDefault().sendRx(buyable);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());

        Notice gone = new Notice();
        // A MSGGETGOODSDETAILS notice without content marks the goods as gone: the expired text is
        // shown and the bar is hidden again.
        gone.type = ConstanceValue.MSGGETGOODSDETAILS;
        RxBus.getDefault().sendRx(gone);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("商品过期不存在", ((TextView) activity.findViewById(R.id.tv_graphic_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
    }
}
