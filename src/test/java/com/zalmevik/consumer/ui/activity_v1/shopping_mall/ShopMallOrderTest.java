/*
 * Covers the mall's buying paths against canned JSON replies: the product dialog that adds to the
 * cart, buys at once or moves a cart item to another shop, the cart itself, order confirmation
 * with a red packet or a gift pack, and a section's more page. The dialog's mode comes from its
 * intent extras: type 0 is a product, 1 a cart item and 2 a gift pack, and each mode sends its own
 * request and starts a different next step. Most tests chain screens by taking the intent one
 * screen records and opening the next screen with it, so the extras are checked both when they are
 * sent and when they are read. Numbers are traced from reply to request: a quantity raised by one
 * tap, a red packet taken off a total, and a gift pack's total echoed into the saved order. The
 * local tap helper runs the main looper after each click so the next click is taken; Screens.tap
 * is used on its own where a single click is all that is needed.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.logIn;
import static com.zalmevik.consumer.testutil.Screens.open;
import static com.zalmevik.consumer.testutil.Screens.sentSince;
import static com.zalmevik.consumer.testutil.Screens.sentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding to the cart and buying now, the cart, confirming a mall order with a red packet or
 * a gift pack and a section's more page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ShopMallOrderTest extends WithStandIn {

    /**
     * Success envelope with its data object left open; each appended body closes both the data and
     * the envelope with "}}".
     */
    private static final String OK = "{\"code\":\"000\",\"message\":\"成功\",\"data\":";

    /** A click, then a frame, after which ButterKnife takes the next click. */
    private static void tap(Activity activity, int id) {
        Screens.tap(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The row may not be bound until the list has scrolled to it and been laid out, and
     * findViewHolderForAdapterPosition returns null for an unbound row. In the cart tests the
     * goods row is at position 1.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the product dialog as a logged-in user and waits until the shop name from the add
     * reply is shown. The reply names shop 4 with quantity 1, the values the buy and cart tests
     * trace from.
     */
    private ShopAddCartDialogActivity productDialog() throws Exception {
        server.put("api.consumer.example/v5.7.1/credit_cart/add", OK + "{\"productId\":8,\"quantity\":1,\"companyId\":4,\"companyName\":\"东门店\","
                + "\"isCompany\":1,\"type\":1,\"productName\":\"面霜\",\"price\":\"30\",\"credit\":0,\"usefulLife\":0,\"city\":\"北京市\",\"isNotAllowSend\":0}}");
        logIn();
        // The city set here is what the add request is expected to send as city.
        App.getInstance().setProperty("perf_city", "北京市");
        // the extras Custom4boonDetailsActivity sends for a product (type 0)
        ShopAddCartDialogActivity activity = open(ShopAddCartDialogActivity.class,
                new Intent(App.getInstance(), ShopAddCartDialogActivity.class).putExtra("id", 8L).putExtra("type", 0));
        TextView shop = activity.findViewById(R.id.shop);
        // An empty shop name means the add reply has not yet been applied.
        idleUntil(() -> shop.getText().length() > 0);
        return activity;
    }

    @Test
    public void aProductGoesIntoTheCartWithTheChosenShopAndQuantity() throws Exception {
        server.put("api.consumer.example/v5.7.1/credit_cart/save", OK + "{}}");
        ShopAddCartDialogActivity activity = productDialog();
        // In product mode the add request sends the product id as creditProductId 8.
        JSONObject asked = JSONObject.parseObject(sentTo(server, "/credit_cart/add").getString("body"));
        assertEquals(8, asked.getIntValue("creditProductId"));
        assertEquals("北京市", asked.getString("city"));
        assertEquals("东门店", ((TextView) activity.findViewById(R.id.shop)).getText().toString());

        // One tap on plus raises the quantity from the reply's 1 to 2, which the save request is
        // expected to send.
        tap(activity, R.id.number_right);
        tap(activity, R.id.add_cart);
        // Adding to the cart closes the dialog and opens the cart screen.
        idleUntil(activity::isFinishing);

        JSONObject saved = JSONObject.parseObject(sentTo(server, "/credit_cart/save").getString("body"));
        assertEquals(8, saved.getIntValue("creditProductId"));
        assertEquals(4, saved.getIntValue("companyId"));
        assertEquals(2, saved.getIntValue("quantity"));
        assertEquals(ShopCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyingNowOpensTheOrderConfirmationOfThatProduct() throws Exception {
        server.put("api.consumer.example/v5.25.0/credit_cart/settlement_now", OK + "{}}");
        ShopAddCartDialogActivity activity = productDialog();

        tap(activity, R.id.go_buy);
        idleUntil(activity::isFinishing);

        // The buy-now settlement sends the product id as productId, unlike the cart save, which
        // uses creditProductId.
        assertEquals(8, JSONObject.parseObject(sentTo(server, "/credit_cart/settlement_now").getString("body")).getIntValue("productId"));
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopOrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirmation gets quantity 1, product 8 and shop 4 from the add reply, and
        // confirmType 1 for a buy-now order; only the gift-pack path adds a type extra.
        assertEquals(1, confirm.getIntExtra("number", 0));
        assertEquals(8L, confirm.getLongExtra("productId", 0));
        assertEquals(4L, confirm.getLongExtra("companyId", 0));
        assertEquals(1, confirm.getIntExtra("confirmType", 0));
        assertFalse(confirm.hasExtra("type"));
    }

    /**
     * A cart with one shop, id 4, holding item 21 (product 8) with quantity 2, price 15 and
     * selected; %d sets settlementQuantity, which the settle button shows as its count and which
     * the empty-cart test sets to 0.
     */
    private static final String CART = OK + "{\"settlementQuantity\":%d,\"totalAmount\":\"30\",\"totalCredit\":0,\"selected\":1,\"creditCartCompanyLists\":"
            + "[{\"id\":4,\"name\":\"东门店\",\"isClose\":0,\"creditCartItemLists\":[{\"id\":21,\"productId\":8,\"name\":\"面霜\",\"price\":\"15\",\"credit\":0,"
            + "\"quantity\":2,\"selected\":1,\"label\":3,\"isBuy\":1,\"isMarketable\":1,\"type\":1}]}]}}";

    @Test
    public void theCartChangesAQuantityAndSettlesTheSelectedGoods() throws Exception {
        server.put("api.consumer.example/v5.7.1/credit_cart/list", String.format(CART, 1));
        server.put("api.consumer.example/v5.7.1/credit_cart/update", OK + "{}}");
        server.put("api.consumer.example/v5.7.1/credit_cart/settlement", OK + "{}}");
        logIn();
        ShopCartActivity activity = open(ShopCartActivity.class, new Intent(App.getInstance(), ShopCartActivity.class));
        TextView submit = activity.findViewById(R.id.submit);
        // The button text is filled in from the cart reply, so the test waits for it before
        // reading the count.
        idleUntil(() -> submit.getText().length() > 0 && submit.getText().toString().startsWith("去结算"));
        assertEquals("去结算（1）", submit.getText().toString());

        // Plus on the row of item 21 sends an update straight away, raising its quantity from 2 to
        // 3.
        Screens.tap(row(activity.findViewById(R.id.recycler_view), 1).findViewById(R.id.number_right));
        idleUntil(() -> sentTo(server, "/credit_cart/update") != null);
        JSONObject changed = JSONObject.parseObject(sentTo(server, "/credit_cart/update").getString("body"));
        assertEquals(21, changed.getIntValue("id"));
        assertEquals(3, changed.getIntValue("quantity"));

        tap(activity, R.id.submit);
        // Settling first sends the settlement request, and the confirmation starts only after
        // that, so the test polls for the started intent instead of reading it at once.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopOrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The cart starts the confirmation with confirmType 0; -1 as the default makes a missing
        // extra fail.
        assertEquals(0, confirm.getIntExtra("confirmType", -1));
    }

    @Test
    public void aCartItemMovedToAnotherShopReloadsTheCart() throws Exception {
        server.put("api.consumer.example/v5.7.1/credit_cart/list", String.format(CART, 1));
        server.put("api.consumer.example/v5.7.1/credit_cart/add", OK + "{\"productId\":8,\"quantity\":2,\"companyId\":5,\"companyName\":\"西门店\","
                + "\"isCompany\":1,\"type\":1,\"productName\":\"面霜\",\"price\":\"15\",\"credit\":0,\"usefulLife\":0,\"isNotAllowSend\":0}}");
        server.put("api.consumer.example/v5.7.1/credit_cart/switch_company_confirm", OK + "{}}");
        logIn();
        ShopCartActivity cart = open(ShopCartActivity.class, new Intent(App.getInstance(), ShopCartActivity.class));
        TextView submit = cart.findViewById(R.id.submit);
        idleUntil(() -> submit.getText().toString().startsWith("去结算"));
        // Counts the list requests sent so far, so a reload later shows up as a larger count.
        int listed = (int) sentSince(server, 0, "/credit_cart/list");

        Screens.tap(row(cart.findViewById(R.id.recycler_view), 1).findViewById(R.id.sel_shop));
        Intent pick = shadowOf(cart).getNextStartedActivity();
        // Choosing another shop opens the product dialog in cart-item mode: id is cart item 21,
        // not product 8, and type is 1.
        assertEquals(21L, pick.getLongExtra("id", 0));
        assertEquals(1, pick.getIntExtra("type", -1));
        ShopAddCartDialogActivity dialog = open(ShopAddCartDialogActivity.class, pick);
        TextView shop = dialog.findViewById(R.id.shop);
        idleUntil(() -> shop.getText().length() > 0);
        // In cart-item mode the add request sends creditCartItemId instead of a product id, and
        // the reply offers shop 5 with quantity 2.
        assertEquals(21, JSONObject.parseObject(sentTo(server, "/credit_cart/add").getString("body")).getIntValue("creditCartItemId"));

        tap(dialog, R.id.go_buy);
        // sentSince can throw a checked exception that this condition cannot pass on, so it is
        // rethrown as an AssertionError to fail the test. Waiting for a new list request confirms
        // that the cart reloaded after the move.
        idleUntil(() -> {
            try {
                return sentSince(server, 0, "/credit_cart/list") > listed;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // In cart-item mode buy-now moves the item: the request carries shop 5, item 21 and
        // quantity 2 from the reply, and the dialog closes.
        JSONObject moved = JSONObject.parseObject(sentTo(server, "/credit_cart/switch_company_confirm").getString("body"));
        assertEquals(5, moved.getIntValue("companyId"));
        assertEquals(21, moved.getIntValue("creditCartItemId"));
        assertEquals(2, moved.getIntValue("quantity"));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aCartWithNothingChosenIsNotSettled() throws Exception {
        server.put("api.consumer.example/v5.7.1/credit_cart/list", String.format(CART, 0));
        logIn();
        ShopCartActivity activity = open(ShopCartActivity.class, new Intent(App.getInstance(), ShopCartActivity.class));
        TextView submit = activity.findViewById(R.id.submit);
        idleUntil(() -> submit.getText().toString().startsWith("去结算"));
        // The request count before the tap marks where to start looking for a settlement request.
        int before = server.requests().size();

        tap(activity, R.id.submit);
        // With settlementQuantity 0, settling only shows a toast and sends nothing.
        assertEquals("您还没有选择商品哦", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sentSince(server, before, "/credit_cart/settlement"));
    }

    @Test
    public void theChosenRedPacketIsTakenOffAndTheOrderGoesToWeChatWithItsSn() throws Exception {
        // The reply offers a red packet balance of 10 on a total of 30, with isUseRedPacket 1 so
        // the switch is available.
        server.put("api.consumer.example/v5.7.1/credit_order_up/confirm", OK + "{\"isData\":1,\"isSufficient\":1,\"isFlag\":0,\"money\":\"10\","
                + "\"totalAmount\":\"30\",\"totalCredit\":0,\"isUseRedPacket\":1,\"creditCartCompanyLists\":[{\"id\":4,\"name\":\"东门店\","
                + "\"totalAmount\":\"30\",\"totalCredit\":0,\"totalQuantity\":2,\"creditCartItemLists\":[{\"id\":21,\"productId\":8,\"quantity\":2,\"price\":\"15\",\"credit\":0,\"label\":3}]}]}}");
        server.put("api.consumer.example/v5.7.1/credit_order_up/red_packet_product_list", OK
                + "{\"content\":[{\"id\":4,\"name\":\"东门店\",\"creditCartItemLists\":[{\"id\":21,\"name\":\"面霜\",\"quantity\":2,\"redPacketMoney\":\"8\",\"label\":3}]}]}}");
        server.put("api.consumer.example/v5.7.1/credit_order_up/save", OK + "{\"type\":1,\"sn\":\"S5\",\"creditOrderWxDtoOut\":{\"appid\":\"wx1\",\"prepayid\":\"p1\"}}}");
        logIn();
        // the all-zero extras the cart's settle sends (see the cart test)
        ShopOrderConfirmActivity activity = open(ShopOrderConfirmActivity.class, new Intent(App.getInstance(), ShopOrderConfirmActivity.class)
                .putExtra("number", 0).putExtra("id", 0L).putExtra("companyId", 0L).putExtra("productId", 0L).putExtra("confirmType", 0));
        TextView price = activity.findViewById(R.id.price);
        idleUntil(() -> price.getText().length() > 0);
        // The balance label is built from money 10.
        assertEquals("(余额10元)", ((TextView) activity.findViewById(R.id.red_package)).getText().toString());

        ((CompoundButton) activity.findViewById(R.id.sw)).setChecked(true);
        // Setting the switch is enough to open the red-packet goods picker; its started intent is
        // taken and opened.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopRedGoodsListDialogActivity.class.getName(), pick.getComponent().getClassName());
        ShopRedGoodsListDialogActivity redList = open(ShopRedGoodsListDialogActivity.class, pick);
        RecyclerView goods = redList.findViewById(R.id.recycler_view);
        // The item row is at position 1, so the test waits for more than one item before tapping
        // it.
        idleUntil(() -> goods.getAdapter().getItemCount() > 1);
        Screens.tap(row(goods, 1).findViewById(R.id.checkbox));
        tap(redList, R.id.submit);

        // Choosing the item takes the 10 balance off the total of 30, so the price reads 20.00.
        assertEquals("20.00", price.getText().toString());
        tap(activity, R.id.submit);
        idleUntil(activity::isFinishing);

        // The saved order carries payMethod 1, the reduced total 20.00 and item 21 with 10.00
        // taken from the red packet.
        JSONObject saved = JSONObject.parseObject(sentTo(server, "/credit_order_up/save").getString("body"));
        assertEquals(1, saved.getIntValue("payMethod"));
        assertEquals("20.00", saved.getString("totalAmount"));
        assertEquals(21, saved.getJSONArray("cartItemDtoIns").getJSONObject(0).getIntValue("id"));
        assertEquals("10.00", saved.getJSONArray("cartItemDtoIns").getJSONObject(0).getString("redPacketMoney"));
        // The type 1 and sn "S5" from the save reply are kept in the app config as the pending
        // payment.
        assertEquals("1", AppConfig.getAppConfig(activity).get(AppConfig.CONF_ORDERTYPE));
        assertEquals("S5", AppConfig.getAppConfig(activity).get(AppConfig.CONF_PAYMENT_SN));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGiftPackIsConfirmedAndSavedWithItsComboShopAndQuantity() throws Exception {
        // The gift-pack add reply gives shop 4, a price of 99 and a starting quantity of 1.
        server.put("api.consumer.example/v5.8.0/gift_packs_buy/add", OK + "{\"productId\":8,\"quantity\":1,\"mixQuantity\":2,\"companyId\":4,"
                + "\"companyName\":\"东门店\",\"isCompany\":1,\"type\":1,\"productName\":\"礼包\",\"price\":\"99\",\"credit\":0,\"usefulLife\":0,"
                + "\"city\":\"北京市\",\"isNotAllowSend\":0}}");
        server.put("api.consumer.example/v5.8.0/gift_packs_buy/confirm", OK + "{\"isData\":1,\"isSufficient\":1,\"isFlag\":0,\"money\":\"0\","
                + "\"totalAmount\":\"198\",\"totalCredit\":0,\"isUseRedPacket\":0,\"creditCartCompanyLists\":[]}}");
        server.put("api.consumer.example/v5.8.0/gift_packs_buy/save", OK + "{\"type\":0,\"sn\":\"G1\"}}");
        logIn();
        App.getInstance().setProperty("perf_city", "北京市");
        // the extras the web page's buy-now (AndroidForJs t_buynow) sends for gift pack 77
        ShopAddCartDialogActivity pick = open(ShopAddCartDialogActivity.class,
                new Intent(App.getInstance(), ShopAddCartDialogActivity.class).putExtra("id", 77L).putExtra("type", 2));
        TextView shop = pick.findViewById(R.id.shop);
        idleUntil(() -> shop.getText().length() > 0);
        // Gift-pack mode sends the id as giftBagComboId, where product mode uses creditProductId
        // and cart-item mode creditCartItemId.
        assertEquals(77, JSONObject.parseObject(sentTo(server, "/gift_packs_buy/add").getString("body")).getIntValue("giftBagComboId"));
        // One tap on plus brings the quantity to 2 before buying.
        tap(pick, R.id.number_right);
        tap(pick, R.id.go_buy);

        Intent confirm = shadowOf(pick).getNextStartedActivity();
        // The gift-pack path adds type 1 to the confirmation intent, which the product buy-now
        // leaves out; the confirmation then uses the gift-pack requests.
        assertEquals(1, confirm.getIntExtra("type", 0));
        ShopOrderConfirmActivity activity = open(ShopOrderConfirmActivity.class, confirm);
        idleUntil(() -> sentTo(server, "/gift_packs_buy/confirm") != null);
        JSONObject asked = JSONObject.parseObject(sentTo(server, "/gift_packs_buy/confirm").getString("body"));
        assertEquals(77, asked.getIntValue("giftBagComboId"));
        // Confirmation sends combo 77, quantity 2 and shop 4 taken from the dialog.
        assertEquals(2, asked.getIntValue("quantity"));
        assertEquals(4, asked.getIntValue("companyId"));
        TextView total = activity.findViewById(R.id.price);
        // The shown total is the reply's totalAmount of 198, which is 2 times the price of 99, and
        // the save request is expected to send it back unchanged.
        idleUntil(() -> "198".contentEquals(total.getText()));

        tap(activity, R.id.submit);
        idleUntil(activity::isFinishing);
        JSONObject saved = JSONObject.parseObject(sentTo(server, "/gift_packs_buy/save").getString("body"));
        assertEquals(77, saved.getIntValue("giftBagComboId"));
        assertEquals(2, saved.getIntValue("quantity"));
        assertEquals("198", saved.getString("totalAmount"));
    }

    @Test
    public void aSectionsMorePageListsItsGoodsAndATapOpensOne() throws Exception {
        server.put("api.consumer.example/v5.7.1/mf_select/yx_all_product", OK + "{\"content\":[{\"id\":\"8\",\"title\":\"面霜\","
                + "\"price\":\"30\",\"credit\":0,\"openType\":\"0\"}],\"totalPages\":1,\"totalElements\":1}}");
        // actionStart takes the section id "5" and a title, and the intent it records opens the
        // screen.
        Custom5_7SeeMoreActivity.actionStart(App.getInstance(), "5", "新品");
        Custom5_7SeeMoreActivity activity = open(Custom5_7SeeMoreActivity.class, shadowOf(App.getInstance()).getNextStartedActivity());
        // mDatas is read directly to see when the first page has been loaded.
        idleUntil(() -> activity.mDatas.size() == 1);

        JSONObject asked = JSONObject.parseObject(sentTo(server, "/mf_select/yx_all_product").getString("body"));
        assertEquals("5", asked.getString("id"));
        // The first request asks for page 0 of section 5.
        assertEquals(0, asked.getIntValue("pageNumber"));
        // A tap on the first row's item opens the details screen for that item.
        Screens.tap(row(activity.findViewById(R.id.recycler_view), 0).findViewById(R.id.ll_ll1));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity.class.getName(), details.getComponent().getClassName());
    }
}
