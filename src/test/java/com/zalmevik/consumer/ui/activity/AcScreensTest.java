package com.zalmevik.consumer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvodor.pmall.dto.AreaDtoOut;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.StandIn;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AcScreensTest {

    private static final String AREAS = "api.consumer.example/v1/company/areaList";
    private static StandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void cancelAReservationWithAnOtherReason() throws Exception {
        server.put("api.consumer.example/v1/reservation_consumer/cancel_reason", "{\"code\":\"000\",\"data\":{\"content\":"
                + "[{\"id\":1,\"reason\":\"时间冲突\"},{\"id\":2,\"reason\":\"其它\"}]}}");
        server.put("api.consumer.example/v1/reservation_consumer/submit_cancel_reason", "{\"code\":\"000\",\"data\":{}}");
        Intent intent = new Intent(App.getInstance(), CancelReasonActivity.class)
                .putExtra("reservationId", "42").putExtra("reservationState", "2");
        CancelReasonActivity activity = Robolectric.buildActivity(CancelReasonActivity.class, intent).setup().get();
        idleUntil(() -> activity.reasonDtoOut != null);
        GridView reasons = activity.findViewById(R.id.gv_cancelreason);
        EditText remarks = activity.findViewById(R.id.tv_qita);
        idleUntil(() -> reasons.getChildCount() == 2);

        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, remarks.getVisibility());
        remarks.setText("临时有事");
        activity.findViewById(R.id.btn_goon).performClick();
        idleUntil(activity::isFinishing);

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

        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.tv_qita).getVisibility());
        assertEquals(0, CancelReasonActivity.local);
    }

    @Test
    public void earnPointsListsEveryTaskWithItsRewardAndState() throws Exception {
        server.put("api.consumer.example/v1/PageLayout/creditTaskUser", "{\"code\":\"000\",\"data\":{"
                + "\"creditTaskUserfirstDtoOuts\":[{\"nameType\":\"完善资料\",\"creditNumber\":\"50\",\"finishState\":\"1\"}],"
                + "\"creditTaskUserListDtoOuts\":[{\"nameType\":\"每日签到\",\"creditNumber\":\"5\",\"finishState\":\"0\"}],"
                + "\"creditTaskGuangGaoListDtoOuts\":[{\"name\":\"看广告\",\"credit\":\"2\"}]}}");
        Custom4RelaseGetIconActivity activity = Robolectric.buildActivity(Custom4RelaseGetIconActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_task);
        idleUntil(() -> list.getAdapter().getCount() == 3);

        assertEquals("完善资料", row(list, 0).get("name"));
        assertEquals("+50 积分  已完成", row(list, 0).get("state"));
        assertEquals("+5 积分  未完成", row(list, 1).get("state"));
        assertEquals("看广告", row(list, 2).get("name"));
    }

    @Test
    public void earnPointsShowsTheServersMessageOnAnError() throws Exception {
        server.put("api.consumer.example/v1/PageLayout/creditTaskUser", "{\"code\":\"500\",\"message\":\"任务暂不可用\"}");
        Custom4RelaseGetIconActivity activity = Robolectric.buildActivity(Custom4RelaseGetIconActivity.class).setup().get();
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("任务暂不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_task)).getAdapter().getCount());
    }

    @Test
    public void pickProvinceCityAndDistrict() throws Exception {
        server.put(AREAS, "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":1,\"name\":\"广东\",\"fullName\":\"广东省\"}]}}");
        AreaListActivity activity = Robolectric.buildActivity(AreaListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id._recycler_view);
        idleUntil(() -> list.getChildCount() == 1);
        server.put(AREAS, "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":11,\"name\":\"深圳\",\"fullName\":\"广东省深圳市\"}]}}");
        list.getChildAt(0).performClick();
        idleUntil(() -> "深圳".equals(((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString()));
        server.put(AREAS, "{\"code\":\"000\",\"data\":{\"content\":[{\"id\":111,\"name\":\"南山\",\"fullName\":\"广东省深圳市南山区\"}]}}");
        list.getChildAt(0).performClick();
        idleUntil(() -> "南山".equals(((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString()));
        server.put(AREAS, "{\"code\":\"000\",\"data\":{\"content\":[]}}");
        list.getChildAt(0).performClick();
        idleUntil(activity::isFinishing);

        assertEquals(273, shadowOf(activity).getResultCode());
        AreaDtoOut area = (AreaDtoOut) shadowOf(activity).getResultIntent().getSerializableExtra("area");
        assertEquals(Long.valueOf(111), area.id);
        assertEquals(111, new JSONObject(server.request("/v1/company/areaList").getString("body")).getLong("id"));
    }

    @Test
    public void rateAConsultation() throws Exception {
        server.put("api.consumer.example/v1/consultationEndPoint/receptionEvaluation", "{\"code\":\"000\",\"data\":{}}");
        Intent intent = new Intent(App.getInstance(), Consulting_EvaluateActivity.class)
                .putExtra("consultationReceptionId", 9L).putExtra("fullname", "王老师");
        Consulting_EvaluateActivity activity = Robolectric.buildActivity(Consulting_EvaluateActivity.class, intent).setup().get();
        ((RatingBar) activity.findViewById(R.id.rb_bar)).setProgress(4);
        ((EditText) activity.findViewById(R.id.et_goods_evaluation)).setText("很专业");
        activity.findViewById(R.id.bt_submit).performClick();
        idleUntil(activity::isFinishing);

        JSONObject body = new JSONObject(server.request("/v1/consultationEndPoint/receptionEvaluation").getString("body"));
        assertEquals(9, body.getLong("consultationReceptionId"));
        assertEquals(4, body.getInt("score"));
        assertEquals("很专业", body.getString("content"));
        assertEquals(SuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> row(ListView list, int i) {
        return (Map<String, String>) list.getAdapter().getItem(i);
    }

    /** Results are posted to the main looper, which runs them only when idled. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(40);
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > deadline) throw new AssertionError("nothing within 40 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
