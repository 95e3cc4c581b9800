/*
 * Checks the public profile editor against replies registered once for the whole class. The
 * profile reply holds nickname 小红, sex "0", intro, area, birthday and one interest tag (id "4",
 * flag "0"), and the sex, intro and interest saves are each given an accepting reply. Before each
 * test a user with uid 52 and sex "1" is logged in. open builds the screen and waits for the
 * nickname, and each test then acts on the screen and reads the body of the request the save sent.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The public profile editor, as UserPageActivity opens it (no extras). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PersonalInformationActivityTest extends WithStandIn {

    @BeforeClass
    public static void putReplies() throws Exception {
        server.put("api.consumer.example/v1/customer/customerMessage", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"nickname\":\"小红\",\"sex\":\"0\","
                + "\"userAreaName\":\"浙江省杭州市\",\"birthday\":\"1995-05-05\",\"info\":\"爱护肤\",\"score\":\"80\",\"credit\":\"120\","
                + "\"customerGoodDtoOuts\":[{\"id\":\"4\",\"name\":\"补水\",\"flag\":\"0\"}]}}");
        server.put("api.consumer.example/v1/Customer/sexUpdate", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        server.put("api.consumer.example/v1/Customer/infoCustomer", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        server.put("api.consumer.example/v1/customer/customerInterestSave", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
    }

    @Before
    public void logIn() throws Exception {
        Screens.reopenClicks();
        User user = new User();
        user.uid = 52L;
        user.sex = "1";
        App.getInstance().saveLoginInfo(user);
    }

    /**
     * The nickname showing is the sign that the customerMessage reply has been applied.
     */
    private static PersonalInformationActivity open() throws Exception {
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        idleUntil(() -> "小红".contentEquals(activity.tvNickname.getText()));
        return activity;
    }

    /**
     * Returns the number of requests the server has recorded for path, used to detect a reload.
     */
    private static long sent(String path) throws Exception {
        return Screens.sent(server, path);
    }

    @Test
    public void theProfileShowsWhatTheServerKeeps() throws Exception {
        PersonalInformationActivity activity = open();

        assertEquals("爱护肤", activity.tvIntro.getText().toString());
        assertEquals("女", activity.tvSex.getText().toString());
        assertEquals("浙江省杭州市", activity.tvRegion.getText().toString());
        assertEquals("1995-05-05", activity.tvBirthday.getText().toString());
        // Loading the profile also writes the server's sex "0" over the logged-in sex "1".
        assertEquals("0", App.getInstance().getLoginInfo().sex);
    }

    @Test
    public void aPickedSexIsSavedAndTheProfileReloaded() throws Exception {
        PersonalInformationActivity activity = open();
        // Counts profile loads before the change, so a later load can be told apart from the first
        // one.
        long loads = sent("/v1/customer/customerMessage");

        Screens.tap(activity.findViewById(R.id.ll_sex));
        // Item 1 of this sex dialog is sent as sex 0, the reverse of the personal-data screen,
        // where item 0 is sent as 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Waits for a further customerMessage request, which shows the profile was reloaded after
        // the save.
        idleUntil(() -> {
            try {
                return sent("/v1/customer/customerMessage") > loads;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        assertEquals(0, JSONObject.parseObject(server.request("/v1/Customer/sexUpdate").getString("body")).getIntValue("sex"));
    }

    @Test
    public void anEditedIntroIsSaved() throws Exception {
        PersonalInformationActivity activity = open();

        Screens.tap(activity.findViewById(R.id.ll_intro));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The intro dialog's content view is the EditText itself.
        EditText text = (EditText) shadowOf(dialog).getView();
        text.setText("爱运动");
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> {
            try {
                return server.request("/v1/Customer/infoCustomer") != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        assertEquals("爱运动", JSONObject.parseObject(server.request("/v1/Customer/infoCustomer").getString("body")).getString("info"));
    }

    @Test
    public void tappingAnInterestTagTurnsItOn() throws Exception {
        PersonalInformationActivity activity = open();
        // The interest tags are the items in the adapter of the swipeTarget list.
        BaseQuickAdapter tags = (BaseQuickAdapter) activity.swipeTarget.getAdapter();

        // Calls the item click listener directly for position 0, with no view; that position holds
        // the tag with id "4" and flag "0".
        tags.getOnItemClickListener().onItemClick(tags, null, 0);
        idleUntil(() -> {
            try {
                return server.request("/v1/customer/customerInterestSave") != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Lets the save reply be handled on the main thread before the test ends.
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject body = JSONObject.parseObject(server.request("/v1/customer/customerInterestSave").getString("body"));
        assertEquals("4", body.getString("id"));
        assertEquals("1", body.getString("flag"));
        // Tapping sends flag "1" to turn the tag on, and personId is the logged-in uid 52 as a
        // string.
        assertEquals("52", body.getString("personId"));
    }
}
