/*
 * Each test wires an adapter with data parsed from JSON, shows it, acts on one row, then checks an
 * outcome. Most outcomes are started intents; others are a map intent, a toast, bound text or
 * section expansion. show attaches the list to an activity and idles the looper. tap scrolls to a
 * row, lays the list out, finds the row by adapter position, taps a view in it and idles again.
 * started pops the next intent that host started and checks its class against the app package
 * prefix, so each call consumes one intent, in the order the taps started them. Adapters built
 * with host start their screens from it; two tests read intents from another context instead.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.talvodor.pmall.dto.Activity2ConsumerViewDtoOut;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.talvodor.pmall.dto.CouponWalletPageDtoOut;
import com.talvodor.pmall.dto.CreditCartCompanyListDtoOut;
import com.talvodor.pmall.dto.CreditOrderPageDtoOut;
import com.talvodor.pmall.dto.CustomerOrderConfirmCompanyListDtoOut;
import com.talvodor.pmall.dto.CustomerOrderUseRedPacketCompanyDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillConfirmCompanyListDtoOut;
import com.talvodor.pmall.dto.GiftTaskReceiveDtoOut;
import com.talvodor.pmall.dto.MfyxListDtoOut;
import com.talvodor.pmall.dto.ProcessTreatmentDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.bean.ReleaseMultiItemBean;
import com.zalmevik.consumer.bean.storedetails.Level0Item;
import com.zalmevik.consumer.bean.storedetails.ShopVieweTwoDtoOutEntityModel;
import com.zalmevik.consumer.ui.activity.TreatmentDetailsActivity;
import com.zalmevik.consumer.ui.activity.TreatmentEvaluateActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.MfyxListAdapter;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.ShopMallOrderConfirmAdapter;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.ShopRedGoodsListAdapter;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.ShoppingMallCartAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * List-item hand-offs: each adapter is built as its host
 * screen builds it, a row is bound, the view the adapter listens on is tapped, and the screen it
 * starts is checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ListHandOffTest {

    /**
     * Created with each test instance, and JUnit makes a new instance per test, so intents started
     * in one test are never seen by another.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        return show(host, adapter);
    }

    /**
     * Makes the list the activity's content, then idles the main looper so work posted while
     * attaching runs before the caller looks for rows.
     */
    private static RecyclerView show(Activity host, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Scrolls to the given row and taps the view with this id in it. */
    private static void tap(RecyclerView list, int row, int id) {
        // Scrolling first matters for rows off screen, because findViewHolderForAdapterPosition
        // returns null for a position with no bound holder.
        list.scrollToPosition(row);
        Screens.layOut(list);
        // The lookup is by adapter position, not child index, so leading rows such as headers do
        // not change which row is found.
        View view = list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
        assertNotNull("row " + row + " has no view " + id, view);
        Screens.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The screen is named relative to the app package, for example
     * "ui.activity.NearbyShopActivity"; a missing intent fails with "nothing started".
     */
    private Intent started(String screen) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals("com.zalmevik.consumer." + screen, intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Copies the parsed array into a new ArrayList, so each adapter gets a modifiable list.
     */
    private static <T> List<T> listOf(Class<T> type, String json) {
        return new ArrayList<>(JSON.parseArray(json, type));
    }

    @Test
    public void f19NavigateToAShopInTheMapAppInstalled() {
        // The latitude and the "perf_location_lotitude" property together give the adapter the
        // current position to route from; the later test shows an empty latitude counts as no fix.
        App.getInstance().setProperty("perf_location_latitude", "30.5");
        App.getInstance().setProperty("perf_location_lotitude", "114.4");
        // Registering a package under this name makes the map app appear installed, so the adapter
        // builds that app's own route link.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        shadowOf(host.getPackageManager()).installPackage(amap);
        RecyclerView list = show(new Active2Home2Adapter(host, listOf(ShopListHereDtoOut.class,
                "[{\"name\":\"光谷店\",\"score\":\"9\",\"shopDistance\":\"1.2\",\"latitude\":\"30.51\",\"longitude\":\"114.41\"}]"), true));

        tap(list, 0, R.id.tv_navigation);

        // The intent is aimed at that package directly, and its URI carries the source
        // application, the start latitude as slat and the shop name as dname.
        Intent map = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("com.autonavi.minimap", map.getPackage());
        assertTrue(map.getDataString(), map.getDataString().startsWith("androidamap://route?sourceApplication=zalmevik_consumer&slat="));
        assertTrue(map.getDataString(), map.getDataString().contains("&dname=光谷店&"));
    }

    @Test
    public void f19WithNoMapAppTheMapSdkHandsTheShopToTheDevice() {
        // The same fix, but here no map package is installed and a geo URI is resolvable instead.
        App.getInstance().setProperty("perf_location_latitude", "30.5");
        App.getInstance().setProperty("perf_location_lotitude", "114.4");
        // The shadow package manager is told this exact geo URI resolves to an activity, so the
        // hand-off to the device finds a handler.
        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=30.51,114.41"));
        ResolveInfo mapApp = new ResolveInfo();
        mapApp.activityInfo = new ActivityInfo();
        mapApp.activityInfo.packageName = "com.example.maps";
        mapApp.activityInfo.name = "Map";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(geo, mapApp);
        RecyclerView list = show(new HomePageLookAtMoreShopAdapter(host, listOf(ShopListHereDtoOut.class,
                "[{\"name\":\"光谷店\",\"score\":\"9\",\"shopDistance\":\"1.2\",\"latitude\":\"30.51\",\"longitude\":\"114.41\"}]"), true));

        tap(list, 0, R.id.tv_navigation);

        // This intent is started from the application rather than host, so it is read from the App
        // shadow; its URI carries the shop's coordinates 30.51 and 114.41.
        assertEquals("geo:0,0?q=30.51,114.41", shadowOf(App.getInstance()).getNextStartedActivity().getDataString());
    }

    @Test
    public void f19WithoutAFixNoMapOpens() {
        // An empty latitude means no fix, so the tap starts nothing and shows the toast checked
        // below instead.
        App.getInstance().setProperty("perf_location_latitude", "");
        RecyclerView list = show(new Active2Home2Adapter(host, listOf(ShopListHereDtoOut.class,
                "[{\"name\":\"光谷店\",\"score\":\"9\",\"shopDistance\":\"1.2\",\"latitude\":\"30.51\",\"longitude\":\"114.41\"}]"), true));
        tap(list, 0, R.id.tv_navigation);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("系统无法获取您的当前位置，无法使用导航功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void f21AGiftOfAnActivityOpensItsDetailsOrTheShopsThatRedeemIt() {
        Active2DetailsAdapter adapter = new Active2DetailsAdapter(host);
        // One gift in the activity; the adapter binds it at row 1, after a leading row.
        adapter.setList(JSON.parseObject("{\"activityName\":\"春季\",\"activityId\":\"8\",\"hetFlag\":\"0\",\"activcityOverType\":\"0\","
                + "\"activityGifts\":[{\"id\":\"21\",\"giftId\":\"33\",\"name\":\"面膜\"}]}", Activity2ConsumerViewDtoOut.class));
        RecyclerView list = show(adapter);

        tap(list, 1, R.id.iv_gift_picture);
        // The picture opens the gift details using giftId 33, not the row id 21.
        assertEquals(33L, started("ui.activity.Active2GiftDetailsActivity").getLongExtra("id", -1));
        tap(list, 1, R.id.bt_nearby_shop);
        Intent shops = started("ui.activity.NearbyShopActivity");
        // The nearby-shop button passes the row id 21 as couponId and the activityId 8 as
        // activeId, both as strings.
        assertEquals("21", shops.getStringExtra("couponId"));
        assertEquals("8", shops.getStringExtra("activeId"));
    }

    @Test
    public void f21ACouponOfAnActivityWithoutAnOverTypeIsTappedWithoutACrash() {
        Active2DetailsAdapter adapter = new Active2DetailsAdapter(host);
        // This activity has no activcityOverType field, and its one coupon is bound at row 2.
        adapter.setList(JSON.parseObject("{\"activityName\":\"春季\",\"activityId\":\"8\",\"hetFlag\":\"0\","
                + "\"activity2ConsumerItemAllDtoOut\":{\"title\":\"卡券\",\"activityItems\":[{\"id\":\"31\",\"name\":\"代金券\"}]}}", Activity2ConsumerViewDtoOut.class));
        RecyclerView list = show(adapter);

        list.scrollToPosition(2);
        Screens.layOut(list);
        // The whole row is tapped; the test only requires that nothing crashes and no screen
        // starts.
        Screens.tap(list.findViewHolderForAdapterPosition(2).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void f22AnUnusedTicketOpensTheShopsAndAUsedOneItsRecord() {
        // Three tickets: one unused (useState 1), then two used ones (useState 2) whose couponType
        // 1 or 2 decides which record screen opens.
        RecyclerView list = show(new Active2MyGiftTicketAdapter(host, listOf(CouponWalletPageDtoOut.class,
                "[{\"couponId\":5,\"activityConsumerId\":6,\"useState\":1},{\"couponId\":7,\"couponType\":1,\"useState\":2},"
                        + "{\"couponId\":9,\"couponType\":2,\"useState\":2}]")));

        tap(list, 0, R.id.iv_ticket);
        Intent shops = started("ui.activity.NearbyShopActivity");
        // couponId 5 and activityConsumerId 6 are numbers in the JSON but leave as string extras.
        assertEquals("5", shops.getStringExtra("couponId"));
        assertEquals("6", shops.getStringExtra("activeId"));
        tap(list, 1, R.id.iv_ticket);
        // A used ticket with couponType 1 opens the gift record screen and one with couponType 2
        // the coupon record screen; each passes its couponId as the long extra ticketId.
        assertEquals(7L, started("ui.activity.Active2GiftUseRecordActivity").getLongExtra("ticketId", -1));
        tap(list, 2, R.id.iv_ticket);
        assertEquals(9L, started("ui.activity.Active2CouponUseRecordActivity").getLongExtra("ticketId", -1));
    }

    @Test
    public void f24AReservationIsCancelledOrItsReasonRead() {
        MyReservationAdapter adapter = new MyReservationAdapter(host);
        // The rows differ in reservationState (1, 2, 4) and treatmentItem, and the same button
        // bt_event leads to a different screen for each.
        adapter.setList(listOf(ReservationConsumerMyReservationDtoOut.class,
                "[{\"reservationId\":5,\"reservationNumber\":\"R5\",\"treatmentItem\":\"0\",\"reservationState\":\"1\"},"
                        + "{\"reservationId\":6,\"reservationNumber\":\"R6\",\"treatmentItem\":\"1\",\"reservationState\":\"2\"},"
                        + "{\"reservationId\":7,\"reservationNumber\":\"R7\",\"treatmentItem\":\"0\",\"reservationState\":\"4\"}]"));
        RecyclerView list = show(adapter);

        tap(list, 0, R.id.bt_event);
        // The row with state 1 opens the cancel screen and passes reservationState "2", not the
        // row's own "1".
        Intent cancel = started("ui.activity.CancelReasonActivity");
        assertEquals("5", cancel.getStringExtra("reservationId"));
        assertEquals("2", cancel.getStringExtra("reservationState"));
        // The row with state 2 opens the screen for reading the reason instead.
        tap(list, 1, R.id.bt_event);
        assertEquals("6", started("ui.activity.LookCannelSeasonActivity").getStringExtra("reservationId"));
        // The row with state 4 opens the cancel screen too, this time with reservationState "5".
        tap(list, 2, R.id.bt_event);
        assertEquals("5", started("ui.activity.CancelReasonActivity").getStringExtra("reservationState"));
    }

    @Test
    public void f25AReceivedGiftIsRated() {
        GiftCollectionRecordAdapter adapter = new GiftCollectionRecordAdapter(host);
        // The extras checked below are copied from this row; fullName leaves under the key
        // "fullname".
        adapter.setList(listOf(GiftTaskReceiveDtoOut.class, "[{\"productId\":3,\"activityBasePartakeId\":4,"
                + "\"image\":\"http://img.example/g.png\",\"fullName\":\"面膜\",\"isComment\":0,\"exchangeNumber\":1}]"));
        RecyclerView list = show(adapter);

        tap(list, 0, R.id.tv_evaluate);
        Intent rate = started("ui.activity.Gift_EvaluateActivity");
        assertEquals(3L, rate.getLongExtra("productId", -1));
        assertEquals(4L, rate.getLongExtra("activityBasePartakeId", -1));
        assertEquals("http://img.example/g.png", rate.getStringExtra("image"));
        assertEquals("面膜", rate.getStringExtra("fullname"));
    }

    @Test
    public void f25ATreatmentStepIsRated() {
        // The adapter gets the TreatmentDetailsActivity itself, so the rating screen is started
        // from it and read from its shadow rather than from host.
        TreatmentDetailsActivity details = Robolectric.buildActivity(TreatmentDetailsActivity.class, new Intent().putExtra("id", 2L)).setup().get();
        // The whole AreaInfo row is passed on as the Serializable extra "AreaInfo", checked
        // through its companyName.
        RecyclerView list = show(details, new TreatmentDetailsAdapter(details, listOf(ProcessTreatmentDtoOut.AreaInfo.class,
                "[{\"processType\":\"2\",\"companyName\":\"光谷店\",\"reviewId\":\"0\"}]")));

        tap(list, 0, R.id.tv_evaluate);
        Intent rate = shadowOf(details).getNextStartedActivity();
        assertEquals(TreatmentEvaluateActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals("光谷店", ((ProcessTreatmentDtoOut.AreaInfo) rate.getSerializableExtra("AreaInfo")).companyName);
    }

    @Test
    public void f27APostOpensItsTagPageOrItsVideo() {
        // listViewType 5 with one label: the row has a play button and a nested tag list.
        BeautifulTellArticlePageDtoOut post = JSON.parseObject("{\"id\":12,\"listViewType\":5,\"nickname\":\"小美\","
                + "\"labels\":[{\"id\":4,\"labelName\":\"#护肤#\"}],\"images\":[]}", BeautifulTellArticlePageDtoOut.class);
        RecyclerView list = show(new PostListAdapter(new ArrayList<>(Arrays.asList(new ReleaseMultiItemBean(post)))));

        // The play button opens the post's page, with the id 12 under the extra "ID".
        tap(list, 0, R.id.iv_play);
        assertEquals(12L, started("ui.activity.beauty.BeautyInfomationActivity").getLongExtra("ID", -1));
        // The tags sit in a nested RecyclerView inside the row; it is measured and laid out by
        // hand so its first tag exists to tap.
        RecyclerView tags = list.getChildAt(0).findViewById(R.id.tagList);
        tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        tags.layout(0, 0, 1080, 200);
        Screens.tap(tags.getChildAt(0));
        Intent tag = started("ui.activity.beauty.BeautyOneItemActivity");
        // The tag's numeric id 4 leaves as the string "4", and its labelName as name.
        assertEquals("4", tag.getStringExtra("typeId"));
        assertEquals("#护肤#", tag.getStringExtra("name"));
    }

    @Test
    public void f28AnArticlesAuthorOpensTheirPage() {
        // The saved login with uid 7 supplies the personId sent to the author screen.
        User user = new User();
        user.uid = 7L;
        App.getInstance().saveLoginInfo(user);
        MultiltemEntityModel article = new MultiltemEntityModel();
        article.title = "夏日护肤";
        // authorType 1 leads to type "2" in the intent, and authorId 15 is passed as authorId.
        article.authorType = 1;
        article.authorId = 15L;
        RecyclerView list = show(new Custom3HomeAdapter(new ArrayList<>(Arrays.asList(article))));

        tap(list, 0, R.id.tv_name);
        Intent author = started("ui.activity.Custom3BeautyConsultantActivity");
        assertEquals(15L, author.getLongExtra("authorId", -1));
        assertEquals(7L, author.getLongExtra("personId", -1));
        assertEquals("2", author.getStringExtra("type"));
    }

    @Test
    public void f29AVoidPointsOrderCallsTheServiceLine() {
        // With CALL_PHONE granted, the test can expect a direct ACTION_CALL intent; the number
        // dialled comes from AppConfig.phone400.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        AppConfig.phone400 = "4008001234";
        // orderStatus 7 with price "0"; the first action button, tv_1, of this row dials the
        // service line.
        RecyclerView list = show(new BoonOrderAdapter(R.layout.item_custom4_order_all, listOf(CreditOrderPageDtoOut.class,
                "[{\"sn\":\"S2\",\"orderStatus\":7,\"companyId\":1,\"creditProductId\":45,\"credit\":10,\"price\":\"0\"}]"), 0, "", ""));

        tap(list, 0, R.id.tv_1);
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());
    }

    @Test
    public void f29ARefundedPointsOnlyOrderWithoutAPriceShowsItsRefund() {
        // orderStatus 9 with no price field at all; binding must still work and show the refund
        // text with credit 10.
        RecyclerView list = show(new BoonOrderAdapter(R.layout.item_custom4_order_all, listOf(CreditOrderPageDtoOut.class,
                "[{\"sn\":\"S3\",\"orderStatus\":9,\"companyId\":1,\"creditProductId\":45,\"credit\":10}]"), 0, "", ""));

        // No tap is needed: the check reads the text bound during show.
        TextView text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text);
        assertEquals("退款已完成10积分", text.getText().toString());
    }

    @Test
    public void f30ACartProductOpensItsPage() {
        RecyclerView list = show(new ShoppingMallCartAdapter(host, listOf(CreditCartCompanyListDtoOut.class,
                "[{\"name\":\"旗舰店\",\"isClose\":0,\"creditCartItemLists\":[{\"productId\":77,\"name\":\"精华\",\"price\":\"9.9\","
                        + "\"credit\":0,\"quantity\":1,\"selected\":1,\"editSelected\":0,\"label\":3,\"isMarketable\":1,\"type\":1}]}]")));
        // Taps main_layout in each child that has one, so the product row is reached whatever rows
        // precede it; started then reads the first intent.
        for (int row = 0; row < list.getChildCount(); row++) {
            if (list.getChildAt(row).findViewById(R.id.main_layout) != null) tap(list, row, R.id.main_layout);
        }
        // productId 77 leaves as the string extra pointsId.
        assertEquals("77", started("ui.activity.Custom4boonDetailsActivity").getStringExtra("pointsId"));
    }

    @Test
    public void f30SeeMoreOfAMallSection() {
        RecyclerView list = show(new MfyxListAdapter(host, listOf(MfyxListDtoOut.class,
                "[{\"id\":\"3\",\"title\":\"护肤\",\"isShow\":1,\"listDtoOut\":{\"content\":[]}}]")));
        // The last child holds the see-more image, after the section's empty content.
        tap(list, list.getChildCount() - 1, R.id.iv_image);
        Intent more = started("ui.activity_v1.shopping_mall.Custom5_7SeeMoreActivity");
        // The section id "3" is passed as fenleiid, and its title as title.
        assertEquals("3", more.getStringExtra("fenleiid"));
        assertEquals("护肤", more.getStringExtra("title"));
    }

    @Test
    public void aRedPacketProductNamedWithAForeignImageIsStillListed() {
        RecyclerView list = show(new ShopRedGoodsListAdapter(host, listOf(CustomerOrderUseRedPacketCompanyDtoOut.class,
                "[{\"name\":\"旗舰店\",\"creditCartItemLists\":[{\"name\":\"<img src='tag.png'>精华\",\"label\":3,\"image\":\"\"}]}]")));

        Screens.layOut(list);
        // Row 1 is the product, after the shop row at 0.
        android.widget.TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name);
        assertTrue(name.getText().toString(), name.getText().toString().contains("精华"));
    }

    @Test
    public void f31OrderConfirmationShowsThePurchaseRules() {
        RecyclerView list = show(new ShopMallOrderConfirmAdapter(host, listOf(CustomerOrderConfirmCompanyListDtoOut.class,
                "[{\"name\":\"旗舰店\",\"totalAmount\":\"0\",\"totalCredit\":10,\"totalQuantity\":1,\"creditCartItemLists\":[]}]")));
        // Row 1 holds the purchase-rules notice, which opens DefWeb2Activity with a help URL.
        tap(list, 1, R.id.notic);
        assertEquals("http://shop-help.example/v1/help/view?code=on181107", started("ui.activity.DefWeb2Activity").getStringExtra("url"));

        // The same check with a second adapter: show replaces the host's content view, and the
        // help URL differs only in its host.
        list = show(new DohOrderConfirmAdapter(host, listOf(CustomerSeckillConfirmCompanyListDtoOut.class,
                "[{\"name\":\"旗舰店\",\"totalAmount\":\"0\",\"totalCredit\":10,\"totalQuantity\":1,\"customerSeckillConfirmItemLists\":[]}]")));
        tap(list, 1, R.id.notic);
        assertEquals("http://docs.example/v1/help/view?code=on181107", started("ui.activity.DefWeb2Activity").getStringExtra("url"));
    }

    @Test
    public void aShopSectionHeaderTappedAfterAnotherWasBoundTogglesItsOwnSection() {
        Level0Item coupons = new Level0Item();
        coupons.title = "优惠券";
        Level0Item cases = new Level0Item();
        cases.title = "成功案例";
        // Both sections are empty, so after expandAll the two headers sit at rows 0 and 1.
        ExpandableItemAdapter adapter = new ExpandableItemAdapter(new ArrayList<MultiItemEntity>(Arrays.asList(coupons, cases)), null);
        adapter.expandAll();
        RecyclerView list = show(adapter);

        // Each tap must toggle the section of the header that was tapped, not the last one bound,
        // so after the two taps both are collapsed.
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Screens.tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertFalse(coupons.isExpanded());
        assertFalse(cases.isExpanded());
    }

    @Test
    public void aSuccessCaseSectionShowsNoNestedList() {
        Level0Item cases = new Level0Item();
        cases.title = "成功案例";
        // One sub-item under the success-case section; once expanded, it appears at row 1.
        cases.getSubItems().add(new ShopVieweTwoDtoOutEntityModel());
        ExpandableItemAdapter adapter = new ExpandableItemAdapter(new ArrayList<MultiItemEntity>(Arrays.asList(cases)), null);
        adapter.expandAll();
        RecyclerView list = show(adapter);

        // For this section the row's nested list is left without an adapter.
        assertNull(((RecyclerView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.nest_list)).getAdapter());
    }

    @Test
    public void aShopSectionRowBoundAgainAfterALowerHeaderKeepsItsOwnSection() {
        Level0Item cases = new Level0Item();
        cases.title = "成功案例";
        cases.getSubItems().add(new ShopVieweTwoDtoOutEntityModel());
        Level0Item coupons = new Level0Item();
        coupons.title = "优惠券";
        ExpandableItemAdapter adapter = new ExpandableItemAdapter(new ArrayList<MultiItemEntity>(Arrays.asList(cases, coupons)), null);
        // Expanding section 0 gives rows: its header, its one item, then the coupon header at row
        // 2.
        adapter.expand(0);
        RecyclerView list = show(adapter);

        // Rebinding row 1 after the lower header was bound must keep it in its own section, shown
        // here by no toast appearing.
        adapter.notifyItemChanged(1);
        Screens.layOut(list);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
