/*
 * Tests the points product screen, Custom4boonDetailsActivity, opened with pointsId "5" and shopId
 * "0". Each open registers the product reply, saves uid 41 and builds the activity, while the
 * comment replies are registered once for the class. The screen's pager holds three fragments: the
 * product at page 0, its wap page at page 1 and its comments at page 2. The tests reach them
 * through the fragment manager's list in that order. They check visible text, the URL the WebView
 * loaded, request bodies, and the activities started from a product reply that is an error.
 */
package com.zalmevik.consumer.ui.fragments;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.activity.Custom4BoonHome2IntegralGetGiftActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;

import org.json.JSONObject;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A points product, opened with the extras Custom4boonDetailsActivity.actionStart(ctx, pointsId) puts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GoodsDetailFragmentsTest extends WithStandIn {

    @BeforeClass
    public static void putReplies() throws Exception {
        // commentNum 1 is what produces the count label the tests wait for.
        server.put("api.consumer.example/v1/newCreditProduct/commentList", "{\"code\":\"000\",\"data\":{\"commentNum\":1,"
                + "\"creditProductCommentDtoOuts\":[{\"id\":31,\"comment\":\"好闻\",\"createDateString\":\"2026-12-01 10:00\"}]}}");
        // The paged comment list has one comment with id 31, the id the praise body must carry.
        server.put("api.example/v1/creditProduct/findCreditProductCommentPage", "{\"code\":\"000\",\"data\":{\"totalElements\":1,"
                + "\"totalPages\":1,\"content\":[{\"id\":31,\"comment\":\"好闻\",\"createDateString\":\"2026-12-01 10:00\"}]}}");
        server.put("api.example/v1/creditProduct/creditProductCommentAgree", "{\"code\":\"000\",\"data\":{}}");
    }

    /**
     * Product id 5 with a relative wapUrl and one picture.
     */
    private static final String PRODUCT = "{\"code\":\"000\",\"data\":{\"id\":5,\"title\":\"玫瑰精油\",\"credit\":100,\"type\":2,\"wapUrl\":\"wap/5.html\","
            + "\"creditProductImageDtoOutList\":[{\"image\":\"img/5.png\"}]}}";

    private static Custom4boonDetailsActivity open() throws Exception {
        return open(PRODUCT);
    }

    private static Custom4boonDetailsActivity open(String product) throws Exception {
        server.put("api.consumer.example/v4.2.0/newCreditProduct/client", product);
        User user = new User();
        user.uid = 41L;
        App.getInstance().saveLoginInfo(user);
        Intent intent = new Intent(App.getInstance(), Custom4boonDetailsActivity.class).putExtra("pointsId", "5").putExtra("shopId", "0");
        return Robolectric.buildActivity(Custom4boonDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void theProductShowsItsTitleAndCommentCount() throws Exception {
        Custom4boonDetailsActivity activity = open();
        TextView count = activity.findViewById(R.id.allCom_number);
        // The label is set from the comment-list reply, so matching it means that reply has been
        // handled.
        Idle.until(() -> "全部评论 （ 1 ）".equals(count.getText().toString()));

        assertEquals("玫瑰精油", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        Idle.layOut(activity.getWindow().getDecorView()); // its pictures' pager is sized 16:9
        // isShown checks that the view and all its parents are visible.
        assertTrue(activity.findViewById(R.id.video_pager).isShown());
        // Both requests must carry 5, the pointsId extra passed as a string.
        assertEquals(5, Idle.body(server, "/v4.2.0/newCreditProduct/client").getLong("creditProductId"));
        assertEquals(5, Idle.body(server, "/v1/newCreditProduct/commentList").getLong("creditProductId"));
    }

    @Test
    public void theDetailPageLoadsTheProductsWapPage() throws Exception {
        Custom4boonDetailsActivity activity = open();
        // GoodsDetailFragment.strUrl is static, so the test waits until it holds the wapUrl before
        // switching to page 1, where the WebView loads it.
        Idle.until(() -> "wap/5.html".equals(GoodsDetailFragment.strUrl));
        activity.viewpager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.myx5_webview);
        // The relative wapUrl is loaded with an https base prefixed.
        assertEquals("https://api.example/wap/5.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theCommentCountOpensTheCommentsWherePraiseIsSent() throws Exception {
        Custom4boonDetailsActivity activity = open();
        TextView count = activity.findViewById(R.id.allCom_number);
        Idle.until(() -> count.getText().toString().startsWith("全部评论"));
        // Tapping the count label moves the pager to the comments page.
        Screens.tap(count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.viewpager.computeScroll(); // as the next frame drawn: the pager's scroll has run its time
        // Page 2 is the comments page.
        assertEquals(2, activity.viewpager.getCurrentItem());
        // Fragment index 2 is taken as pager page 2.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.rv_view);
        Idle.until(() -> list.getAdapter().getItemCount() > 0);
        Idle.layOut(list);

        // praise_layout is the comment row's praise control; the body must carry comment id 31 and
        // personId 41.
        Screens.tap(list.findViewById(R.id.praise_layout));
        JSONObject body = Idle.body(server, "/v1/creditProduct/creditProductCommentAgree");
        assertEquals(31, body.getLong("creditProductCommentId"));
        assertEquals(41, body.getLong("personId"));
    }

    @Test
    public void aProductThatIsGoneOffersOtherProducts() throws Exception {
        // An empty list of other products, so only the list's own rows remain.
        server.put("api.example/v4.2.0/newCreditProduct/clientCrowdCreditProductList", "{\"code\":\"000\",\"data\":{\"content\":[]}}");
        // A reply whose code is not 000 makes the product page show other products instead.
        Custom4boonDetailsActivity activity = open("{\"code\":\"666\",\"message\":\"商品已下架\"}");
        // the fragment's own rv_list (the header it adds holds another)
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // The list is searched for again on each check, because the fragment builds it after the
        // error reply.
        Idle.until(() -> others(page) != null);

        Screens.tap(Idle.row(others(page), R.id.ll_see_more));
        Intent more = shadowOf(activity).getNextStartedActivity();
        // The see-more row leads to Custom4BoonHome2IntegralGetGiftActivity.
        assertEquals(Custom4BoonHome2IntegralGetGiftActivity.class.getName(), more.getComponent().getClassName());
    }

    /**
     * Walks the view tree breadth first, returning the last RecyclerView with id rv_list whose
     * BaseQuickAdapter has at least one header. It returns null when none matches, which is what
     * the caller waits out.
     */
    private static RecyclerView others(View page) {
        RecyclerView found = null;
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.add(page);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            // Requiring a header keeps the match on the list that holds the header, not on the
            // rv_list inside it.
            if (v instanceof RecyclerView && v.getId() == R.id.rv_list && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter
                    && ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getHeaderLayoutCount() > 0) found = (RecyclerView) v;
            // Queues every child of a ViewGroup, so nested lists are reached.
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return found;
    }
}
