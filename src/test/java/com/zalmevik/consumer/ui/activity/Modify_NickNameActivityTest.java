/*
 * Tests the nickname edit screen, which is opened with the current name in its "nickname" extra.
 * The save test types a three-character name, taps confirm and waits for the screen to finish. It
 * then checks both the body sent to the modify path and the "user.nickname" property stored in
 * App. The refusal test types a single character and checks the error on the field and an
 * unchanged request count. It also checks that the screen stays open.
 */
package com.zalmevik.consumer.ui.activity;

import com.zalmevik.consumer.testutil.Screens;

import static com.zalmevik.consumer.testutil.Screens.sent;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class Modify_NickNameActivityTest extends WithStandIn {

    /**
     * Builds the activity from an intent that carries the starting nickname, as a caller would
     * pass it.
     */
    private static Modify_NickNameActivity open(String nickname) {
        Intent intent = new Intent(App.getInstance(), Modify_NickNameActivity.class).putExtra("nickname", nickname);
        return Robolectric.buildActivity(Modify_NickNameActivity.class, intent).setup().get();
    }

    @Test
    public void aNewNicknameIsSavedAndKept() throws Exception {
        server.put("api.consumer.example/v1/Customer/modifyNickName", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        Modify_NickNameActivity activity = open("小红");
        ((EditText) activity.findViewById(R.id.cet_nick_name)).setText("小红花");

        Screens.tap(activity.findViewById(R.id.bt_confirm_modify));
        // Finishing is the signal that the save has ended; the request body and the property are
        // read only after it.
        idleUntil(activity::isFinishing);

        assertEquals("小红花", JSONObject.parseObject(server.request("/v1/Customer/modifyNickName").getString("body")).getString("nickName"));
        // The new name is kept locally under "user.nickname" as well as sent.
        assertEquals("小红花", App.getInstance().getProperty("user.nickname"));
    }

    @Test
    public void aOneCharacterNicknameIsRefused() throws Exception {
        // Counts requests before the tap, so the comparison holds whatever earlier tests sent to
        // this path.
        long before = sent(server, "/v1/Customer/modifyNickName");
        Modify_NickNameActivity activity = open("小红");
        ((EditText) activity.findViewById(R.id.cet_nick_name)).setText("红");

        Screens.tap(activity.findViewById(R.id.bt_confirm_modify));
        shadowOf(Looper.getMainLooper()).idle();

        // One character fails the length rule named in the error text, so the field shows that
        // text, no request goes out and the screen stays open.
        assertEquals("昵称为2-10位！", ((EditText) activity.findViewById(R.id.cet_nick_name)).getError().toString());
        assertEquals(before, sent(server, "/v1/Customer/modifyNickName"));
        assertFalse(activity.isFinishing());
    }
}
