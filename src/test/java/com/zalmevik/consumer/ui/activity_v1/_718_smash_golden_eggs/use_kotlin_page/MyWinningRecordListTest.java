/*
 * Robolectric tests of the winning-record screen. Each test gives `server` a canned JSON reply for
 * the record list and starts the screen as a logged-in user. It waits on the activity's
 * getMDatas() until rows arrive, then checks the rendered row and the JSON body the screen sent.
 * The first test follows one row's jump button and the toolbar share button. The second loads a
 * second page, leaves the screen and returns, then checks that the list holds only the first page
 * again.
 */
package com.zalmevik.consumer.ui.activity_v1._718_smash_golden_eggs.use_kotlin_page;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.dialog.DefaultShareStatisticsDialogFragment;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.SeckillListNoPageActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** My game prizes: the list, the jump to the seckill list, and the share with statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MyWinningRecordListTest extends WithStandIn {

    @Test
    public void aPrizeRowLeadsToTheSeckillListTheServerNamesAndTheToolbarShares() throws Exception {
        // The reply holds one prize row with totalElements 1, so exactly one row is expected in
        // getMDatas().
        server.put("api.example/v5.13.0/winning_record/list", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"image\":\"https://img.example/w.png\","
                + "\"pageDtoOut\":{\"content\":[{\"name\":\"砸金蛋\",\"prizeName\":\"面膜一片\",\"createDate\":\"06-01\",\"prizeType\":2}],\"totalElements\":1}}}");
        // Reply for the row's jump button; the test expects the tap to end in
        // SeckillListNoPageActivity.
        server.put("api.consumer.example/v4.2.2/creditProductSecKill/home", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{\"moreType\":2}}");
        User user = new User();
        user.uid = 7L;
        App.getInstance().saveLoginInfo(user);
        // actionStart only queues an Intent on the application. The test takes it with
        // getNextStartedActivity and builds the activity from it, so the screen sees exactly the
        // extras actionStart sets.
        MyWinningRecordList.Companion.actionStart(App.getInstance());
        MyWinningRecordList activity = Robolectric.buildActivity(MyWinningRecordList.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Rows arrive after the reply is handled, so idleUntil keeps the looper running until the
        // one row is in the data list.
        idleUntil(() -> activity.getMDatas().size() == 1);
        // A RecyclerView makes no view holders until it is measured and laid out. A 1080x1920 pass
        // makes position 0 available, because findViewHolderForAdapterPosition returns null for
        // positions that have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("砸金蛋", ((TextView) row.findViewById(R.id.tv_zajindan)).getText().toString());
        // The list request is expected to ask for pages of 20 rows.
        assertEquals(20, JSONObject.parseObject(server.request("/winning_record/list").getString("body")).getIntValue("pageSize"));

        Screens.tap(row.findViewById(R.id.tv_tiaozhuan));
        // The jump may start its activity only after a reply, so the test waits until a started
        // Intent is queued.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SeckillListNoPageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Screens.tap(activity.findViewById(R.id.iv_toolbar_right));
        // Idling the main looper lets the dialog's fragment transaction commit before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DefaultShareStatisticsDialogFragment"));
        assertEquals(DefaultShareStatisticsDialogFragment.class,
                activity.getSupportFragmentManager().findFragmentByTag("DefaultShareStatisticsDialogFragment").getClass());
    }

    @Test
    public void comingBackAfterLoadingMoreShowsTheFirstPageOnce() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds 20 identical rows with a comma before every row except the first. Together with
        // totalElements 60, this gives a full first page that has more pages after it.
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"name\":\"砸金蛋\",\"prizeName\":\"面膜一片\",\"createDate\":\"06-01\",\"prizeType\":2}");
        }
        server.put("api.example/v5.13.0/winning_record/list", "{\"code\":\"000\",\"message\":\"成功\",\"data\":{"
                + "\"pageDtoOut\":{\"content\":[" + rows + "],\"totalElements\":60}}}");
        Screens.logIn();
        ActivityController<MyWinningRecordList> controller = Robolectric.buildActivity(MyWinningRecordList.class).setup();
        MyWinningRecordList activity = controller.get();
        idleUntil(() -> activity.getMDatas().size() == 20);
        // the list's end asks for the next page (the layout's load-more listener)
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // SmartRefreshLayout keeps its listener in a private field; reading it by reflection lets
        // the test call onLoadMore without scrolling.
        Field loadMore = SmartRefreshLayout.class.getDeclaredField("loadMoreListener");
        loadMore.setAccessible(true);
        ((OnLoadMoreListener) loadMore.get(refresh)).onLoadMore(refresh);
        // The same reply is served again, so a size of 40 means page two was appended to page one.
        idleUntil(() -> activity.getMDatas().size() == 40);

        // Pause, stop, restart and resume replay leaving and returning to the screen.
        controller.pause().stop().restart().resume();
        idleUntil(() -> activity.getMDatas().size() != 40);
        shadowOf(Looper.getMainLooper()).idle();
        // After a change away from 40 and a final idle, a size of 20 means the old rows were
        // cleared and the first page was added once, not appended or duplicated.
        assertEquals(20, activity.getMDatas().size());
        // Pages count from 0, so the reload asked for the first page.
        assertEquals(0, JSONObject.parseObject(server.request("/winning_record/list").getString("body")).getIntValue("pageNumber"));
        controller.pause().stop().destroy();
    }
}
