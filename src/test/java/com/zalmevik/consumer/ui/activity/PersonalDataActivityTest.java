package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.ui.activity.ForgetPasswordActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.talvodor.pmall.dto.AreaDtoOut;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PersonalDataActivityTest {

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
    public void theAreaPickedInTheAreaListIsSaved() throws Exception {
        server.put("api.consumer.example/v1/customer/updateArea", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        User user = new User();
        user.uid = 51L;
        user.firstPwd = 1;
        user.firstModify = 1;
        App.getInstance().saveLoginInfo(user);
        PersonalDataActivity activity = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        AreaDtoOut area = new AreaDtoOut();
        area.id = 330106L;
        area.fullName = "浙江省杭州市西湖区";

        // AreaListActivity answers 273 with the AreaDtoOut under "area"
        activity.onActivityResult(4369, 273, new Intent().putExtra("area", area));
        idleUntil(() -> {
            try {
                return server.request("/v1/customer/updateArea") != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        assertEquals(330106L, JSONObject.parseObject(server.request("/v1/customer/updateArea").getString("body")).getLongValue("areaId"));
    }
}
