package com.zalmevik.consumer.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Idle;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rows 23, 36, 47-54: fragments nothing in the tree hosts, each put in a plain FragmentActivity with the arguments it reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UnhostedFragmentsTest extends WithStandIn {

    @BeforeClass
    public static void putReplies() throws Exception {
        server.put("api.consumer.example/v1/Customer/selectPerson", "{\"code\":\"000\",\"data\":{\"id\":47,\"userId\":470,\"nickname\":\"小青\",\"firstPwd\":1}}");
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Screens.open(FragmentActivity.class, new Intent(App.getInstance(), FragmentActivity.class));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void accountLoginSendsWhatWasTypedAndStoresTheUser() throws Exception {
        server.put("api.consumer.example/v1/login4.4/customerTokenNew", "{\"code\":\"000\",\"data\":{\"token\":\"tok-47\"}}");
        FragmentActivity activity = host(AccountLoginFragment.newInstance());
        ((TextView) activity.findViewById(R.id.cet_account)).setText("member47");
        ((TextView) activity.findViewById(R.id.cet_password)).setText("secret47");
        ((CheckBox) activity.findViewById(R.id.cbRead)).setChecked(true);

        activity.findViewById(R.id.bt_login).performClick();
        Idle.until(activity::isFinishing);

        JSONObject sent = Idle.body(server, "/v1/login4.4/customerTokenNew");
        assertEquals("member47", sent.getString("userName"));
        assertEquals("secret47", sent.getString("password"));
        assertEquals("tok-47", server.request("/v1/Customer/selectPerson").getString("token"));
        assertEquals(Long.valueOf(47), App.getInstance().getLoginUid());
    }

    @Test
    public void phoneLoginAsksForACodeThenLogsInWithIt() throws Exception {
        server.put("api.consumer.example/v1/verifyCode/sendNew", "{\"code\":\"000\",\"data\":{}}");
        server.put("api.consumer.example//v1/login/customerphoneNewLogin", "{\"code\":\"000\",\"data\":{\"token\":\"tok-48\"}}");
        FragmentActivity activity = host(PhoneLoginFragment.newInstance());
        ((TextView) activity.findViewById(R.id.cet_phone_number)).setText("13800000048");
        activity.findViewById(R.id.tb_get_validate_code).performClick();
        assertEquals("13800000048", Idle.body(server, "/v1/verifyCode/sendNew").getString("phonenumber"));

        ((TextView) activity.findViewById(R.id.cet_verification_code)).setText("480048");
        ((CheckBox) activity.findViewById(R.id.cbRead)).setChecked(true);
        activity.findViewById(R.id.bt_login).performClick();
        Idle.until(activity::isFinishing);

        JSONObject sent = Idle.body(server, "/v1/login/customerphoneNewLogin");
        assertEquals("13800000048", sent.getString("phonenumber"));
        assertEquals("480048", sent.getString("captcha"));
        assertEquals("tok-48", server.request("/v1/Customer/selectPerson").getString("token"));
        assertTrue(App.getInstance().isLogin());
    }
}
