/*
 * Robolectric tests for the delivery address form: creating an address with an area picked through
 * an activity result, editing an existing one, and refusing a short phone number before any
 * request. open() builds the form with personId 9 and, for an edit, the existing address under the
 * out extra. fill() types the three text fields. Saving uses the responses registered per path,
 * and each saving test waits for the form to finish before reading the body it sent.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static com.zalmevik.consumer.testutil.Screens.sent;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.talvodor.pmall.dto.AreaDtoOut;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HarvestAddressCreateActivityTest extends WithStandIn {

    /**
     * Without out the form is in create mode. The personId of 9 is what later appears as ownerId
     * in the create body.
     */
    private static HarvestAddressCreateActivity open(DeliveredAddressCustomerListDtoOut out) {
        Intent intent = new Intent(App.getInstance(), HarvestAddressCreateActivity.class);
        intent.putExtra("personId", 9L);
        if (out != null) intent.putExtra("out", out);
        return Robolectric.buildActivity(HarvestAddressCreateActivity.class, intent).setup().get();
    }

    private static void fill(Activity activity, String name, String phone, String address) {
        ((EditText) activity.findViewById(R.id.et_harvestName)).setText(name);
        ((EditText) activity.findViewById(R.id.et_harvestPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_harvestAddress)).setText(address);
    }

    @Test
    public void aNewAddressWithAPickedAreaIsSavedAndHandedBack() throws Exception {
        server.put("api.consumer.example/v1/delivered_address/customerCreate", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        Notice[] sent = new Notice[1];
        // Keeps the last Notice posted on RxBus, so the test can check that the form announces the
        // saved address.
        RxBus.getDefault().toObservable(Notice.class).subscribe(n -> sent[0] = n);
        HarvestAddressCreateActivity activity = open(null);
        // Tapping the area field starts another activity. Its result is then delivered by hand
        // with request code 273 and an AreaDtoOut, so id 310101 and its full name reach the form
        // as if picked.
        Screens.tap(activity.findViewById(R.id.tv_harvestArea));
        AreaDtoOut area = new AreaDtoOut();
        area.id = 310101L;
        area.fullName = "上海市黄浦区";
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 273, new Intent().putExtra("area", area));
        fill(activity, "张三", "13800000003", "南京东路1号");

        Screens.tap(activity.findViewById(R.id.bt_save));
        // Saving completes asynchronously, so the looper runs until the form finishes.
        idleUntil(activity::isFinishing);

        JSONObject body = JSONObject.parseObject(server.request("/v1/delivered_address/customerCreate").getString("body"));
        assertEquals(9L, body.getLongValue("ownerId"));
        assertEquals(310101L, body.getLongValue("areaId"));
        assertEquals("13800000003", body.getString("phone"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The saved address comes back under the requestcode1 extra and carries the full name of
        // the picked area as areaName.
        DeliveredAddressCustomerListDtoOut back = (DeliveredAddressCustomerListDtoOut) shadowOf(activity).getResultIntent().getSerializableExtra("requestcode1");
        assertEquals("上海市黄浦区", back.areaName);
        assertEquals(ConstanceValue.MSG_NOTICE_ADDRESS, sent[0].type);
    }

    @Test
    public void anEditSendsTheAddressIdAsANumber() throws Exception {
        server.put("api.consumer.example/v1/delivered_address/customerModify", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        DeliveredAddressCustomerListDtoOut out = new DeliveredAddressCustomerListDtoOut();
        // The id is held as the string 42; the modify body must carry it as the number 42.
        out.id = "42";
        out.consignee = "李四";
        out.phone = "13800000004";
        out.areaName = "北京市东城区";
        out.address = "王府井1号";
        HarvestAddressCreateActivity activity = open(out);

        // No field is retyped, so the values taken from out are saved unchanged.
        Screens.tap(activity.findViewById(R.id.bt_save));
        idleUntil(activity::isFinishing);

        JSONObject body = JSONObject.parseObject(server.request("/v1/delivered_address/customerModify").getString("body"));
        assertEquals(Long.valueOf(42), body.getLong("id"));
        assertEquals("李四", body.getString("consignee"));
    }

    @Test
    public void aShortPhoneIsRefusedBeforeAnyRequest() throws Exception {
        // sent counts the requests already made to this path, since earlier tests in the run may
        // have created addresses too.
        long before = sent(server, "/v1/delivered_address/customerCreate");
        HarvestAddressCreateActivity activity = open(null);
        // Seven digits, which the form must refuse with a toast before any request.
        fill(activity, "王五", "1380000", "人民路2号");

        Screens.tap(activity.findViewById(R.id.bt_save));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(before, sent(server, "/v1/delivered_address/customerCreate"));
    }
}
