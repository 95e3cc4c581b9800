/*
 * Screen-level Robolectric tests for a set of consumer activities, each run against canned JSON
 * registered by URL with server.put before the activity is built. Every test keeps the same order:
 * register responses, build with setup(), wait with idleUntil until asynchronous loads reach the
 * views, drive the UI through Screens.tap or direct widget calls, then check what the activity
 * sent (read back through server.request) along with result codes, started intents, toasts or
 * static fields. Some tests set static fields on activities or AppConfig, or subscribe to RxBus,
 * before building, because the screens read or post there.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvodor.pmall.dto.AreaDtoOut;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.beauty.BeautifulCreditProductListActivity;
import com.zalmevik.consumer.ui.activity.beauty.BeautyGetAllTagActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AcScreensTest extends WithStandIn {

    /**
     * The area screen uses this one URL for every level, so pickProvinceCityAndDistrict swaps the
     * response between taps to serve provinces, then cities, then districts.
     */
    private static final String AREAS = "api.consumer.example/v1/company/areaList";

    @Test
    public void cancelAReservationWithAnOtherReason() throws Exception {
        // Two cancel reasons with ids 1 and 2. The test picks the second one (position 1), which
        // is the one that shows the remarks box.
        server.put("api.consumer.example/v1/reservation_consumer/cancel_reason", "{\"code\":\"000\",\"data\":{\"content\":"
                + "[{\"id\":1,\"reason\":\"时间冲突\"},{\"id\":2,\"reason\":\"其它\"}]}}");
        server.put("api.consumer.example/v1/reservation_consumer/submit_cancel_reason", "{\"code\":\"000\",\"data\":{}}");
        Intent intent = new Intent(App.getInstance(), CancelReasonActivity.class)
                .putExtra("reservationId", "42").putExtra("reservationState", "2");
        CancelReasonActivity activity = Robolectric.buildActivity(CancelReasonActivity.class, intent).setup().get();
        // Waits first for the reason list to be parsed into the activity's field, then separately
        // for the grid to lay out both rows, because the adapter fills the view only after the
        // data arrives.
        idleUntil(() -> activity.reasonDtoOut != null);
        GridView reasons = activity.findViewById(R.id.gv_cancelreason);
        EditText remarks = activity.findViewById(R.id.tv_qita);
        idleUntil(() -> reasons.getChildCount() == 2);

        // performItemClick(view, position, id) calls the grid's item-click listener directly, here
        // with position 1 and id 1, which is the second reason.
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        // Idling the main looper runs anything the click posted, so the visibility check sees the
        // updated remarks box.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, remarks.getVisibility());
        remarks.setText("临时有事");
        Screens.tap(activity.findViewById(R.id.btn_goon));
        // The activity finishes only after the submit response comes back, so waiting for
        // isFinishing also means the request was sent.
        idleUntil(activity::isFinishing);

        // The body follows the intent extras: reservationId "42" arrives as a number,
        // reservationState stays the string "2", and id 2 is the chosen reason's id, not its
        // position.
        JSONObject body = new JSONObject(server.request("/v1/reservation_consumer/submit_cancel_reason").getString("body"));
        assertEquals(2, body.getInt("id"));
        assertEquals(42, body.getLong("reservationId"));
        assertEquals("临时有事", body.getString("remarks"));
        assertEquals("2", body.getString("reservationState"));
    }

    @Test
    public void anOrdinaryReasonHidesTheRemarksBox() throws Exception {
        server.put("api.consumer.example/v1/reservation_consumer/cancel_reason", "{\"code\":\"000\",\"data\":{\"content\":"
                + "[{\"id\":1,\"reason\":\"时间冲突\"},{\"id\":2,\"reason\":\"其它\"}]}}");
        Intent intent = new Intent(App.getInstance(), CancelReasonActivity.class)
                .putExtra("reservationId", "42").putExtra("reservationState", "2");
        CancelReasonActivity activity = Robolectric.buildActivity(CancelReasonActivity.class, intent).setup().get();
        GridView reasons = activity.findViewById(R.id.gv_cancelreason);
        idleUntil(() -> reasons.getChildCount() == 2);

        // Clicking the second reason and then the first checks that switching back to an ordinary
        // reason hides the remarks box again and resets the static selection
        // CancelReasonActivity.local to 0.
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.tv_qita).getVisibility());
        assertEquals(0, CancelReasonActivity.local);
    }

    @Test
    public void earnPointsListsEveryTaskWithItsRewardAndState() throws Exception {
        // The response holds three arrays with one entry each: first tasks, list tasks and ad
        // tasks. The list shows them in that order, so the adapter count reaches 3.
        server.put("api.consumer.example/v1/PageLayout/creditTaskUser", "{\"code\":\"000\",\"data\":{"
                + "\"creditTaskUserfirstDtoOuts\":[{\"nameType\":\"完善资料\",\"creditNumber\":\"50\",\"finishState\":\"1\"}],"
                + "\"creditTaskUserListDtoOuts\":[{\"nameType\":\"每日签到\",\"creditNumber\":\"5\",\"finishState\":\"0\"}],"
                + "\"creditTaskGuangGaoListDtoOuts\":[{\"name\":\"看广告\",\"credit\":\"2\"}]}}");
        // Built without extras; the screen requests creditTaskUser on its own when it starts.
        Custom4RelaseGetIconActivity activity = Robolectric.buildActivity(Custom4RelaseGetIconActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_task);
        idleUntil(() -> list.getAdapter().getCount() == 3);

        // row() casts each adapter item to a map, so these checks read the adapter's name and
        // state keys. State joins the reward with the finish flag, so creditNumber "50" with
        // finishState "1" and "5" with "0" render with different endings.
        assertEquals("完善资料", row(list, 0).get("name"));
        assertEquals("+50 积分  已完成", row(list, 0).get("state"));
        assertEquals("+5 积分  未完成", row(list, 1).get("state"));
        assertEquals("看广告", row(list, 2).get("name"));
    }

    @Test
    public void earnPointsShowsTheServersMessageOnAnError() throws Exception {
        // A code other than "000" counts as an error: the message field is shown as a toast and
        // the list stays empty.
        server.put("api.consumer.example/v1/PageLayout/creditTaskUser", "{\"code\":\"500\",\"message\":\"任务暂不可用\"}");
        Custom4RelaseGetIconActivity activity = Robolectric.buildActivity(Custom4RelaseGetIconActivity.class).setup().get();
        // idleUntil keeps running the looper until the error toast appears.
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("任务暂不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_task)).getAdapter().getCount());
    }

    @Test
    public void pickProvinceCityAndDistrict() throws Exception {
        // Province level: a single entry with id 1.
        server.put(AREAS, "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":1,\"name\":\"广东\",\"fullName\":\"广东省\"}]}}");
        AreaListActivity activity = Robolectric.buildActivity(AreaListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id._recycler_view);
        idleUntil(() -> list.getChildCount() == 1);
        // Registered before the tap, because the tap at once requests the next level from the same
        // URL.
        server.put(AREAS, "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":11,\"name\":\"深圳\",\"fullName\":\"广东省深圳市\"}]}}");
        Screens.tap(list.getChildAt(0));
        // Each level replaces the list's rows, so the first row's first TextView showing the new
        // name shows that the level has loaded.
        idleUntil(() -> "深圳".equals(((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString()));
        server.put(AREAS, "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":111,\"name\":\"南山\",\"fullName\":\"广东省深圳市南山区\"}]}}");
        Screens.tap(list.getChildAt(0));
        idleUntil(() -> "南山".equals(((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString()));
        // An empty list at the district level means there is nothing deeper, so the activity
        // finishes with the last area tapped.
        server.put(AREAS, "{\"code\":\"000\",\"data\":{\"content\":[]}}");
        Screens.tap(list.getChildAt(0));
        idleUntil(activity::isFinishing);

        // 273 is the result code the activity finishes with. The result intent carries the tapped
        // district (id 111) as a Serializable under "area", and the last request body also carried
        // id 111, the district whose children came back empty.
        assertEquals(273, shadowOf(activity).getResultCode());
        AreaDtoOut area = (AreaDtoOut) shadowOf(activity).getResultIntent().getSerializableExtra("area");
        assertEquals(Long.valueOf(111), area.id);
        assertEquals(111, new JSONObject(server.request("/v1/company/areaList").getString("body")).getLong("id"));
    }

    @Test
    public void rateAConsultation() throws Exception {
        // The evaluation endpoint answers success with an empty data object, which is all the
        // screen needs before it moves on.
        server.put("api.consumer.example/v1/consultationEndPoint/receptionEvaluation", "{\"code\":\"000\",\"data\":{}}");
        Intent intent = new Intent(App.getInstance(), Consulting_EvaluateActivity.class)
                .putExtra("consultationReceptionId", 9L).putExtra("fullname", "王老师");
        // The RatingBar's progress of 4 is sent as score 4. consultationReceptionId comes from the
        // long extra 9, and fullname is only displayed.
        Consulting_EvaluateActivity activity = Robolectric.buildActivity(Consulting_EvaluateActivity.class, intent).setup().get();
        ((RatingBar) activity.findViewById(R.id.rb_bar)).setProgress(4);
        ((EditText) activity.findViewById(R.id.et_goods_evaluation)).setText("很专业");
        Screens.tap(activity.findViewById(R.id.bt_submit));
        idleUntil(activity::isFinishing);

        JSONObject body = new JSONObject(server.request("/v1/consultationEndPoint/receptionEvaluation").getString("body"));
        assertEquals(9, body.getLong("consultationReceptionId"));
        assertEquals(4, body.getInt("score"));
        assertEquals("很专业", body.getString("content"));
        // After a successful submit the activity starts SuccessActivity and then finishes.
        assertEquals(SuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sendAConsultation() throws Exception {
        server.put("api.consumer.example/v1/consultationEndPoint/submitConsultation", "{\"code\":\"000\",\"data\":{}}");
        ConsultActivity activity = Robolectric.buildActivity(ConsultActivity.class,
                new Intent(App.getInstance(), ConsultActivity.class).putExtra("companyid", 5L)).setup().get();
        ((EditText) activity.findViewById(R.id.cet_consult_name)).setText("李女士");
        ((EditText) activity.findViewById(R.id.cet_consult_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_consult_content)).setText("想了解补水项目");
        // The name, phone and content fields map to nickname, phone and consultationContent;
        // companyId comes from the long extra "companyid", 5.
        Screens.tap(activity.findViewById(R.id.bt_submit));
        idleUntil(activity::isFinishing);

        JSONObject body = new JSONObject(server.request("/v1/consultationEndPoint/submitConsultation").getString("body"));
        assertEquals("李女士", body.getString("nickname"));
        assertEquals("13800000000", body.getString("phone"));
        assertEquals("想了解补水项目", body.getString("consultationContent"));
        assertEquals(5, body.getLong("companyId"));
        assertEquals(SuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aConsultationWithoutAPhoneIsNotSent() throws Exception {
        // Counts the requests made so far, so the last check proves that tapping submit with an
        // empty phone adds none.
        int before = server.requests().size();
        ConsultActivity activity = Robolectric.buildActivity(ConsultActivity.class,
                new Intent(App.getInstance(), ConsultActivity.class).putExtra("companyid", 5L)).setup().get();
        ((EditText) activity.findViewById(R.id.cet_consult_name)).setText("李女士");
        Screens.tap(activity.findViewById(R.id.bt_submit));
        shadowOf(Looper.getMainLooper()).idle();

        // The empty phone is reported through setError on the phone field rather than a toast, and
        // the check happens before any request.
        assertEquals("联系电话不能为空！", ((EditText) activity.findViewById(R.id.cet_consult_phone)).getError().toString());
        assertEquals(before, server.requests().size());
    }

    @Test
    public void theConsultationFormShowsTheLoggedInUser() {
        User user = new User();
        user.uid = 7L;
        user.nickname = "李女士";
        user.phone = "13800000000";
        // saveLoginInfo must run before the activity is built, since the form copies the saved
        // nickname and phone into its fields as it starts.
        App.getInstance().saveLoginInfo(user);
        ConsultActivity activity = Robolectric.buildActivity(ConsultActivity.class,
                new Intent(App.getInstance(), ConsultActivity.class).putExtra("companyid", 5L)).setup().get();

        assertEquals("李女士", ((EditText) activity.findViewById(R.id.cet_consult_name)).getText().toString());
        assertEquals("13800000000", ((EditText) activity.findViewById(R.id.cet_consult_phone)).getText().toString());
    }

    @Test
    public void pickAtMostThreeTagsForAPost() throws Exception {
        server.put("api.consumer.example/v1/beautifulTell/getArticleSystemLabels", "{\"code\":\"000\",\"data\":{\"labels\":["
                + "{\"id\":1,\"labelName\":\"补水\"},{\"id\":2,\"labelName\":\"美白\"},"
                + "{\"id\":3,\"labelName\":\"祛痘\"},{\"id\":4,\"labelName\":\"抗衰\"}]}}");
        // selectPosSetX is a static set on the activity, so it is reset before building to keep
        // picks from other tests out.
        BeautyGetAllTagActivity.selectPosSetX = new HashSet<>();
        BeautyGetAllTagActivity activity = Robolectric.buildActivity(BeautyGetAllTagActivity.class).setup().get();
        ViewGroup tags = activity.findViewById(R.id.id_flowlayout);
        idleUntil(() -> tags.getChildCount() == 4);
        // Taps all four tags, but only the first three are kept, so the result lists names and ids
        // for tags 1 to 3 and the fourth tap is refused.
        for (int i = 0; i < 4; i++) Screens.tap(tags.getChildAt(i));
        Screens.tap(activity.findViewById(R.id.iv_enter));

        // 0x8888 is the result code the tag screen finishes with. Names and ids come back as two
        // parallel string lists in the order they were tapped.
        assertEquals(0x8888, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Arrays.asList("补水", "美白", "祛痘"), result.getStringArrayListExtra("beautySaidRelease"));
        assertEquals(Arrays.asList("1", "2", "3"), result.getStringArrayListExtra("beautySaidReleaseID"));
    }

    @Test
    public void confirmTagsBeforeTheLabelsCameKeepsNoPick() throws Exception {
        // The label request fails with a message, so the flow layout never gets any tags.
        server.put("api.consumer.example/v1/beautifulTell/getArticleSystemLabels", "{\"code\":\"666\",\"message\":\"稍后再试\"}");
        // confirmed on an earlier visit, which leaves both sets on the picks
        BeautyGetAllTagActivity.selectPosSetX = BeautyGetAllTagActivity.selectPosSetY = new HashSet<>(Arrays.asList(0, 2));
        BeautyGetAllTagActivity activity = Robolectric.buildActivity(BeautyGetAllTagActivity.class).setup().get();
        idleUntil(() -> "稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        Screens.tap(activity.findViewById(R.id.iv_enter));

        assertEquals(0x8888, shadowOf(activity).getResultCode());
        // With no labels loaded, positions 0 and 2 match no tag, so confirming returns an empty
        // name list even though the static sets still hold them.
        assertTrue(shadowOf(activity).getResultIntent().getStringArrayListExtra("beautySaidRelease").isEmpty());
    }

    @Test
    public void sendFeedbackOfAChosenType() throws Exception {
        // The feedback screen uses three endpoints: the service phone shown in the phone view, the
        // type list for the popup, and the submit. The last two are registered under api.example,
        // the host those calls use.
        server.put("api.consumer.example/v1/PageLayout/phonekf", "{\"code\":\"000\",\"data\":{\"phone\":\"4000000000\"}}");
        server.put("api.example/v1/feedbackEndPoint/feedBackTypeList", "{\"code\":\"000\",\"data\":{\"content\":"
                + "[{\"code\":1,\"name\":\"功能异常\"},{\"code\":2,\"name\":\"产品建议\"}]}}");
        server.put("api.example/v1/feedbackEndPoint/submitFeedbackNews", "{\"code\":\"000\",\"data\":{}}");
        Custom4FeedBackActivity activity = Robolectric.buildActivity(Custom4FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edittext)).setText("页面打不开");
        Screens.tap(activity.findViewById(R.id.sel_layout));
        // Tapping the selector opens a PopupWindow. The first child of its content view holds one
        // row per feedback type, so child 1 is the type with code 2.
        idleUntil(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);
        ViewGroup types = (ViewGroup) ((ViewGroup) shadowOf(App.getInstance()).getLatestPopupWindow().getContentView()).getChildAt(0);
        Screens.tap(types.getChildAt(1));
        Screens.tap(activity.findViewById(R.id.submit));
        idleUntil(activity::isFinishing);

        JSONObject body = new JSONObject(server.request("/v1/feedbackEndPoint/submitFeedbackNews").getString("body"));
        assertEquals(2, body.getInt("feedBackType"));
        assertEquals("页面打不开", body.getString("content"));
        // personType is not picked in the UI; the body simply carries 2.
        assertEquals(2, body.getInt("personType"));
        assertEquals("4000000000", ((TextView) activity.findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void replyToAnArticleComment() throws Exception {
        // The comment endpoint answers with a new id, 5, which the assertions don't use.
        server.put("api.example/v1/articleSystem/addArticleSystemComment", "{\"code\":\"000\",\"data\":{\"id\":5}}");
        User user = new User();
        user.uid = 7L;
        App.getInstance().saveLoginInfo(user);
        List<Notice> notices = new ArrayList<>();
        // Subscribing to RxBus before the activity is built records every Notice it posts,
        // including any sent during creation. The subscription is dropped afterwards so it can't
        // collect notices in later tests.
        Subscription subscription = RxBus.getDefault().toObservable(Notice.class).subscribe(notices::add);
        Intent intent = new Intent(App.getInstance(), ArticleCommentDialogActivity.class)
                .putExtra("articleSystemId", "88").putExtra("parentId", "3").putExtra("beEvaluatedId", "4");
        ArticleCommentDialogActivity activity = Robolectric.buildActivity(ArticleCommentDialogActivity.class, intent).setup().get();
        View publish = activity.findViewById(R.id.bt_publish);
        ((EditText) activity.findViewById(R.id.et_x)).setText("   ");
        assertFalse(publish.isEnabled());
        ((EditText) activity.findViewById(R.id.et_x)).setText("说得好");
        Screens.tap(publish);
        idleUntil(activity::isFinishing);
        subscription.unsubscribe();

        JSONObject body = new JSONObject(server.request("/v1/articleSystem/addArticleSystemComment").getString("body"));
        // The string extras "88", "3" and "4" are sent as numbers, while personId 7 comes from the
        // saved login rather than the intent.
        assertEquals(88, body.getLong("articleSystemId"));
        assertEquals(7, body.getLong("personId"));
        assertEquals(3, body.getLong("parentId"));
        assertEquals(4, body.getLong("beEvaluatedId"));
        assertEquals("说得好", body.getString("comment"));
        // The checked notice is the second one posted (index 1), whose content is the article id
        // "88".
        assertEquals("88", notices.get(1).content);
    }

    @Test
    public void pickTheServiceProductOfAPost() throws Exception {
        server.put("api.consumer.example/v1/beautifulTell/creditProductList", "{\"code\":\"000\",\"data\":{\"content\":"
                + "[{\"id\":31,\"title\":\"补水护理\"},{\"id\":32,\"title\":\"美白护理\"}]}}");
        List<Notice> notices = new ArrayList<>();
        Subscription subscription = RxBus.getDefault().toObservable(Notice.class).subscribe(notices::add);
        BeautifulCreditProductListActivity activity = Robolectric.buildActivity(BeautifulCreditProductListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        idleUntil(() -> list.getChildCount() == 2);
        // Tapping ll_it in the second row picks product 32. The choice lands in static fields, a
        // Notice of type MSG_BEAUTY_PROJECTLIST is posted, and the finish is checked without
        // idling, so it all happens within the tap.
        Screens.tap(list.getChildAt(1).findViewById(R.id.ll_it));
        subscription.unsubscribe();

        assertTrue(activity.isFinishing());
        assertEquals("32", BeautifulCreditProductListActivity.productId);
        assertEquals("美白护理", BeautifulCreditProductListActivity.productName);
        assertEquals(ConstanceValue.MSG_BEAUTY_PROJECTLIST, notices.get(0).type);
    }

    @Test
    public void listMyConsultationRecords() throws Exception {
        // A single page holding two records, so the list lays out both rows.
        server.put("api.consumer.example/v1/consultationEndPoint/consumer_consulting_records", "{\"code\":\"000\",\"data\":{"
                + "\"totalPages\":1,\"totalElements\":2,\"content\":[{\"consultationId\":1,\"companyName\":\"丽人店\"},"
                + "{\"consultationId\":2,\"companyName\":\"雅致店\"}]}}");
        ConsultingRecordsActivity activity = Robolectric.buildActivity(ConsultingRecordsActivity.class,
                new Intent(App.getInstance(), ConsultingRecordsActivity.class).putExtra("personId", 7L)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() == 2);

        // The long extra personId, 7, is sent in the request body. The adapter keeps the server's
        // order, so index 1 is the second store.
        assertEquals(7, new JSONObject(server.request("/v1/consultationEndPoint/consumer_consulting_records").getString("body")).getLong("personId"));
        assertEquals("雅致店", activity.adapter.getDatas().get(1).companyName);
    }

    @Test
    public void pointsOrdersOpenOnTheChosenTab() throws Exception {
        server.put("api.example/v1/credit_order/unified_parameter", "{\"code\":\"000\",\"data\":"
                + "{\"payCancellDate\":\"30分钟未付款将自动取消\",\"seckillCancellDate\":\"5分钟未付款将自动取消\"}}");
        // chooseOrderState is a static setting read when the screen builds its tabs, so it must be
        // set first. The matching tab here is index 2 of 5.
        AppConfig.chooseOrderState = "待使用";
        Custom4BoonOrderAllActivity activity = Robolectric.buildActivity(Custom4BoonOrderAllActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        idleUntil(() -> pager.getAdapter() != null);

        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // getItem(2) builds that tab's fragment, whose arguments carry the chosen state and the
        // pay-cancel text from the unified_parameter response.
        Bundle args = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getArguments();
        assertEquals("待使用", args.getString("orderState"));
        assertEquals("30分钟未付款将自动取消", args.getString("payCancellDate"));
        // instence is a static field the activity points at itself.
        assertEquals(activity, Custom4BoonOrderAllActivity.instence);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> row(ListView list, int i) {
        return (Map<String, String>) list.getAdapter().getItem(i);
    }
}
