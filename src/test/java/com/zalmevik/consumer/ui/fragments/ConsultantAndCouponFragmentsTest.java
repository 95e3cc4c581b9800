/*
 * Tests the consultant profile tabs in Custom3BeautyConsultantActivity and the coupon list in
 * Active2MyGiftTicketActivity. The consultant replies are registered once in putReplies, and a
 * test that changes one restores it afterwards; coupon replies are set inside each test because
 * the two coupon tests need different lists. tab moves a pager to a given page without animation,
 * idles, then fetches that page's fragment and its list through Idle.list. The tests tap rows and
 * check which activity was started and with which extras, or which fields a request body carried.
 */
package com.zalmevik.consumer.ui.fragments;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.Active2GiftTaskActivity;
import com.zalmevik.consumer.ui.activity.Active2MyGiftTicketActivity;
import com.zalmevik.consumer.ui.activity.Custom3ArticleDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom3BeautyConsultantActivity;
import com.zalmevik.consumer.ui.activity.Custom3ProgrammeDetails;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The consultant profile tabs and my coupons, in the hosts that open them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ConsultantAndCouponFragmentsTest extends WithStandIn {

    /**
     * Consultant with authorId 3, personId 4 and shopId 6; one test strips personId and shopId
     * from this text with replace.
     */
    private static final String CONSULTANT = "{\"code\":\"000\",\"data\":{\"articleSystemAuthorDtoOut\":"
            + "{\"authorId\":3,\"personId\":4,\"shopId\":6,\"name\":\"王顾问\",\"authorType\":\"2\"}}}";

    @BeforeClass
    public static void putReplies() throws Exception {
        server.put("api.example/v1/article_system_author/MainList", CONSULTANT);
        // One project with id 70 in company 6.
        server.put("api.example/v1/article_system_author/MainShowCompanyList", "{\"code\":\"000\",\"data\":{\"content\":"
                + "[{\"id\":70,\"companyId\":6,\"name\":\"深层补水\",\"preferentialPrice\":\"99\",\"originalPrice\":\"199\"}]}}");
        // One column article with id 7.
        server.put("api.example/v1/article_system_author/MainchenggongList", "{\"code\":\"000\",\"data\":{\"totalElements\":1,"
                + "\"totalPages\":1,\"content\":[{\"id\":7,\"title\":\"补水三步\",\"showType\":0}]}}");
    }

    /**
     * Saves uid 41 before every test; 41 is the personId the coupon list request must carry.
     */
    @Before
    public void logIn() {
        User user = new User();
        user.uid = 41L;
        App.getInstance().saveLoginInfo(user);
    }

    /**
     * Waits for the pager adapter, then switches to the page at once so the fragment is created
     * when the looper idles. The same page index is then passed to instantiateItem to get that
     * fragment.
     */
    private static RecyclerView tab(FragmentActivity activity, int pagerId, int page) throws Exception {
        ViewPager pager = activity.findViewById(pagerId);
        Idle.until(() -> pager.getAdapter() != null);
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        return Idle.list(tab.getView(), 1);
    }

    /**
     * The extras match the ids in CONSULTANT, with type passed as the string "2".
     */
    private static Custom3BeautyConsultantActivity consultant() {
        Intent intent = new Intent(App.getInstance(), Custom3BeautyConsultantActivity.class)
                .putExtra("authorId", 3L).putExtra("personId", 4L).putExtra("companyId", 6L).putExtra("type", "2");
        return Robolectric.buildActivity(Custom3BeautyConsultantActivity.class, intent).setup().get();
    }

    @Test
    public void aGoodAtProjectOpensItsProgramme() throws Exception {
        Custom3BeautyConsultantActivity activity = consultant();
        // Page 0 holds the projects the consultant is good at.
        RecyclerView list = tab(activity, R.id.viewpager, 0);
        // Idle.row waits for a row carrying tv_title; the text is then read from the list.
        Idle.row(list, R.id.tv_title);
        assertEquals("深层补水", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // 4 is the personId from the extras and the reply.
        assertEquals(4, Idle.body(server, "/v1/article_system_author/MainShowCompanyList").getLong("personId"));

        Screens.tap(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom3ProgrammeDetails.class.getName(), next.getComponent().getClassName());
        // The project id, 70, is passed on as serviceShowCompanyId.
        assertEquals(70, next.getLongExtra("serviceShowCompanyId", 0));
    }

    @Test
    public void aGoodAtProjectOfAConsultantWithNoPersonOrShopIdOpensItsProgramme() throws Exception {
        // Drops the matched text, so the consultant reply has neither personId nor shopId.
        server.put("api.example/v1/article_system_author/MainList", CONSULTANT.replace("\"personId\":4,\"shopId\":6,", ""));
        try {
            Custom3BeautyConsultantActivity activity = consultant();
            RecyclerView list = tab(activity, R.id.viewpager, 0);
            Idle.row(list, R.id.tv_title);

            Screens.tap(list.getChildAt(0));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(Custom3ProgrammeDetails.class.getName(), next.getComponent().getClassName());
            // getLongExtra falls back to 0, so this passes whether personid is sent as 0 or not
            // sent at all.
            assertEquals(0, next.getLongExtra("personid", 0));
        } finally {
            // Restores the class-wide reply so later tests see the full consultant, even when an
            // assertion above fails.
            server.put("api.example/v1/article_system_author/MainList", CONSULTANT);
        }
    }

    @Test
    public void aColumnArticleOpensTheArticle() throws Exception {
        Custom3BeautyConsultantActivity activity = consultant();
        // Page 1 holds the consultant's column articles.
        RecyclerView list = tab(activity, R.id.viewpager, 1);

        // The tap goes to the title's parent, the row, and the activity is started from the
        // application context.
        Screens.tap(((android.view.View) Idle.row(list, R.id.tv_title).getParent()));
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Custom3ArticleDetailsActivity.class.getName(), next.getComponent().getClassName());
        // 7 is the article id from the MainchenggongList reply.
        assertEquals(7, next.getLongExtra("articleId", 0));
    }

    @Test
    public void myCouponsAreListed() throws Exception {
        // Set here rather than in putReplies, because the empty-list test registers a different
        // reply.
        server.put("api.consumer.example/v1/exchange_voucher2/list", "{\"code\":\"000\",\"data\":{\"totalElements\":1,\"totalPages\":1,"
                + "\"content\":[{\"id\":80,\"couponType\":1,\"couponPrice\":\"10\"}]}}");
        Active2MyGiftTicketActivity activity = Robolectric.buildActivity(Active2MyGiftTicketActivity.class).setup().get();
        RecyclerView list = tab(activity, R.id.vp_pager, 0);
        // One row and no bt_to_receive means the coupon list is shown instead of the empty state.
        Idle.until(() -> list.findViewById(R.id.bt_to_receive) == null && list.getChildCount() == 1);

        assertEquals(41, Idle.body(server, "/v1/exchange_voucher2/list").getLong("personId"));
    }

    @Test
    public void noCouponsOffersToGoGetSome() throws Exception {
        // An empty page makes the list show bt_to_receive, which leads to Active2GiftTaskActivity.
        server.put("api.consumer.example/v1/exchange_voucher2/list", "{\"code\":\"000\",\"data\":{\"totalElements\":0,\"totalPages\":0,\"content\":[]}}");
        Active2MyGiftTicketActivity activity = Robolectric.buildActivity(Active2MyGiftTicketActivity.class).setup().get();
        RecyclerView list = tab(activity, R.id.vp_pager, 0);

        Screens.tap(list.findViewById(R.id.bt_to_receive));
        assertEquals(Active2GiftTaskActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
