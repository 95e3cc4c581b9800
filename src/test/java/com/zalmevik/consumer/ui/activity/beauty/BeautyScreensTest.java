/*
 * Walks the beauty talk screens: a post with its comments, likes, follows and tips, comment
 * threads, diaries, the home tabs, search paging, tags, writing a question, picking a shop and a
 * cosmetologist, and wiki and topic pages. Each test puts canned replies on the shared server,
 * builds a screen with Robolectric, taps views and waits with idleUntil. It then reads the newest
 * request body for an endpoint to see what the screen sent, and the started intent to see where
 * the screen went. Helpers build the screens used most often (post, thread, question), and shown
 * forces a RecyclerView into a full-screen layout so its rows exist to read and tap. The request
 * bodies expect personId 7 for the viewer set up before each test.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.nextStarted;
import static com.zalmevik.consumer.testutil.Screens.sentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.aliyunplayer.video.AliyunPlayerView;
import com.zalmevik.consumer.aliyunplayer.view.VideoControllerView;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.Custom3ProgrammeDetailsNewUseActivity;
import com.zalmevik.consumer.ui.activity.Custom4RelaseGetIconActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom5SearchThingActivity;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.mfallshare.SharePanelFourActivity;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;

/** Beauty talk: read a post, its comments and tips. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BeautyScreensTest extends WithStandIn {

    /**
     * Key prefixes for server.put. body() and sentTo look requests up only by the path after the
     * host.
     */
    private static final String TELL = "api.consumer.example/v1/beautifulTell/";
    private static final String USER = "api.consumer.example/v5.0.0/beautiful_tell_user/";
    /**
     * A post by person 55 with 12 likes and one comment. %s is filled in just before the closing
     * braces to add fields, and some tests also edit the text with String.replace.
     */
    private static final String POST = "{\"code\":\"000\",\"data\":{\"id\":101,\"nickname\":\"小美\",\"content\":\"补水心得\",\"personId\":55,"
            + "\"praiseNum\":12,\"commentCount\":1,\"labels\":[],\"images\":[]%s}}";

    /**
     * Runs before each test. After it, the bodies below carry personId 7 for the viewer.
     */
    @Before
    public void logIn() throws Exception {
        Screens.reopenClicks();
        Screens.logIn();
    }

    @Test
    public void readAPostThenLikeFollowAndTipIt() throws Exception {
        server.put(TELL + "view", String.format(POST, ""));
        server.put(TELL + "commentPage", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":9,\"nickname\":\"阿花\",\"content\":\"学到了\"}]}}");
        server.put(TELL + "praise", "{\"code\":\"000\",\"data\":{}}");
        server.put(USER + "attention_user", "{\"code\":\"000\",\"data\":{\"attentionStatus\":1}}");
        server.put(TELL + "reward", "{\"code\":\"000\",\"data\":{}}");
        List<Notice> notices = new ArrayList<>();
        // Collects RxBus notices so the follow's integral-change notice can be waited for.
        Subscription subscription = RxBus.getDefault().toObservable(Notice.class).subscribe(notices::add);
        BeautyInfomationActivity activity = post(101L);
        RecyclerView comments = activity.findViewById(R.id.com_recyclerview);
        // One comment row means both the post and its comment page have been handled.
        idleUntil(() -> comments.getAdapter().getItemCount() == 1);

        assertEquals("小美", text(activity, R.id.username_text));
        assertEquals("12", text(activity, R.id.bottom_zannumber_text));
        JSONObject view = body(server, "/beautifulTell/view");
        assertEquals(101, view.getLongValue("id"));
        // personId is the viewer, 7, not the post's author, 55.
        assertEquals(7, view.getLongValue("personId"));
        assertEquals(101, body(server, "/beautifulTell/commentPage").getLongValue("articleId"));

        Screens.tap(activity.findViewById(R.id.bottom_zan_layout));
        // A like adds one: 12 becomes 13.
        idleUntil(() -> "13".equals(text(activity, R.id.bottom_zannumber_text)));
        JSONObject praise = body(server, "/beautifulTell/praise");
        assertEquals(101, praise.getLongValue("id"));
        // type 0 marks a like on the post itself. A comment like sends type 1, as the thread test
        // shows.
        assertEquals(0, praise.getIntValue("type"));
        assertEquals(7, praise.getLongValue("personId"));

        // Runs pending main-thread work before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(activity.findViewById(R.id.guan_text));
        // The follow has been handled once an integral-change notice arrives.
        idleUntil(() -> notices.stream().anyMatch(n -> n.type == ConstanceValue.MSG_INTEGRAL_CHANGE));
        // The followed person is the post's author from the view reply.
        assertEquals(55, body(server, "/beautiful_tell_user/attention_user").getLongValue("attentionPersonId"));

        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(activity.findViewById(R.id.dashang_image));
        // The tip is done once its request is logged and the latest dialog is closed again.
        idleUntil(() -> sentTo(server, "/beautifulTell/reward") != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(101, body(server, "/beautifulTell/reward").getLongValue("articleId"));
        // After the tip, the same button starts the list of tippers for this post.
        Screens.tap(activity.findViewById(R.id.dashang_image));
        subscription.unsubscribe();
        Intent tips = shadowOf(activity).getNextStartedActivity();
        assertEquals(BeautyDashangListActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals(101L, tips.getLongExtra("articleId", 0));
    }

    @Test
    public void aPostPagesItsCommentsAndOpensItsProducts() throws Exception {
        // Adds a product count and a cosmetologist state, and raises commentCount to 25 so paging
        // applies.
        server.put(TELL + "view", String.format(POST, ",\"creditProductCount\":1,\"cosmetologistState\":1").replace("\"commentCount\":1", "\"commentCount\":25"));
        // Two pages of comments, so the more button asks for a second page.
        server.put(TELL + "commentPage", "{\"code\":\"000\",\"data\":{\"totalPages\":2,\"totalElements\":25,\"content\":[{\"id\":9}]}}");
        server.put(TELL + "articleCreditProductList", "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":61,\"title\":\"水光面膜\"}]}}");
        BeautyInfomationActivity activity = post(101L);
        RecyclerView products = activity.findViewById(R.id.meigou_recyclerview);
        // shown lays out the list so its rows exist before their text is read.
        idleUntil(() -> shown(products).contains("水光面膜"));
        assertEquals(101, body(server, "/beautifulTell/articleCreditProductList").getLongValue("articleId"));
        // The first comment page is number 0.
        assertEquals(0, body(server, "/beautifulTell/commentPage").getIntValue("pageNumber"));
        // Waits until TOTALELEMENTS is set on the activity before the more tap.
        Screens.idleUntilSet(activity, "TOTALELEMENTS");

        Screens.tap(activity.findViewById(R.id.com_more_layout));
        // body() returns the newest commentPage request, so this waits for the second page's
        // request, numbered 1.
        idleUntil(() -> {
            try {
                return body(server, "/beautifulTell/commentPage").getIntValue("pageNumber") == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Lays the list out again so child 0 exists to tap.
        shown(products);
        Screens.tap(products.getChildAt(0));
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom4boonDetailsActivity.class.getName(), product.getComponent().getClassName());
        // The product's id, 61, is passed as a string pointsId.
        assertEquals("61", product.getStringExtra("pointsId"));
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(activity.findViewById(R.id.zixun_layout));
        // For this post, the consult button answers with a toast.
        assertEquals("美容师不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutALikeAsksForALogin() throws Exception {
        // Saving an empty User replaces the login from the @Before, so the viewer is logged out.
        App.getInstance().saveLoginInfo(new User());
        server.put(TELL + "view", String.format(POST, ""));
        BeautyInfomationActivity activity = post(101L);
        int before = server.requests().size();
        Screens.tap(activity.findViewById(R.id.bottom_zan_layout));

        assertEquals(LoginMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The like sent nothing and only started the login screen.
        assertEquals(before, server.requests().size());
    }

    @Test
    public void aPostsVideoGoesFullScreenAndBack() throws Exception {
        server.put(TELL + "view", String.format(POST, ",\"video\":\"v1\""));
        // Play-auth credentials, so the player can start the post's video.
        server.put("api.example/v1/aliyun_vod_play_auth", "{\"AccessKeyId\":\"k\",\"AccessKeySecret\":\"s\",\"SecurityToken\":\"t\"}");
        // Keeps the controller so a configuration change can be applied to the same activity.
        ActivityController<BeautyInfomationActivity> controller = postPage(101L);
        BeautyInfomationActivity page = controller.get();
        AliyunPlayerView playerView = page.findViewById(R.id.player_view);
        View player = playerView.findViewById(R.id.player);
        View full = ((VideoControllerView) player.findViewById(R.id.video_controller)).getFullView();
        // Full screen is tried only after playback is running.
        idleUntil(() -> playerView.getPlayer().isPlaying());

        Screens.tap(full);
        // Going full screen moves the player view into the window's content frame.
        assertEquals(page.findViewById(android.R.id.content), player.getParent());
        Configuration landscape = new Configuration(page.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Rotating to landscape, then assertSame, shows the activity is not recreated, so the
        // moved player stays in place.
        controller.configurationChange(landscape);
        assertSame(page, controller.get());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);
        // Tapping full again puts the player back into parent_view inside the player widget.
        Screens.tap(full);
        assertEquals(playerView.findViewById(R.id.parent_view), player.getParent());
    }

    @Test
    public void commentOnAPostFromItsPage() throws Exception {
        // perf_city is the city the comment request sends as cityName.
        App.getInstance().setProperty("perf_city", "上海市");
        server.put(TELL + "view", String.format(POST, ""));
        server.put(TELL + "commentPage", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,\"content\":[{\"id\":9}]}}");
        server.put(TELL + "commentSave", "{\"code\":\"000\",\"data\":{}}");
        BeautyInfomationActivity page = post(101L);
        Screens.tap(page.findViewById(R.id.comedit_image));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(BeautyComInputActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the intent the page started, so the input screen carries the page's extras.
        BeautyComInputActivity input = Robolectric.buildActivity(BeautyComInputActivity.class, intent).setup().get();
        ((TextView) input.findViewById(R.id.edit)).setText("很实用");
        Screens.tap(input.findViewById(R.id.submit));
        idleUntil(input::isFinishing);

        JSONObject body = body(server, "/beautifulTell/commentSave");
        assertEquals(101, body.getLongValue("articleId"));
        assertEquals(7, body.getLongValue("personId"));
        assertEquals("很实用", body.getString("comment"));
        assertEquals("上海市", body.getString("cityName"));
        // No parentId, so this is a comment on the post itself, not a reply.
        assertTrue(!body.containsKey("parentId"));
        // The page's comment count rises from 1 to 2 after the input screen finishes.
        idleUntil(() -> "2".equals(text(page, R.id.bottom_editnum_text)));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        // Log size before anything happens, so a request sent by the tap would show up below.
        int before = server.requests().size();
        BeautyComInputActivity input = Robolectric.buildActivity(BeautyComInputActivity.class,
                new Intent(App.getInstance(), BeautyComInputActivity.class).putExtra("articleId", 101L)).setup().get();
        ((TextView) input.findViewById(R.id.edit)).setText("  ");
        Screens.tap(input.findViewById(R.id.submit));

        // Whitespace-only text, two spaces here, shows the fill-in toast instead of sending.
        assertEquals("请填写评论内容！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
    }

    @Test
    public void openACommentThreadLikeItAndReply() throws Exception {
        // started by a comment row's "more replies" (BeautyComListAdapter) with the comment as JSON
        server.put(TELL + "commentChildPage", "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":12,\"nickname\":\"阿草\",\"comment\":\"同感\"}]}}");
        server.put(TELL + "praise", "{\"code\":\"000\",\"data\":{}}");
        // The diary thread loads its replies from this path, and an empty page is enough for it.
        server.put("api.consumer.example/v1/beautifulConverge/commentChildPage", "{\"code\":\"000\",\"data\":{\"totalPages\":0,\"totalElements\":0,\"content\":[]}}");
        List<Notice> notices = new ArrayList<>();
        Subscription subscription = RxBus.getDefault().toObservable(Notice.class).subscribe(notices::add);
        // Type 0 is a post comment's thread, built as a comment row's more-replies link would
        // build it.
        BeautyComInfoActivity thread = thread(0);
        RecyclerView replies = thread.findViewById(R.id.rv_view);
        idleUntil(() -> Screens.text(replies).contains("同感"));
        // Replies are requested under the opened comment's id, 9, taken from the info extra.
        assertEquals(9, body(server, "/beautifulTell/commentChildPage").getLongValue("parentId"));

        // Row 0 is the parent comment, shown as the list's header.
        View header = replies.getChildAt(0);
        Screens.tap(header.findViewById(R.id.zan_image));
        // The like has been handled once the beauty-praise notice arrives.
        idleUntil(() -> notices.stream().anyMatch(n -> n.type == ConstanceValue.MSG_BEAUTY_PAR));
        subscription.unsubscribe();
        JSONObject praise = body(server, "/beautifulTell/praise");
        assertEquals(9, praise.getLongValue("id"));
        // type 1 is a comment like, where a post like sends 0.
        assertEquals(1, praise.getIntValue("type"));
        // The header's count goes from the info extra's 3 to 4.
        assertEquals("4", ((TextView) header.findViewById(R.id.zan_number_text)).getText().toString());
        Screens.tap(header.findViewById(R.id.edit_image));
        Intent reply = shadowOf(thread).getNextStartedActivity();
        // The reply screen targets the parent comment, with type 1.
        assertEquals(9L, reply.getLongExtra("parentId", 0));
        assertEquals(1, reply.getIntExtra("type", 0));

        // a diary's thread: its replies are diary replies
        BeautyComInfoActivity diary = thread(1);
        // A diary's thread, type 1, whose reply button passes type 2 instead.
        RecyclerView diaryReplies = diary.findViewById(R.id.rv_view);
        idleUntil(() -> {
            // layOut runs a layout on every check so rows appear once the reply page has been
            // handled.
            Screens.layOut(diaryReplies);
            return diaryReplies.getChildCount() > 0; // the replies have arrived
        });
        Screens.tap(diaryReplies.getChildAt(0).findViewById(R.id.edit_image));
        assertEquals(2, shadowOf(diary).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void tippersOfAPostCanBeFollowed() throws Exception {
        // One tipper, person 56, not yet followed, who tipped 5 credits.
        server.put("api.consumer.example/v5.0.0/beautiful_tell_myself/find_reward_me_page", "{\"code\":\"000\",\"data\":{\"totalPages\":1,"
                + "\"totalElements\":1,\"content\":[{\"personId\":56,\"nickname\":\"阿草\",\"rewardCredit\":5,\"label\":0,\"level\":1,\"isAttention\":0}]}}");
        server.put(USER + "attention_user", "{\"code\":\"000\",\"data\":{\"attentionStatus\":1}}");
        BeautyDashangListActivity activity = Robolectric.buildActivity(BeautyDashangListActivity.class,
                new Intent(App.getInstance(), BeautyDashangListActivity.class).putExtra("articleId", 101L)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_view);
        // The row text includes the tipped amount, 5.
        idleUntil(() -> Screens.text(list).contains("打赏5积分"));
        JSONObject page = body(server, "/beautiful_tell_myself/find_reward_me_page");
        assertEquals(101, page.getLongValue("articleId"));
        // The tipper list asks for this article with type 2.
        assertEquals(2, page.getIntValue("type"));

        Screens.tap(list.getChildAt(0).findViewById(R.id.bt_follow));
        idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Following from a row sends that tipper's personId.
        assertEquals(56, body(server, "/beautiful_tell_user/attention_user").getLongValue("attentionPersonId"));
    }

    @Test
    public void readADiaryLikeItAndOpenItsService() throws Exception {
        String converge = "api.consumer.example/v1/beautifulConverge/";
        // A diary with 5 likes and 30 reads, whose content is a page address.
        server.put(converge + "jourView", "{\"code\":\"000\",\"data\":{\"id\":201,\"title\":\"焕肤日记\",\"content\":\"https://diary.example/d/201\","
                + "\"praiseNum\":5,\"readNum\":30,\"articleCount\":1}}");
        server.put(converge + "serviceList", "{\"code\":\"000\",\"data\":{\"content\":[{\"serviceShowId\":88,\"serviceShowCompanyId\":77,\"name\":\"焕肤疗程\"}]}}");
        server.put(converge + "jourPraise", "{\"code\":\"000\",\"data\":{}}");
        BeautyDiaryActivity diary = Robolectric.buildActivity(BeautyDiaryActivity.class,
                new Intent(App.getInstance(), BeautyDiaryActivity.class).putExtra("ID", 201L)).setup().get();
        RecyclerView services = diary.findViewById(R.id.fuwu_recyclerview);
        idleUntil(() -> shown(services).contains("焕肤疗程"));

        assertEquals(201, body(server, "/beautifulConverge/jourView").getLongValue("id"));
        assertEquals(201, body(server, "/beautifulConverge/serviceList").getLongValue("articleId"));
        // The read count is shown after a label and a middle dot: 30 here.
        assertEquals("阅读·30", text(diary, R.id.top_readnumber_text));
        Screens.tap(diary.findViewById(R.id.bottom_zan_layout));
        // A like turns 5 into 6.
        idleUntil(() -> "赞·6".equals(text(diary, R.id.top_zannumber_text)));
        JSONObject praise = body(server, "/beautifulConverge/jourPraise");
        assertEquals(201, praise.getLongValue("id"));
        // Diary likes also send type 0.
        assertEquals(0, praise.getIntValue("type"));

        // Lays the list out again so its first row can be tapped.
        shown(services);
        Screens.tap(services.getChildAt(0));
        Intent service = shadowOf(diary).getNextStartedActivity();
        assertEquals(Custom3ProgrammeDetailsNewUseActivity.class.getName(), service.getComponent().getClassName());
        // The service screen gets the row's serviceShowCompanyId, 77.
        assertEquals(77L, service.getLongExtra("serviceShowCompanyId", 0));
        // Runs pending work from the service tap before the comment tap.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(diary.findViewById(R.id.bottom_edit_layout));
        Intent comment = shadowOf(diary).getNextStartedActivity();
        assertEquals(BeautyComInputActivity.class.getName(), comment.getComponent().getClassName());
        // Commenting on a diary opens the input screen with type 2 and the diary's id.
        assertEquals(2, comment.getIntExtra("type", 0));
        assertEquals(201L, comment.getLongExtra("articleId", 0));
    }

    @Test
    public void beautyTalkHomeTabsByTopicWithSearchShareAndWriteMenu() throws Exception {
        App.getInstance().setProperty("perf_city", "上海市");
        // Two topic labels. The second, id 12 with type 1, becomes the second tab.
        server.put("api.consumer.example/v5.6.0/beautifulTell/beautifulTellTitleList", "{\"code\":\"000\",\"data\":{\"content\":["
                + "{\"id\":1,\"labelName\":\"推荐\",\"type\":0},{\"id\":12,\"labelName\":\"祛痘\",\"type\":1}]}}");
        // A red packet button reply, which the home screen asks for with showPage 2.
        server.put("api.consumer.example/v5.10.0/red_packet/button", "{\"code\":\"000\",\"data\":{\"image\":\"https://img.shop.example/rp.png\",\"jumpType\":3,\"flag\":1}}");
        BeautyHomeListActivity activity = Robolectric.buildActivity(BeautyHomeListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        idleUntil(() -> pager.getAdapter() != null);

        assertEquals(2, pager.getAdapter().getCount());
        // Each tab's fragment carries its label's id and type as arguments.
        Bundle tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getArguments();
        assertEquals(12L, tab.getLong("id"));
        assertEquals(1, tab.getInt("type"));
        // The title list is requested for the viewer, 7.
        assertEquals(7, body(server, "/beautifulTell/beautifulTellTitleList").getLongValue("personId"));
        assertEquals(2, body(server, "/red_packet/button").getIntValue("showPage"));
        // Waits until redPacketButtonDtoOut is set, so the red packet tap is handled with the
        // reply.
        Screens.idleUntilSet(activity, "redPacketButtonDtoOut");
        Screens.tap(activity.findViewById(R.id.iv_redPacket));
        assertEquals(Custom4RelaseGetIconActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(activity.findViewById(R.id.iv_share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(SharePanelFourActivity.class.getName(), share.getComponent().getClassName());
        // Sharing passes share type 5 and the preferred city.
        assertEquals("5", share.getStringExtra("shareType"));
        assertEquals("上海市", share.getStringExtra("city"));
        Screens.tap(activity.findViewById(R.id.iv_doudaren_sousuo));
        assertEquals(Custom5SearchThingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The write menu's first item opens the writer in pinglun mode.
        Screens.tap(activity.findViewById(R.id.menuPop).findViewById(R.id.menu));
        Screens.tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.item1));
        Intent write = shadowOf(activity).getNextStartedActivity();
        assertEquals(BeautySaidRelease.class.getName(), write.getComponent().getClassName());
        assertEquals("pinglun", write.getStringExtra("setSwitch"));
    }

    @Test
    public void aNewKeywordAfterMorePagesShowsOnlyItsFirstPage() throws Exception {
        String search = "api.consumer.example//v5.6.0/beautifulTell/search";
        // Page template: totalPages, totalElements, and one row's id and text.
        String page = "{\"code\":\"000\",\"data\":{\"totalPages\":%d,\"totalElements\":%d,\"content\":[{\"id\":%d,\"content\":\"%s\",\"listViewType\":2}]}}";
        // Two results over two pages. The same reply also serves the request for page two.
        server.put(search, String.format(page, 2, 2, 1, "补水心得"));
        Custom5SearchThingActivity activity = Screens.open(Custom5SearchThingActivity.class,
                new Intent(App.getInstance(), Custom5SearchThingActivity.class).putExtra("string", "补水"));
        BaseQuickAdapter<?, ?> results = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        idleUntil(() -> results.getData().size() == 1);
        // the list's end asks for the next page (the layout's load-more listener)
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // The load-more footer, found by its text so the test can check whether it is shown.
        View more = withText(refresh, "上拉加载更多");
        // The listener is private in SmartRefreshLayout, so it is fetched by reflection and called
        // the way reaching the list's end would call it.
        Field loadMore = SmartRefreshLayout.class.getDeclaredField("loadMoreListener");
        loadMore.setAccessible(true);
        ((OnLoadMoreListener) loadMore.get(refresh)).onLoadMore(refresh);
        // Page two appends its row, so 2 of 2 results are loaded.
        idleUntil(() -> results.getData().size() == 2);
        assertFalse(more.isShown()); // all of 补水's results are shown

        // The new keyword's reply: 3 results over 3 pages, with one row of id 2.
        server.put(search, String.format(page, 3, 3, 2, "祛痘心得"));
        EditText key = activity.findViewById(R.id.et_serarchKey);
        key.setText("祛痘");
        // The keyboard's search action starts the new search.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the row count to change from 2.
        idleUntil(() -> results.getData().size() != 2);
        // The list is replaced, not appended to: one row from the new keyword's first page.
        assertEquals(1, results.getData().size());
        // Paging restarts at 0 for the new keyword.
        assertEquals(0, body(server, "/beautifulTell/search").getIntValue("pageNumber"));
        assertEquals("祛痘", body(server, "/beautifulTell/search").getString("searchValue"));
        // The footer is back, since only 1 of 3 results is shown.
        assertTrue(more.isShown());
    }

    /**
     * Returns the first view under root whose text matches. get(0) throws if none matches.
     */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void aPostsTagOpensItsPostsAndQuestions() throws Exception {
        // Gives the post one tag, id 12, whose name starts with #.
        server.put(TELL + "view", String.format(POST, "").replace("\"labels\":[]", "\"labels\":[{\"id\":12,\"labelName\":\"#祛痘\"}]"));
        server.put(TELL + "titleList", "{\"code\":\"000\",\"data\":{\"content\":[]}}");
        BeautyInfomationActivity page = post(101L);
        // The tag row's first child is the tag.
        Screens.tap(((ViewGroup) page.findViewById(R.id.tag_layout)).getChildAt(0));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(BeautyOneItemActivity.class.getName(), intent.getComponent().getClassName());

        BeautyOneItemActivity activity = Robolectric.buildActivity(BeautyOneItemActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The tag screen's title drops the #.
        assertEquals("祛痘", text(activity, R.id.head_title));
        assertEquals(2, pager.getAdapter().getCount());
        // The second tab is the questions list: id 12 with type 1.
        Bundle answers = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getArguments();
        assertEquals(12L, answers.getLong("id"));
        assertEquals(1, answers.getInt("type"));
        // The tag screen requests its title list.
        idleUntil(() -> sentTo(server, "/beautifulTell/titleList") != null);
    }

    @Test
    public void askAQuestionWithATagThenReadIt() throws Exception {
        App.getInstance().setProperty("perf_city", "上海市");
        server.put(TELL + "save", "{\"code\":\"000\",\"data\":{\"id\":501}}");
        // question() has already picked tag id 2.
        BeautySaidRelease activity = question();
        ((TextView) activity.findViewById(R.id.et_text)).setText("换季时皮肤干燥怎么办");
        Screens.tap(activity.findViewById(R.id.iv_head_right));
        Intent post = nextStarted(activity);

        JSONObject body = body(server, "/beautifulTell/save");
        assertEquals("换季时皮肤干燥怎么办", body.getString("content"));
        // labelIds holds the tag id picked in question().
        assertEquals(2, body.getJSONArray("labelIds").getLongValue(0));
        // A question from tiwen mode is sent with isQuestion 1 and isCure 0.
        assertEquals(1, body.getIntValue("isQuestion"));
        assertEquals(0, body.getIntValue("isCure"));
        assertEquals(7, body.getLongValue("personId"));
        // city comes from perf_city.
        assertEquals("上海市", body.getString("city"));
        assertEquals("发表文章成功", ShadowToast.getTextOfLatestToast());
        assertEquals(BeautyInfomationActivity.class.getName(), post.getComponent().getClassName());
        // The new post opens under the id from the save reply, 501.
        assertEquals(501L, post.getLongExtra("ID", 0));
    }

    @Test
    public void aQuestionUnderEightCharactersIsNotSent() throws Exception {
        BeautySaidRelease activity = question();
        ((TextView) activity.findViewById(R.id.et_text)).setText("怎么办");
        // Log size before the tap, so any request sent by it would be counted.
        int before = server.requests().size();
        Screens.tap(activity.findViewById(R.id.iv_head_right));
        // Runs anything the tap posted before checking that nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();

        // A three-character question sends nothing and opens nothing.
        assertEquals(before, server.requests().size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pickTheShopNearMeThenTheCosmetologistForAReview() throws Exception {
        // Sets a fixed location for this test. The shop request's latitude comes from it.
        System.setProperty("baidu.location.fix", "45.75,126.63,哈尔滨市");
        App.getInstance().setProperty("perf_city", "哈尔滨市");
        server.put(TELL + "companyList", "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":5,\"name\":\"丽人店\",\"score\":\"9\"}]}}");
        server.put(TELL + "cosmetologistList", "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":21,\"name\":\"小王\",\"roleName\":\"美容师\"}]}}");
        try {
            // Review mode, where the shop-and-cosmetologist row is shown.
            BeautySaidRelease review = Robolectric.buildActivity(BeautySaidRelease.class,
                    new Intent(App.getInstance(), BeautySaidRelease.class).putExtra("setSwitch", "pinglun")).setup().get();
            Screens.tap(review.findViewById(R.id.rl_getAllBeautyWorker));
            Intent intent = shadowOf(review).getNextStartedActivity();
            assertEquals(BeautyShopListActivity.class.getName(), intent.getComponent().getClassName());

            BeautyShopListActivity shops = Robolectric.buildActivity(BeautyShopListActivity.class, intent).setup().get();
            RecyclerView shopList = shops.findViewById(R.id.swipe_target);
            idleUntil(() -> shown(shopList).contains("丽人店"));
            JSONObject near = body(server, "/beautifulTell/companyList");
            // The near-me listing sends the city and the latitude.
            assertEquals("哈尔滨市", near.getString("cityName"));
            assertEquals("45.75", near.getString("latitude"));
            Screens.tap(shopList.getChildAt(0).findViewById(R.id.ll_main_parent));
            Intent pick = shadowOf(shops).getNextStartedActivity();
            // The pick intent carries the shop id as a string, together with the shop's name.
            assertEquals("5", pick.getStringExtra("companyId"));
            assertEquals("丽人店", pick.getStringExtra("shopName"));

            // The cosmetologist list is built from that pick intent.
            BeautifulSaidCosmetologistListActivity people = Robolectric.buildActivity(BeautifulSaidCosmetologistListActivity.class, pick).setup().get();
            RecyclerView peopleList = people.findViewById(R.id.swipe_target);
            idleUntil(() -> shown(peopleList).contains("小王"));
            assertEquals(5, body(server, "/beautifulTell/cosmetologistList").getLongValue("companyId"));
            Screens.tap(peopleList.getChildAt(0).findViewById(R.id.ll_it));
            // Runs the finishes and updates that the pick posts.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(people.isFinishing());
            // Picking a person closes both list screens.
            assertTrue(shops.isFinishing());
            // The picked person's id is kept in a static field.
            assertEquals("21", BeautifulSaidCosmetologistListActivity.beauterId);
            // The review screen shows the shop name followed by the role and the person in
            // brackets.
            assertEquals("丽人店(美容师/小王)", text(review, R.id.shop_and_cosmetolog));
        } finally {
            // Cleared even on failure, so later tests get no fixed location.
            System.clearProperty("baidu.location.fix");
        }
    }

    @Test
    public void skinWikiEntryOpensItsService() throws Exception {
        server.put("api.consumer.example/v5.1.0/skin_wiki/details", "{\"code\":\"000\",\"data\":{\"wapUrl\":\"https://wiki.example/301\","
                + "\"skinWikiDetailsProductDtoOuts\":[],\"skinWikiDetailsArticleDtoOuts\":[],"
                + "\"skinWikiDetailsServiceDtoOuts\":[{\"name\":\"祛痘疗程\",\"serviceShowCompanyId\":78,\"preferentialPrice\":\"99\",\"originalPrice\":\"199\"}]}}");
        // baike mode opens a skin wiki entry.
        BeautyHuiSkinEncyclopediaActivity activity = Robolectric.buildActivity(BeautyHuiSkinEncyclopediaActivity.class,
                new Intent(App.getInstance(), BeautyHuiSkinEncyclopediaActivity.class).putExtra("id", "301").putExtra("baikeOrNew", "baike")).setup().get();
        RecyclerView services = activity.findViewById(R.id.huati_recyclerview);
        idleUntil(() -> shown(services).contains("祛痘疗程"));

        assertEquals(301, body(server, "/skin_wiki/details").getLongValue("id"));
        // The bottom bar is hidden for a wiki entry.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
        // Lays out the services once more by tapping the row that shown made.
        Screens.tap(services.getChildAt(0));
        Intent service = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom3ProgrammeDetailsNewUseActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(78L, service.getLongExtra("serviceShowCompanyId", 0));
    }

    @Test
    public void beautyTopicCopiesItsLinkAndAsksForWechatShareData() throws Exception {
        server.put("api.consumer.example/v1/beautifulConverge/istopicList", "{\"code\":\"000\",\"data\":{\"title\":\"夏季防晒\",\"wapUrl\":\"https://topic.example/401\","
                + "\"shareUrl\":\"https://share.example/t/401\",\"topicDetailsProductDtoOuts\":[],\"topicDetailsArticleDtoOuts\":[],\"topicDetailsServiceDtoOuts\":[]}}");
        server.put("api.example/v1/shareUtils/findShareUtils", "{\"code\":\"000\",\"data\":{\"title\":\"夏季防晒\",\"url\":\"https://share.example/t/401\"}}");
        // NEW mode opens a topic.
        BeautyHuiSkinEncyclopediaActivity activity = Robolectric.buildActivity(BeautyHuiSkinEncyclopediaActivity.class,
                new Intent(App.getInstance(), BeautyHuiSkinEncyclopediaActivity.class).putExtra("id", "401").putExtra("baikeOrNew", "NEW")).setup().get();
        idleUntil(() -> "夏季防晒".equals(text(activity, R.id.head_title)));
        assertEquals(401, body(server, "/beautifulConverge/istopicList").getLongValue("id"));

        Screens.tap(activity.findViewById(R.id.sharefuzhi_layout));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Copying puts the topic's shareUrl on the clipboard.
        assertEquals("https://share.example/t/401", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        // Runs pending work from the copy before the share tap.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(activity.findViewById(R.id.shareweixin_layout));
        idleUntil(() -> sentTo(server, "/shareUtils/findShareUtils") != null);
        JSONObject share = body(server, "/shareUtils/findShareUtils");
        assertEquals(401, share.getLongValue("id"));
        // A topic share asks for share data with share type 8 and the topic's id.
        assertEquals(8, share.getIntValue("shareType"));
    }

    @Test
    public void shopsOfAnotherCityAreListedWithoutMyPosition() throws Exception {
        // perf_city is the city the first listing uses.
        App.getInstance().setProperty("perf_city", "哈尔滨市");
        server.put(TELL + "companyList", "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":6,\"name\":\"外滩店\",\"score\":\"8\"}]}}");
        BeautyShopListActivity shops = Robolectric.buildActivity(BeautyShopListActivity.class).setup().get();
        RecyclerView shopList = shops.findViewById(R.id.swipe_target);
        idleUntil(() -> shown(shopList).contains("外滩店")); // listed by my city first
        int before = server.requests().size();
        Screens.tap(shops.findViewById(R.id.ll_city));
        // The city picker is started for a result, with source 2.
        ShadowActivity.IntentForResult pick = shadowOf(shops).getNextStartedActivityForResult();
        assertEquals(CityActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("2", pick.intent.getStringExtra("source"));

        // Returns a different city as the picker's result.
        shadowOf(shops).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("city", "上海市"));
        // Waits for the new listing request that follows the city change.
        idleUntil(() -> count() > before);
        JSONObject body = body(server, "/beautifulTell/companyList");
        assertEquals("上海市", body.getString("cityName"));
        // For another city, no latitude is sent.
        assertTrue(!body.containsKey("latitude"));
        // The chosen city is shown on the screen.
        assertEquals("上海市", text(shops, R.id.tv_city));
    }

    /** The write menu's "question", with one tag picked on the tag screen. */
    private static BeautySaidRelease question() {
        BeautySaidRelease activity = Robolectric.buildActivity(BeautySaidRelease.class,
                new Intent(App.getInstance(), BeautySaidRelease.class).putExtra("setSwitch", "tiwen")).setup().get();
        // Opens the tag picker for a result.
        Screens.tap(activity.findViewById(R.id.rl_selectTag));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The same start also sits in the plain started-activity queue. Taking it there keeps
        // later getNextStartedActivity calls, such as the null check in the short-question test,
        // from seeing it.
        shadowOf(activity).getNextStartedActivity();
        assertEquals(BeautyGetAllTagActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Returns tag 2 with this request code.
        shadowOf(activity).receiveResult(pick.intent, 0x8888, new Intent()
                .putStringArrayListExtra("beautySaidRelease", new ArrayList<>(Arrays.asList("美白")))
                .putStringArrayListExtra("beautySaidReleaseID", new ArrayList<>(Arrays.asList("2"))));
        return activity;
    }

    private static BeautyComInfoActivity thread(int type) {
        // The info extra is comment 9 by person 55 with 3 likes, as JSON.
        Intent intent = new Intent(App.getInstance(), BeautyComInfoActivity.class).putExtra("articleId", 101L).putExtra("type", type)
                .putExtra("info", "{\"id\":9,\"personId\":55,\"nickname\":\"阿花\",\"comment\":\"学到了\",\"praiseNum\":3}");
        return Robolectric.buildActivity(BeautyComInfoActivity.class, intent).setup().get();
    }

    private static BeautyInfomationActivity post(long id) throws Exception {
        // Returns the post screen once its view reply has been shown.
        return postPage(id).get();
    }

    private static ActivityController<BeautyInfomationActivity> postPage(long id) throws Exception {
        Intent intent = new Intent(App.getInstance(), BeautyInfomationActivity.class).putExtra("ID", id);
        ActivityController<BeautyInfomationActivity> page = Robolectric.buildActivity(BeautyInfomationActivity.class, intent).setup();
        // The post has loaded once its author's name is shown.
        idleUntil(() -> !text(page.get(), R.id.username_text).isEmpty());
        return page;
    }

    /** The list's rows as laid out on a full screen (the generated layouts may leave it no room). */
    static String shown(RecyclerView list) {
        // An exact 1080x1920 measure and layout make the list create its rows even where the
        // screen's layout gives it no room.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return Screens.text(list);
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int count() {
        // The request count, wrapped so it can be read inside idleUntil's lambda.
        try {
            return server.requests().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
