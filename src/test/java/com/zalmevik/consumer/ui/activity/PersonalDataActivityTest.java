/*
 * Drives the profile screen, and the screens it opens, against replies registered on the server.
 * Each test opens the screen as a logged-in user built by openAs, taps rows or picks from dialogs,
 * and then reads the JSON body each request sent via server.request. Logout first runs
 * SetPasswordActivity when the user has no password. The card row and the user-name row open
 * MaxCardActivity and Modify_User_NameActivity, which are built from the intents the profile
 * started. Several checks also cover the login info that App keeps after a save.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.talvodor.pmall.dto.AreaDtoOut;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PersonalDataActivityTest extends WithStandIn {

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
        // Polls until the server has recorded the updateArea request, because the save runs after
        // onActivityResult returns. Any lookup failure is rethrown unchecked.
        idleUntil(() -> {
            try {
                return server.request("/v1/customer/updateArea") != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        // areaId is the id 330106 of the AreaDtoOut handed back in the result intent.
        assertEquals(330106L, JSONObject.parseObject(server.request("/v1/customer/updateArea").getString("body")).getLongValue("areaId"));
    }

    /**
     * Opens the profile with the given firstPwd and firstModify set to 1.
     */
    private static PersonalDataActivity openAs(Integer firstPwd) throws Exception {
        return openAs(firstPwd, 1);
    }

    /**
     * Builds a user with uid 53 and sex "1" and registers a profile reply with sex "0", score
     * "60", area and birthday. It waits until tvScore ends in 60%, so that reply is on screen
     * before the method returns.
     */
    private static PersonalDataActivity openAs(Integer firstPwd, Integer firstModify) throws Exception {
        Screens.reopenClicks();
        server.put("api.consumer.example/v1/customer/customerNews", "{\"code\":\"000\",\"message\":\"ok\",\"data\":"
                + "{\"score\":\"60\",\"sex\":\"0\",\"userAreaName\":\"浙江省杭州市\",\"birthday\":\"1995-05-05\"}}");
        User user = new User();
        user.uid = 53L;
        user.sex = "1";
        user.firstPwd = firstPwd;
        user.firstModify = firstModify;
        App.getInstance().saveLoginInfo(user);
        PersonalDataActivity activity = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        idleUntil(() -> activity.tvScore.getText().toString().endsWith("60%"));
        return activity;
    }

    @Test
    public void theProfileShowsTheSexAreaAndBirthdayTheServerKeeps() throws Exception {
        PersonalDataActivity activity = openAs(1);

        // The screen shows 女 for the server's sex "0", not for the saved login's sex "1".
        assertEquals("女", activity.tvSex.getText().toString());
        assertEquals("浙江省杭州市", activity.tvArea.getText().toString());
        assertEquals("1995-05-05", activity.tvBirthday.getText().toString());
    }

    @Test
    public void loggingOutWithoutAPasswordSetsOneFirstThenLogsOut() throws Exception {
        server.put("api.consumer.example/v1/Customer/firstPwd", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        server.put("api.consumer.example/v1/login/loginOut", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        // firstPwd 0 is the case in which logout first asks for a password.
        PersonalDataActivity activity = openAs(0);

        Screens.tap(activity.findViewById(R.id.bt_logout));
        // Logout is started for a result, so the password screen's result has to be fed back below
        // before logout continues.
        ShadowActivity.IntentForResult toSet = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SetPasswordActivity.class.getName(), toSet.intent.getComponent().getClassName());
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, toSet.intent).setup().get();
        // Both password fields take the same value.
        set.etBeforepassword.setText("abc12345");
        set.etEpassword2.setText("abc12345");
        // Idles so that main-thread work posted after the text changes runs before the post button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(set.btPost);
        idleUntil(set::isFinishing);
        assertEquals("abc12345", JSONObject.parseObject(server.request("/v1/Customer/firstPwd").getString("body")).getString("newPassword"));
        // Setting the password updates the saved login to firstPwd 1.
        assertEquals(Integer.valueOf(1), App.getInstance().getLoginInfo().firstPwd);

        // Hands SetPasswordActivity's result intent back as RESULT_OK. After that the profile
        // finishes and the login is cleared.
        shadowOf(activity).receiveResult(toSet.intent, Activity.RESULT_OK, shadowOf(set).getResultIntent());
        idleUntil(activity::isFinishing);
        assertEquals(false, App.getInstance().isLogin());
    }

    @Test
    public void theCardRowShowsTheMembersQrCard() throws Exception {
        server.put("api.consumer.example/v1/qrcode/customerCode", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"myCode\":\"M53\",\"content\":\"到店出示\"}}");
        PersonalDataActivity activity = openAs(1);

        Screens.tap(activity.findViewById(R.id.ll_maxcard));
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaxCardActivity.class.getName(), card.getComponent().getClassName());
        MaxCardActivity screen = Robolectric.buildActivity(MaxCardActivity.class, card).setup().get();
        idleUntil(() -> "到店出示".contentEquals(screen.tvCardInfo.getText()));

        // The card request carries the logged-in uid 53 as its id.
        assertEquals(53L, JSONObject.parseObject(server.request("/v1/qrcode/customerCode").getString("body")).getLongValue("id"));
        // The QR image has been set on ivCard by the time the card text arrives.
        assertEquals(true, screen.ivCard.getDrawable() != null);
    }

    @Test
    public void aUserNameIsSetOnceAndKept() throws Exception {
        server.put("api.consumer.example/v1/Customer/firstModify", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        // firstModify 0 is the not-yet-renamed case this test needs.
        PersonalDataActivity activity = openAs(1, 0);

        Screens.tap(activity.findViewById(R.id.ll_user_name));
        Intent toName = shadowOf(activity).getNextStartedActivity();
        assertEquals(Modify_User_NameActivity.class.getName(), toName.getComponent().getClassName());
        Modify_User_NameActivity name = Robolectric.buildActivity(Modify_User_NameActivity.class, toName).setup().get();
        ((android.widget.EditText) name.findViewById(R.id.cet_user_name)).setText("member53");
        Screens.tap(name.findViewById(R.id.bt_confirm_modify));
        idleUntil(name::isFinishing);

        assertEquals("member53", JSONObject.parseObject(server.request("/v1/Customer/firstModify").getString("body")).getString("userName"));
        assertEquals("member53", App.getInstance().getLoginInfo().userName);
        // A successful rename stores the new name and sets firstModify to 1 in the login info.
        assertEquals(Integer.valueOf(1), App.getInstance().getLoginInfo().firstModify);
    }

    @Test
    public void aPickedSexAndBirthdayAreSaved() throws Exception {
        server.put("api.consumer.example/v1/Customer/sexUpdate", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        server.put("api.consumer.example/v1/customer/updateBirthday", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        PersonalDataActivity activity = openAs(1);

        Screens.tap(activity.findViewById(R.id.ll_sex));
        // Item 0 of the sex dialog is sent as sex 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Waits for the sex save, then drains the main looper so its reply is handled before the
        // birthday dialog opens.
        idleUntil(() -> arrived("/v1/Customer/sexUpdate"));
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(activity.findViewById(R.id.ll_birthday));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 6 is July: 1996, 6, 8 is sent as 1996-07-08.
        date.updateDate(1996, 6, 8);
        Screens.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> arrived("/v1/customer/updateBirthday"));

        assertEquals(1, JSONObject.parseObject(server.request("/v1/Customer/sexUpdate").getString("body")).getIntValue("sex"));
        assertEquals("1996-07-08", JSONObject.parseObject(server.request("/v1/customer/updateBirthday").getString("body")).getString("birthday"));
    }

    /**
     * Serves as an idleUntil condition. It is true once a request to path has been recorded, and
     * any lookup failure is rethrown unchecked.
     */
    private static boolean arrived(String path) {
        try {
            return server.request(path) != null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
