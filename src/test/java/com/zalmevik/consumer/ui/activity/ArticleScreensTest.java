/*
 * Opens the article, comment-reply, adviser, label-article and search screens under Robolectric,
 * taps their views and checks what they show and the request bodies they send. Screens that have
 * an actionStart are started by calling it on the application and building the activity from the
 * intent it queued. The label screen gets a hand-built intent with the extra its caller adds. Each
 * test waits with idleUntil for a visible outcome before asserting, such as a toast, a list size
 * or a label text. Request bodies are read back by path with Screens.body.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.bean.ServeBean;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Articles, comments, advisers: the Custom3 reading screens.
 * Screens whose callers are list items or far away are opened through the actionStart those
 * callers call, with their extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ArticleScreensTest extends WithStandIn {

    /**
     * Article page query shared by the label and search tests.
     */
    private static final String ARTICLES = "api.example/v1/articleSystem/findArticleSystemPage";

    /** A click an earlier test left un-idled keeps ButterKnife's debouncer shut: open it again. */
    @Before
    public void reopenClicks() throws Exception {
        Screens.reopenClicks();
    }

    /**
     * Logs a user in; the bodies of requests sent afterwards carry personId 7, as the assertions
     * check.
     */
    static void login() {
        Screens.logIn();
    }

    @Test
    public void likeAnArticle() throws Exception {
        // Empty success reply for the like request.
        server.put("api.example/v1/articleSystem/articleSystemAgree", "{\"code\":\"000\",\"data\":{}}");
        login();
        // actionStart queues its intent on the application; taking it with getNextStartedActivity
        // builds the screen with exactly the extras the real callers pass.
        Custom3ArticleDetailsActivity.actionStart(App.getInstance(), 88L);
        Custom3ArticleDetailsActivity activity = Robolectric.buildActivity(Custom3ArticleDetailsActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        Screens.tap(activity.findViewById(R.id.iv_heart_normal1));
        // Waits until the like reply has been handled and its toast shown.
        idleUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject body = body(server, "/v1/articleSystem/articleSystemAgree");
        assertEquals(88L, body.getLongValue("articleSystemId"));
        assertEquals(7L, body.getLongValue("personId"));
        // Tapping the input bar opens the comment dialog.
        Screens.tap(activity.findViewById(R.id.ll_input));
        Intent comment = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleCommentDialogActivity.class.getName(), comment.getComponent().getClassName());
        // The article id arrives as long 88 but is passed on as the string "88".
        assertEquals("88", comment.getStringExtra("articleSystemId"));
    }

    @Test
    public void readTheRepliesOfACommentAndLikeIt() throws Exception {
        // One reply on a single page, so mDatas is expected to end at size 1.
        server.put("api.example/v1/articleSystem/findArticleSystemCommentChildren", "{\"code\":\"000\",\"data\":{\"totalPages\":1,"
                + "\"totalElements\":1,\"content\":[{\"id\":31,\"personName\":\"小丽\",\"comment\":\"同意\"}]}}");
        server.put("api.example/v1/articleSystem/articleSystemCommentAgree", "{\"code\":\"000\",\"data\":{}}");
        login();
        // The parent comment is built in the test and handed to actionStart; praiseNum 2 is the
        // base for the like count.
        ArticleSystemCommentDtoOut comment = new ArticleSystemCommentDtoOut();
        comment.id = 3L;
        comment.personName = "小美";
        comment.comment = "好文";
        comment.praiseNum = 2;
        Custom3CommentDetailsActivity.actionStart(App.getInstance(), comment, "88");
        Custom3CommentDetailsActivity activity = Robolectric.buildActivity(Custom3CommentDetailsActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        // The adapter's header holds the parent comment, with its name, like count and like icon.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter();
        idleUntil(() -> activity.mDatas.size() == 1);
        TextView likes = adapter.getHeaderLayout().findViewById(R.id.tv_hand_num);
        Screens.tap(adapter.getHeaderLayout().findViewById(R.id.iv_hand));
        // After the like succeeds the header count goes from 2 to 3.
        idleUntil(() -> "3".equals(likes.getText().toString()));

        assertEquals("同意", activity.mDatas.get(0).comment);
        // The replies query is keyed by the parent comment id, 3.
        assertEquals(3L, body(server, "/findArticleSystemCommentChildren").getLongValue("articleSystemCommentId"));
        JSONObject like = body(server, "/articleSystemCommentAgree");
        assertEquals(3L, like.getLongValue("articleSystemCommentId"));
        assertEquals(7L, like.getLongValue("personId"));
        assertEquals("小美", ((TextView) adapter.getHeaderLayout().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aCommentOfOnlyAPictureOpensWithItsTextHidden() throws Exception {
        // No replies, so only the header matters.
        server.put("api.example/v1/articleSystem/findArticleSystemCommentChildren", "{\"code\":\"000\",\"data\":{\"totalPages\":0,\"content\":[]}}");
        // A comment with an image but no text.
        ArticleSystemCommentDtoOut comment = new ArticleSystemCommentDtoOut();
        comment.id = 4L;
        comment.personName = "小美";
        comment.image = "http://img.example/c.jpg";
        PushServiceFactory.init(App.getInstance()); // as home does; the screen loads the picture with the push channel's context
        Custom3CommentDetailsActivity.actionStart(App.getInstance(), comment, "88");
        Custom3CommentDetailsActivity activity = Robolectric.buildActivity(Custom3CommentDetailsActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        View head = ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter()).getHeaderLayout();

        // With no text the content view is gone and only the picture shows.
        assertEquals(View.GONE, head.findViewById(R.id.tv_content).getVisibility());
        assertEquals(View.VISIBLE, head.findViewById(R.id.iv_pic).getVisibility());
    }

    @Test
    public void followAnAdviserFromTheProfile() throws Exception {
        // Profile reply: followerFlag "0" means not yet followed, and the fan count starts at
        // "12".
        server.put("api.example/v1/article_system_author/MainList", "{\"code\":\"000\",\"data\":{\"articleSystemAuthorDtoOut\":"
                + "{\"authorId\":21,\"name\":\"王老师\",\"authorType\":\"1\",\"appellation\":\"专栏作者\",\"followerFlag\":\"0\","
                + "\"followerNum\":\"12\",\"shopName\":\"丽人店\",\"shopId\":5}}}");
        server.put("api.example/v1/article_system_author/follow", "{\"code\":\"000\",\"data\":{}}");
        login();
        // Opens the profile for author 21 with the extras used by its callers.
        Custom3BeautyConsultantActivity.actionStart(App.getInstance(), 21L, null, null, "2");
        Custom3BeautyConsultantActivity activity = Robolectric.buildActivity(Custom3BeautyConsultantActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        TextView name = activity.findViewById(R.id.tv_authortype3_name);
        // Waits for the profile reply to be shown before following.
        idleUntil(() -> "王老师".equals(name.getText().toString()));
        Screens.tap(activity.findViewById(R.id.bt_authortype3_follow));
        TextView fans = activity.findViewById(R.id.tv_authortype3_fans);
        // A successful follow raises the shown fan count from 12 to 13.
        idleUntil(() -> "13".equals(fans.getText().toString()));

        assertEquals(21L, body(server, "/article_system_author/MainList").getLongValue("authorId"));
        JSONObject follow = body(server, "/article_system_author/follow");
        assertEquals(21L, follow.getLongValue("id"));
        // followFlag "1" asks to follow; the button then reads the followed label.
        assertEquals("1", follow.getString("followFlag"));
        assertEquals("已关注", ((TextView) activity.findViewById(R.id.bt_authortype3_follow)).getText().toString());
        assertEquals("丽人店", ((TextView) activity.findViewById(R.id.tv_authortype3_shop_name)).getText().toString());
        assertEquals("专栏作者", ((TextView) activity.findViewById(R.id.tv_authortype3_role)).getText().toString());
        // The follow tap may leave the click debouncer shut, so it is reopened before the consult
        // tap.
        reopenClicks();
        Screens.tap(activity.findViewById(R.id.bt_authortype3_consult));
        Intent consult = shadowOf(activity).getNextStartedActivity();
        assertEquals(SkinTestDialogActivity.class.getName(), consult.getComponent().getClassName());
        // The consult dialog gets the loaded profile as the serializable extra "authorOut".
        assertEquals("王老师", ((ArticleSystemAuthorDtoOut) consult.getSerializableExtra("authorOut")).name);
    }

    @Test
    public void followAnAdviserWhoseProfileHasNoFanCount() throws Exception {
        // Same profile without followerNum, to see how a follow counts from nothing.
        server.put("api.example/v1/article_system_author/MainList", "{\"code\":\"000\",\"data\":{\"articleSystemAuthorDtoOut\":"
                + "{\"authorId\":22,\"name\":\"李老师\",\"authorType\":\"1\",\"followerFlag\":\"0\"}}}");
        server.put("api.example/v1/article_system_author/follow", "{\"code\":\"000\",\"data\":{}}");
        login();
        Custom3BeautyConsultantActivity.actionStart(App.getInstance(), 22L, null, null, "2");
        Custom3BeautyConsultantActivity activity = Robolectric.buildActivity(Custom3BeautyConsultantActivity.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        TextView name = activity.findViewById(R.id.tv_authortype3_name);
        idleUntil(() -> "李老师".equals(name.getText().toString()));
        Screens.tap(activity.findViewById(R.id.bt_authortype3_follow));
        TextView fans = activity.findViewById(R.id.tv_authortype3_fans);
        // With no count in the profile, a follow shows 1.
        idleUntil(() -> "1".equals(fans.getText().toString()));

        assertEquals(22L, body(server, "/article_system_author/follow").getLongValue("id"));
        assertEquals("已关注", ((TextView) activity.findViewById(R.id.bt_authortype3_follow)).getText().toString());
    }

    /** Reached only from the JS bridge (AndroidForJs), so the screen is opened with the extra it builds. */
    @Test
    public void articlesOfALabelOpenTheTappedArticle() throws Exception {
        // One article with id 88 on a single page.
        server.put(ARTICLES, "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":88,\"showType\":0,\"title\":\"补水三步\"}]}}");
        // City sent as areaName in the page query.
        App.getInstance().setProperty("perf_city", "深圳");
        // labelId is a string here, yet the request reads back as the number 5.
        ServeBean label = new ServeBean();
        label.labelId = "5";
        label.labelName = "补水";
        // The label goes in as extra "out", as the bridge does.
        Custom3KeyRetrievalActivity activity = Robolectric.buildActivity(Custom3KeyRetrievalActivity.class,
                new Intent(App.getInstance(), Custom3KeyRetrievalActivity.class).putExtra("out", label)).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // Lays the list out so its first row exists as a child to tap.
        Screens.layOut(list);
        Screens.tap(list.getChildAt(0));

        JSONObject body = body(server, "/v1/articleSystem/findArticleSystemPage");
        assertEquals(5L, body.getLongValue("labelId"));
        assertEquals("深圳", body.getString("areaName"));
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custom3ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());
        // The tapped row opens article details with its id as long extra "articleId"; -1 makes a
        // missing extra fail.
        assertEquals(88L, article.getLongExtra("articleId", -1));
    }

    @Test
    public void searchArticlesByKeywordAndKeepIt() throws Exception {
        server.put(ARTICLES, "{\"code\":\"000\",\"data\":{\"totalPages\":1,\"totalElements\":1,"
                + "\"content\":[{\"id\":89,\"showType\":0,\"title\":\"美白要点\"}]}}");
        Custom3SearchActivity activity = Robolectric.buildActivity(Custom3SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_serarchKey)).setText(" 美白 ");
        Screens.tap(activity.findViewById(R.id.bt_search));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);

        assertEquals("美白", body(server, "/v1/articleSystem/findArticleSystemPage").getString("title"));
        // A new search screen lists the keyword first in its history, so it is kept beyond the
        // activity that searched.
        Custom3SearchActivity again = Robolectric.buildActivity(Custom3SearchActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.rv_view2);
        assertEquals("美白", ((BaseQuickAdapter<?, ?>) history.getAdapter()).getData().get(0));
    }

    @Test
    public void anEmptyKeywordIsNotSearched() throws Exception {
        // Requests before this point belong to earlier tests and are excluded from the count
        // below.
        int before = server.requests().size();
        Custom3SearchActivity activity = Robolectric.buildActivity(Custom3SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_serarchKey)).setText("  ");
        Screens.tap(activity.findViewById(R.id.bt_search));
        // Runs any work the tap posted before checking that nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // No article page query may have been sent during this test.
        assertEquals(0, server.requests().subList(before, server.requests().size()).stream()
                .filter(r -> r.getString("path").endsWith("findArticleSystemPage")).count());
    }
}
