/*
 * Checks the four share panels under Robolectric. Each test starts a panel through its static
 * actionStart method, then builds the activity from the intent that call started. It taps a share
 * target in the grid or a button, and asserts one of four things: the request sent to the server,
 * the chooser intent and its send extras, the clipboard contents, or that the panel finishes.
 * Replies are registered inside each test rather than for the whole class. The article test
 * reaches its panel from BeautyDetailsActivity's toolbar share action.
 */
package com.zalmevik.consumer.ui.mfallshare;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.sentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.BeautyDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Sharing an article/gift, by id and type, prepared content and a boon for
 * credit. The Umeng stand-in hands each share to the system's share sheet and reports it done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SharePanelTest extends WithStandIn {

    /**
     * OK is a success envelope left open at its data key. Each use appends the data value and the
     * closing brace.
     */
    private static final String OK = "{\"code\":\"000\",\"message\":\"成功\",\"data\":";

    @Test
    public void aGiftSharedToWeChatIsCountedForTheLoggedInUserAndThePanelCloses() throws Exception {
        server.put("api.consumer.example/v1/gift_task/share_count", OK + "{}}");
        User user = new User();
        user.uid = 7L;
        App.getInstance().saveLoginInfo(user);
        // The last argument, 0L, is passed where the boon test passes 44L, which is later sent as
        // relationId.
        SharePanelActivity.actionStart(App.getInstance(), "好礼", "快来领", "http://web.example/gift", "", 0L);
        SharePanelActivity activity = Robolectric.buildActivity(SharePanelActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        GridView grid = activity.findViewById(R.id.fgv);
        // The grid offers five share targets.
        assertEquals(5, grid.getAdapter().getCount());

        // Position 1 is clicked with a view taken from the adapter, as the grid's own click would
        // be. The test name calls this target WeChat.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        idleUntil(() -> sentTo(server, "/gift_task/share_count") != null);

        // The request read back records its HTTP method, and the share count must be sent as a
        // POST.
        assertEquals("POST", sentTo(server, "/gift_task/share_count").getString("method"));
        idleUntil(activity::isFinishing);
    }

    @Test
    public void aShareWithoutATitleGoesOutUnderTheShopsName() {
        // The title is empty, so the subject of the send intent falls back to the shop name string
        // asserted below.
        SharePanelActivity.actionStart(App.getInstance(), "", "快来领", "http://web.example/gift", "", 0L);
        SharePanelActivity activity = Robolectric.buildActivity(SharePanelActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        GridView grid = activity.findViewById(R.id.fgv);

        grid.performItemClick(grid.getAdapter().getView(3, null, grid), 3, 3); // QQ
        // The started activity is the system chooser, and the real send intent travels inside it
        // as EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("示例商城", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void anArticleShareCountsTheArticleBeforeThePanelCloses() throws Exception {
        server.put("api.consumer.example/v1/beauty_forum/url", OK + "{\"title\":\"护肤小课堂\",\"url\":\"https://share.example/b/41\"}}");
        server.put("api.consumer.example/v1/gift_task/share_article", OK + "{}}");
        // The article id is 41, and the test expects it in the share_article request.
        BeautyDetailsActivity.actionStart(App.getInstance(), 41L, 7L);
        BeautyDetailsActivity details = Robolectric.buildActivity(BeautyDetailsActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        // Sharing needs the article's share data, so the test waits until beautyShareOut has been
        // filled from the reply.
        idleUntil(() -> details.beautyShareOut != null);
        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
        // The controller is kept so the test can destroy the panel after it finishes.
        ActivityController<SharePanelActivity> panel = Robolectric.buildActivity(SharePanelActivity.class,
                shadowOf(details).getNextStartedActivity()).setup();
        GridView grid = panel.get().findViewById(R.id.fgv);

        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(panel.get()::isFinishing);
        panel.pause().stop().destroy(); // the system ends the finished panel at once

        // The article count request arrives even after the panel is destroyed, and it carries the
        // article id 41.
        idleUntil(() -> sentTo(server, "/gift_task/share_article") != null);
        assertEquals(41L, Screens.body(server, "/gift_task/share_article").getLongValue("id"));
    }

    @Test
    public void thePanelAsksTheServerForTheContentOfItsIdAndType() throws Exception {
        // This reply is registered under a different host from the other replies.
        server.put("api.example/v1/shareUtils/findShareUtils", OK + "{\"title\":\"面霜\",\"intro\":\"好用\",\"url\":\"http://web.example/p?id=12\"}}");
        // The id and type are passed as strings, "12" and "3", but the request body carries them
        // as numbers along with identity 1.
        SharePanelNewActivity.actionStart(App.getInstance(), "12", "3");
        SharePanelNewActivity activity = Robolectric.buildActivity(SharePanelNewActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        Screens.idleUntilSet(activity, "shareDtoOut"); // the buttons wait for it

        JSONObject sent = JSONObject.parseObject(sentTo(server, "/shareUtils/findShareUtils").getString("body"));
        assertEquals(12, sent.getIntValue("id"));
        assertEquals(3, sent.getIntValue("shareType"));
        assertEquals(1, sent.getIntValue("identity"));
        Screens.tap(activity.findViewById(R.id.ll_wechat));
        idleUntil(activity::isFinishing);
    }

    @Test
    public void aBoonSharedToWeChatGoesToTheShareSheetAndEarnsItsCredit() throws Exception {
        SharePanelBoonActivity.actionStart(App.getInstance(), "福利", "送积分", "http://web.example/boon", "", 44L);
        SharePanelBoonActivity activity = Robolectric.buildActivity(SharePanelBoonActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();

        Screens.tap(activity.findViewById(R.id.ll_wechat));
        // The boon's credit request goes to PageLayout/customId, with the relation id 44 passed to
        // actionStart.
        idleUntil(() -> sentTo(server, "/PageLayout/customId") != null);

        Intent sheet = shadowOf(activity).getNextStartedActivity();
        // The send intent's text joins the share text and the URL with a newline.
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("福利", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("送积分\nhttp://web.example/boon", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(44, JSONObject.parseObject(sentTo(server, "/PageLayout/customId").getString("body")).getLongValue("relationId"));
    }

    @Test
    public void aPreparedShareCopiesItsLinkWhenAsked() {
        com.talvodor.pmall.dto.ShareUtilsDtoOut content = new com.talvodor.pmall.dto.ShareUtilsDtoOut();
        content.title = "三重礼";
        content.url = "http://web.example/triple";
        // as the 718 activity pages hand over the content they already have
        SharePanelFourAloneActivity.actionStart(App.getInstance(), content);
        SharePanelFourAloneActivity activity = Robolectric.buildActivity(SharePanelFourAloneActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();

        // The copy button puts the content's url on the clipboard, shows the toast asserted below,
        // and finishes the panel.
        Screens.tap(activity.findViewById(R.id.ll_copy));

        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("http://web.example/triple", clipboard.getText().toString());
        assertEquals("复制成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
