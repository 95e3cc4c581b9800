/*
 * Robolectric tests that open UserPageActivity for person 12 while user 41 is logged in. Each test
 * picks a ViewPager tab and checks what its fragment shows and what it sends to the server field
 * inherited from WithStandIn. Replies for user info, posts, praise and the profile are registered
 * once for the whole class. One test swaps in a two-page posts reply, and putTheirPostBack
 * restores the one-page reply after every test, so later tests see one post again.
 */
package com.zalmevik.consumer.ui.fragments.user;

import com.zalmevik.consumer.testutil.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.talvodor.pmall.dto.BeautifulTellMyArticlePageDtoIn;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulSaidUserPageFragment2PresenterImpl;
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.user.UserPageActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Another user's page, opened as UserPageActivity.actionStart(ctx, personId) opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserPageFragmentsTest extends WithStandIn {

    /**
     * Key of the posts list reply; putReplies, putTheirPostBack and the two-page test all write
     * under it, so the restore replaces the same entry.
     */
    private static final String THEIR_POSTS = "api.consumer.example/v5.0.0/beautiful_tell_myself/find_article_list";

    /** One post, of the given total. */
    private static String posts(int total) {
        // totalPages is set equal to total, so posts(2) claims two pages while each reply still
        // holds one row. The list can then ask for a second page that adds another row. posts(1)
        // reports a single page.
        return "{\"code\":\"000\",\"data\":{\"totalElements\":" + total + ",\"totalPages\":" + total
                + ",\"content\":[{\"id\":15,\"personId\":12,\"content\":\"第一帖\",\"listViewType\":1,\"label\":\"0\"}]}}";
    }

    /**
     * Runs once before any test, so these replies hold for every test unless a test overwrites
     * one.
     */
    @BeforeClass
    public static void putReplies() throws Exception {
        server.put("api.consumer.example/v5.0.0/beautiful_tell_user/find_user_info", "{\"code\":\"000\",\"data\":{\"nickname\":\"小美\",\"isDiary\":0,\"isOneSelfClick\":2}}");
        server.put(THEIR_POSTS, posts(1));
        server.put("api.consumer.example/v1/beautifulTell/praise", "{\"code\":\"000\",\"data\":{}}");
        server.put("api.consumer.example/v5.0.0/beautiful_tell_user/find_more_user_info", "{\"code\":\"000\",\"data\":{\"nickname\":\"小美\",\"sex\":0,\"area\":\"南山\"}}");
    }

    @Before
    public void logIn() {
        User user = new User();
        // uid 41 is not the viewed personId 12.
        user.uid = 41L;
        App.getInstance().saveLoginInfo(user);
    }

    @After
    public void putTheirPostBack() throws Exception {
        // Needed because putReplies runs only once per class: without this, any test after the
        // two-page test would still get posts(2).
        server.put(THEIR_POSTS, posts(1));
    }

    private static View tab(int page) throws Exception {
        // personId travels as the string extra "12". setup() takes the activity through create,
        // start and resume before the pager is read.
        UserPageActivity activity = Robolectric.buildActivity(UserPageActivity.class,
                new Intent(App.getInstance(), UserPageActivity.class).putExtra("personId", "12")).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The adapter may still be null right after setup, so the helper waits for it before
        // switching pages.
        Idle.until(() -> pager.getAdapter() != null);
        pager.setCurrentItem(page);
        // Drains the main looper so the page switch and the fragment's view creation finish before
        // the view is taken.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the fragment for that position from the pager's adapter and returns its root view.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
    }

    @Test
    public void theirPostsArePraised() throws Exception {
        // Waits for one row on the first tab, then taps that row's praise area.
        RecyclerView list = Idle.list(tab(0), 1);
        Screens.tap(Idle.row(list, R.id.ll_zan));

        // The praise body carries post id 15 from the posts reply. The list request carried
        // personId 12 from the intent extra.
        assertEquals(15, Idle.body(server, "/v1/beautifulTell/praise").getLong("id"));
        assertEquals(12, Idle.body(server, "/v5.0.0/beautiful_tell_myself/find_article_list").getLong("personId"));
    }

    @Test
    public void theirProfileTabShowsTheirData() throws Exception {
        View page = tab(2);
        TextView sex = page.findViewById(R.id.tv_sex);
        // The profile reply gives sex 0, and the test waits until the tab shows "女", which only
        // happens once that reply is bound.
        Idle.until(() -> "女".equals(sex.getText().toString()));

        assertEquals("南山", ((TextView) page.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(12, Idle.body(server, "/v5.0.0/beautiful_tell_user/find_more_user_info").getLong("personId"));
    }

    @Test
    public void aPullAfterTheSecondPageShowsTheFirstPageAgain() throws Exception {
        // Two pages of one post each, so the list reaches its end after one row and asks for more.
        server.put(THEIR_POSTS, posts(2));
        View page = tab(0);
        RecyclerView list = Idle.list(page, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's end asks for the second page
        // Two rows means the second page was appended to the first.
        Idle.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);

        SwipeToLoadLayout pull = page.findViewById(R.id.swipeToLoadLayout);
        pull.setRefreshing(true); // what a pull past the header does
        Idle.until(() -> !pull.isRefreshing());
        // The refresh reloads page one and replaces the data instead of appending, so the count
        // drops from two to one.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void theArticlesTabShowsTheArticlesItIsGiven() throws Exception {
        // the pager adapter that gives this tab is not the one UserPageActivity uses: hosted plainly, fed by its presenter
        UserPageFragment2 articles = UserPageFragment2.newInstance("12", "1");
        // A bare FragmentActivity hosts the fragment in its content view. commitNow attaches it
        // synchronously, so its view exists before the presenter delivers rows.
        FragmentActivity activity = Screens.open(FragmentActivity.class, new Intent(App.getInstance(), FragmentActivity.class));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, articles).commitNow();
        BeautifulTellMyArticlePageDtoIn in = new BeautifulTellMyArticlePageDtoIn();
        in.personId = 12L;
        in.type = 1;
        // The presenter is built on the fragment and fetches type 1 posts for person 12, then
        // feeds the result back into the fragment.
        new BeautifulSaidUserPageFragment2PresenterImpl(articles).getFindArticleList(in);

        RecyclerView list = Idle.list(articles.getView(), 1);
        assertTrue(Screens.text(list).contains("第一帖"));
    }

    @Test
    public void aPullWithoutNetworkStopsSpinning() throws Exception {
        View page = tab(0);
        Idle.list(page, 1);
        ConnectivityManager network = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the fragment sees no connection when the next refresh starts.
        shadowOf(network).setActiveNetworkInfo(null);

        SwipeToLoadLayout pull = page.findViewById(R.id.swipeToLoadLayout);
        pull.setRefreshing(true); // what a pull past the header does
        shadowOf(Looper.getMainLooper()).idle();
        // The spinner must already be off after a single idle of the main looper.
        assertFalse(pull.isRefreshing());
    }
}
