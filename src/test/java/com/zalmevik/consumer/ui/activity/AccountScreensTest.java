/*
 * Robolectric tests for the account-info screen and for phone binding after a WeChat login. Each
 * test saves a User through App before building the activity. Navigation is checked through
 * started intents and the latest popup. Binding is checked through request bodies, the saved
 * login, and the token sent on the following call.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.sentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/** The old account-info screen and the old phone binding after a WeChat login (nothing starts either now). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AccountScreensTest extends WithStandIn {

    @Before
    public void openClicks() throws Exception {
        Screens.reopenClicks();
    }

    @Test
    public void accountInfoOpensTheNameScreensAndTheAvatarPicker() {
        User user = new User();
        user.uid = 7L;
        user.userName = "13800000000";
        user.nickname = "小美";
        user.firstModify = 0;
        user.firstPwd = 1;
        App.getInstance().saveLoginInfo(user);
        AccountInfoActivity activity = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        assertEquals("小美", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());

        Screens.tap(activity.findViewById(R.id.ll_nickname));
        Intent nickname = shadowOf(activity).getNextStartedActivity();
        assertEquals(Modify_NickNameActivity.class.getName(), nickname.getComponent().getClassName());
        // Idling between taps lets work posted by the previous click run before the next view is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(activity.findViewById(R.id.ll_user_name));
        assertEquals(Modify_User_NameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(activity.findViewById(R.id.ll_head));
        // The avatar row opens a PopupWindow whose content includes the pickPhotoBtn view.
        assertTrue(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.pickPhotoBtn) != null);
    }

    @Test
    public void bindAPhoneAfterAWechatLogin() throws Exception {
        App.getInstance().saveLoginInfo(new User());
        // perf_city is stored as an app property and comes back as the district field of the bind
        // request.
        App.getInstance().setProperty("perf_city", "上海市");
        server.put("api.consumer.example/v1/verifyCode/sendNew", "{\"code\":\"000\",\"data\":{}}");
        // Three responses are used in order: send the code, exchange phone and code for token
        // "t-1", then load the person, whose id 7 becomes the saved uid.
        server.put("api.consumer.example/v5.7.1/login/customerTokenThirdNew", "{\"code\":\"000\",\"data\":{\"token\":\"t-1\"}}");
        server.put("api.consumer.example/v1/Customer/selectPerson", "{\"code\":\"000\",\"data\":{\"id\":7,\"userId\":70,\"userName\":\"13800000000\","
                + "\"headConsumer\":\"h.jpg\",\"firstPwd\":1}}");
        // The info map carries the third-party login result: screen_name becomes name, openid
        // becomes openId and uid becomes unionId in the bind body.
        HashMap<String, String> info = new HashMap<>();
        info.put("screen_name", "微信用户");
        info.put("openid", "o-1");
        info.put("uid", "u-1");
        BindingActivity activity = Robolectric.buildActivity(BindingActivity.class,
                new Intent(App.getInstance(), BindingActivity.class).putExtra("info", info).putExtra("thirdType", "0")).setup().get();
        ((EditText) activity.findViewById(R.id.cet_phone_number)).setText("13800000000");
        Screens.tap(activity.findViewById(R.id.tb_get_validate_code));
        // sentTo returns null until a request to that path exists, so this waits for the code
        // request to go out.
        idleUntil(() -> sentTo(server, "/verifyCode/sendNew") != null);
        assertEquals("13800000000", body(server, "/verifyCode/sendNew").getString("phonenumber"));

        ((EditText) activity.findViewById(R.id.cet_verification_code)).setText("123456");
        Screens.tap(activity.findViewById(R.id.bt_login));
        idleUntil(activity::isFinishing);

        JSONObject bind = body(server, "/login/customerTokenThirdNew");
        assertEquals("13800000000", bind.getString("phonenumber"));
        assertEquals("123456", bind.getString("captcha"));
        assertEquals("o-1", bind.getString("openId"));
        assertEquals("u-1", bind.getString("unionId"));
        assertEquals("微信用户", bind.getString("name"));
        assertEquals("上海市", bind.getString("district"));
        // The bind call goes over https, and the token from its response is sent with the
        // following selectPerson request.
        assertEquals("https", server.request("/login/customerTokenThirdNew").getString("scheme"));
        // uid 7 is the id returned by selectPerson and saved as the new login, replacing the empty
        // User saved at the start.
        assertEquals(Long.valueOf(7), App.getInstance().getLoginInfo().uid);
        assertEquals("t-1", server.request("/Customer/selectPerson").getString("token"));
    }
}
