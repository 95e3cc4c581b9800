/*
 * Puts fragments into a bare FragmentActivity through host, then drives each one as a user would:
 * typing, ticking the agreement box, tapping, and draining or waiting on the main looper.
 * Assertions read the JSON bodies the server received, the extras of the started activity, or app
 * state such as the stored login. The selectPerson reply serves the whole class. The two login
 * tests use it to check that the login reply's token is passed on and that the returned person
 * becomes the logged-in user.
 */
package com.zalmevik.consumer.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.activity.ArticleCommentDialogActivity;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1.DohStockDialogFragment;

import java.util.List;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rows 23, 36, 47-54: fragments nothing in the tree hosts, each put in a plain FragmentActivity with the arguments it reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UnhostedFragmentsTest extends WithStandIn {

    @BeforeClass
    public static void putReplies() throws Exception {
        // Profile reply read after either login; its id, 47, is what the account test expects as
        // the stored uid.
        server.put("api.consumer.example/v1/Customer/selectPerson", "{\"code\":\"000\",\"data\":{\"id\":47,\"userId\":470,\"nickname\":\"小青\",\"firstPwd\":1}}");
    }

    /**
     * commitNow finishes the add before returning, so the fragment's views can be found straight
     * away.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Screens.open(FragmentActivity.class, new Intent(App.getInstance(), FragmentActivity.class));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void accountLoginSendsWhatWasTypedAndStoresTheUser() throws Exception {
        // The token in this reply must reappear in the profile request.
        server.put("api.consumer.example/v1/login4.4/customerTokenNew", "{\"code\":\"000\",\"data\":{\"token\":\"tok-47\"}}");
        FragmentActivity activity = host(AccountLoginFragment.newInstance());
        ((TextView) activity.findViewById(R.id.cet_account)).setText("member47");
        ((TextView) activity.findViewById(R.id.cet_password)).setText("secret47");
        ((CheckBox) activity.findViewById(R.id.cbRead)).setChecked(true);

        // The host finishing marks the end of the login flow, so request bodies are read only
        // after it.
        Screens.tap(activity.findViewById(R.id.bt_login));
        Idle.until(activity::isFinishing);

        JSONObject sent = Idle.body(server, "/v1/login4.4/customerTokenNew");
        assertEquals("member47", sent.getString("userName"));
        assertEquals("secret47", sent.getString("password"));
        // The token from the login reply is sent on to the profile request, linking the two calls.
        assertEquals("tok-47", server.request("/v1/Customer/selectPerson").getString("token"));
        // The stored uid comes from the profile reply's id (47), not its userId (470).
        assertEquals(Long.valueOf(47), App.getInstance().getLoginUid());
    }

    @Test
    public void phoneLoginAsksForACodeThenLogsInWithIt() throws Exception {
        server.put("api.consumer.example/v1/verifyCode/sendNew", "{\"code\":\"000\",\"data\":{}}");
        server.put("api.consumer.example//v1/login/customerphoneNewLogin", "{\"code\":\"000\",\"data\":{\"token\":\"tok-48\"}}");
        FragmentActivity activity = host(PhoneLoginFragment.newInstance());
        ((TextView) activity.findViewById(R.id.cet_phone_number)).setText("13800000048");
        Screens.tap(activity.findViewById(R.id.tb_get_validate_code));
        // The code request must carry the typed number as phonenumber.
        assertEquals("13800000048", Idle.body(server, "/v1/verifyCode/sendNew").getString("phonenumber"));

        ((TextView) activity.findViewById(R.id.cet_verification_code)).setText("480048");
        ((CheckBox) activity.findViewById(R.id.cbRead)).setChecked(true);
        Screens.tap(activity.findViewById(R.id.bt_login));
        Idle.until(activity::isFinishing);

        JSONObject sent = Idle.body(server, "/v1/login/customerphoneNewLogin");
        assertEquals("13800000048", sent.getString("phonenumber"));
        // The typed code goes as captcha.
        assertEquals("480048", sent.getString("captcha"));
        assertEquals("tok-48", server.request("/v1/Customer/selectPerson").getString("token"));
        assertTrue(App.getInstance().isLogin());
    }

    @Test
    public void oldMePageShowsMyCountsForMyCity() throws Exception {
        Screens.logIn();
        // The stored city is sent as city with the counts request, as asserted at the end.
        App.getInstance().setProperty("perf_city", "上海市");
        server.put("api.consumer.example/v1/myWorkbenchEndPoint/findByMyWorkbenchNews",
                "{\"code\":\"000\",\"data\":{\"giftTaskNum\":3,\"exchangeVoucherNum\":5,\"followNumber\":7,\"reservationNumber\":2}}");
        server.put("api.consumer.example/v1/Customer/personLevel", "{\"code\":\"000\",\"data\":{\"level\":3}}");
        FragmentActivity activity = host(Home3Fragment.newInstance(0));
        TextView follow = activity.findViewById(R.id.tv_followNum);
        // Waits on the follow count (followNumber 7). The other counts come from the same reply:
        // giftTaskNum 3, exchangeVoucherNum 5, reservationNumber 2.
        Idle.until(() -> "7".equals(follow.getText().toString()));

        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_activeNum)).getText().toString());
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_couponNum)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_unreadReservetion)).getText().toString());
        assertEquals("上海市", Idle.body(server, "/v1/myWorkbenchEndPoint/findByMyWorkbenchNews").getString("city"));
    }

    @Test
    public void oldPointsHomeListsWhatEveryoneExchangesAndOpensIt() throws Exception {
        server.put("api.example/v4.2.0/newCreditProduct/clientCrowdCreditProductList",
                "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":52,\"title\":\"保湿面膜\",\"credit\":300}]}}");
        FragmentActivity activity = host(new Custom4BoonHomePageFragment());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Idle.row gives a view with that id from a laid-out row; findContainingItemView turns it
        // back into the row to tap.
        View row = Idle.row(list, R.id.tv_name);
        assertEquals("保湿面膜", ((TextView) row).getText().toString());

        Screens.tap(list.findContainingItemView(row));
        Intent detail = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Custom4boonDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The product id travels as the string "52".
        assertEquals("52", detail.getStringExtra("pointsId"));
    }

    @Test
    public void outOfStockSheetClosesWhenTapped() {
        // An empty fragment, only so the host exists; the sheet is shown separately through the
        // fragment manager.
        FragmentActivity activity = host(new Fragment());
        DohStockDialogFragment sheet = DohStockDialogFragment.newInstance();
        sheet.show(activity.getSupportFragmentManager(), "stock");
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping the sheet's layout must dismiss it, so after draining the looper no fragment is
        // left under its tag.
        Screens.tap(sheet.getDialog().findViewById(R.id.cl_layout));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("stock"));
    }

    @Test
    public void oldArticleCommentsAreListedAndAReplyNamesTheCommenter() throws Exception {
        FragmentActivity activity = oldArticleWithOneComment();
        RecyclerView list = activity.findViewById(R.id.rv_view);
        View name = Idle.row(list, R.id.tv_comment_name);

        assertEquals("小李", ((TextView) name).getText().toString());
        assertEquals("补水三步", ((TextView) activity.findViewById(R.id.tv_article_title)).getText().toString());
        // The comment list request names the article as articleSystemId 54.
        assertEquals(54, Idle.body(server, "/v1/articleSystem/findArticleSystemCommentList").getLong("articleSystemId"));
        Screens.tap(list.findViewById(R.id.ll_comment_reply));
        Intent reply = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(ArticleCommentDialogActivity.class.getName(), reply.getComponent().getClassName());
        // Replying to comment 21 opens the comment screen with that id as parentId and the
        // commenter's name.
        assertEquals("21", reply.getStringExtra("parentId"));
        assertEquals("小李", reply.getStringExtra("comment_name"));
    }

    @Test
    public void aCommentPostedOnAnOldArticleIsAddedAboveTheOthers() throws Exception {
        FragmentActivity activity = oldArticleWithOneComment();
        RecyclerView list = activity.findViewById(R.id.rv_view);
        Idle.row(list, R.id.tv_comment_name);

        Notice posted = new Notice(); // what ArticleCommentDialogActivity sends once a comment is posted
        posted.type = ConstanceValue.MSG_TYPE_ARTICLE_COMMENT_SUCCESS;
        posted.content = new ArticleSystemCommentDtoOut(22L, 41L, "小王", "收藏了");
        // Goes out on the app's bus; the looper is drained next so the handler has run before the
        // rows are read.
        RxBus.getDefault().sendRx(posted);
        shadowOf(Looper.getMainLooper()).idle();

        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // The posted comment is inserted at index 0, pushing the loaded one to index 1.
        assertEquals(2, rows.size());
        assertEquals("小王", ((ArticleSystemCommentDtoOut) rows.get(0)).personName);
        assertEquals("小李", ((ArticleSystemCommentDtoOut) rows.get(1)).personName);
    }

    /** Article 54's old comment page, logged in, with 小李's one comment; returns its host. */
    private FragmentActivity oldArticleWithOneComment() throws Exception {
        Screens.logIn();
        server.put("api.example/v1/articleSystem/findArticleSystemById", "{\"code\":\"000\",\"data\":{\"id\":54,\"title\":\"补水三步\",\"commentNum\":1,\"authorType\":0}}");
        server.put("api.example/v1/articleSystem/findArticleSystemCommentList", "{\"code\":\"000\",\"data\":{\"totalElements\":1,"
                + "\"totalPages\":1,\"content\":[{\"id\":21,\"personName\":\"小李\",\"comment\":\"有用\"}]}}");
        // Only the article id "54" is given; the second argument is null.
        Custom3ArticleDetailsCommentFragment comments = Custom3ArticleDetailsCommentFragment.newInstance("54", null);
        FragmentActivity activity = host(comments);
        // Set after the fragment is added, as a pager does when a page becomes visible; the test
        // then expects the comment list to load.
        comments.setUserVisibleHint(true);
        return activity;
    }

    @Test
    public void oldChannelFeedListsItsArticlesAndOpensOne() throws Exception {
        server.put("api.example/v1/articleSystem/findArticleSystemPage", "{\"code\":\"000\",\"data\":{\"totalElements\":1,"
                + "\"totalPages\":1,\"content\":[{\"id\":50,\"title\":\"夏季防晒\",\"showType\":0}]}}");
        // Arguments the feed reads; id 5 is expected back as labelId in the page request.
        Bundle args = new Bundle();
        args.putLong("id", 5L);
        args.putString("name", "护肤");
        args.putInt("idkey", 1);
        NewsFragment feed = new NewsFragment();
        feed.setArguments(args);
        host(feed);
        feed.setUserVisibleHint(true);
        RecyclerView list = Idle.list(feed.getView(), 1);
        View title = Idle.row(list, R.id.tv_title);

        assertEquals("夏季防晒", ((TextView) title).getText().toString());
        assertEquals(5, Idle.body(server, "/v1/articleSystem/findArticleSystemPage").getLong("labelId"));
        Screens.tap(list.findContainingItemView(title));
        Intent article = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Custom3ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());
        // The article id goes as a long extra, 50.
        assertEquals(50L, article.getLongExtra("articleId", 0));
    }

    @Test
    public void oldHomeBuildsAFeedTabPerLabelOfMyCity() throws Exception {
        App.getInstance().setProperty("perf_city", "上海市");
        server.put("api.example/v1/articleSystem/findArticleSystemLabelList",
                "{\"code\":\"000\",\"data\":{\"articleSystemLabelDtoOutList\":[{\"id\":5,\"labelName\":\"护肤\"}]}}");
        FragmentActivity activity = host(Home1Fragment.newInstance(0));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Idle.until(() -> pager.getAdapter() != null);

        // One tab more than the number of labels: a single label gives 2, and that label's id and
        // name become tab 1's arguments.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("上海市", Idle.body(server, "/v1/articleSystem/findArticleSystemLabelList").getString("city"));
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals(5L, tab.getArguments().getLong("id"));
        assertEquals("护肤", tab.getArguments().getString("name"));
    }

    @Test
    public void oldStoreFinderListsTheCitysStoresNearMeAndOpensOne() throws Exception {
        App app = App.getInstance();
        app.setProperty("perf_city", "上海市");
        // Location is stored as strings; the request sends latitude as the same string "31.1".
        app.setProperty("jingweidu", "1");
        app.setProperty("perf_latitude", "31.1");
        app.setProperty("perf_longitude", "121.3");
        server.put("api.consumer.example/v1/Customer/shopNewThreeList", "{\"code\":\"000\",\"data\":{\"totalElements\":1,\"totalPages\":1,"
                + "\"content\":[{\"id\":51,\"name\":\"示例门店\",\"score\":\"9\",\"latitude\":\"31.2\",\"longitude\":\"121.4\"}]}}");
        FragmentActivity activity = host(new Home2Fragment());
        RecyclerView list = activity.findViewById(R.id.swipeTarget);
        View name = Idle.row(list, R.id.tv_shop_name);

        assertEquals("示例门店", ((TextView) name).getText().toString());
        JSONObject sent = Idle.body(server, "/v1/Customer/shopNewThreeList");
        assertEquals("上海市", sent.getString("city"));
        assertEquals("31.1", sent.getString("latitude"));
        Screens.tap(list.findContainingItemView(name));
        Intent store = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(51L, store.getLongExtra("id", 0));
        // The store's own coordinates go as a LatLng extra; doubles are compared within 1e-9.
        assertEquals(31.2, ((LatLng) store.getParcelableExtra("shopLlocationPoint")).latitude, 1e-9);
    }
}
