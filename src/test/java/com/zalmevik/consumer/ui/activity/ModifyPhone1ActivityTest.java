/*
 * Exercises the request-code button of ModifyPhone1Activity for a new phone number. The first test
 * puts a success reply for the verify-code path, types a number and taps the button. Once the
 * request reaches the server, it checks the phone number and type that were sent. The second test
 * clears the presenter's static EDITVALUE and removes the active network. It then checks that a
 * tap leaves the count of verify-code requests unchanged.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static com.zalmevik.consumer.testutil.Screens.sent;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.mvp.presenter.impl.ModifyPhonePresenterImpl;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ModifyPhone1ActivityTest extends WithStandIn {

    @Test
    public void theNewPhoneGetsACodeOfType4() throws Exception {
        server.put("api.consumer.example/v1/verifyCode/send", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        ModifyPhone1Activity activity = Robolectric.buildActivity(ModifyPhone1Activity.class).setup().get();
        ((EditText) activity.findViewById(R.id.cet_phone_number)).setText("13800000005");

        Screens.tap(activity.findViewById(R.id.tb_get_validate_code));
        // The request is not recorded at the moment of the tap, so the test polls until the server
        // holds one for this path.
        idleUntil(() -> arrived("/v1/verifyCode/send"));

        JSONObject body = JSONObject.parseObject(server.request("/v1/verifyCode/send").getString("body"));
        assertEquals("13800000005", body.getString("phonenumber"));
        assertEquals("4", body.getString("type"));
    }

    /**
     * Returns true once any request for the path has been recorded, and wraps the checked
     * exception of server.request in an unchecked one so the method fits inside an idleUntil
     * lambda.
     */
    private static boolean arrived(String path) {
        try {
            return server.request(path) != null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void offlineTheCodeButtonSendsNothing() throws Exception {
        // EDITVALUE is a static field on the presenter, so it is cleared here before the activity
        // is built and the tap starts from no stored value.
        ModifyPhonePresenterImpl.EDITVALUE = null;
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow ConnectivityManager reports no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Takes the count before the tap, so the final check compares against this number rather
        // than zero and holds whatever other tests already sent to the path.
        long before = sent(server, "/v1/verifyCode/send");
        ModifyPhone1Activity activity = Robolectric.buildActivity(ModifyPhone1Activity.class).setup().get();
        ((EditText) activity.findViewById(R.id.cet_phone_number)).setText("13800000006");

        Screens.tap(activity.findViewById(R.id.tb_get_validate_code));
        // Drains the looper so any work started by the tap has run before the counts are compared.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before, sent(server, "/v1/verifyCode/send"));
    }
}
