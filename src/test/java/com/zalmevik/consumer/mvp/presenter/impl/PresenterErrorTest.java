/*
 * Checks how presenters handle a reply whose code is not success. On the version request, code
 * 1102 logs the user out, clears the token and starts the login screen. Another code reaches the
 * view's showError as an ExceptionHandle.ResponeThrowable carrying the reply's code and message.
 * Both tests wait with idleUntil because the requests complete asynchronously.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talvodor.pmall.dto.DeviceTypeDtoIn;
import com.talvodor.pmall.dto.DeviceTypeDtoOut;
import com.talvodor.pmall.dto.ExchangeVoucherDtoOut;
import com.talvodor.pmall.dto.QrCodeDtoIn;
import com.zalmevik.consumer.api.ApiClient;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.mvp.view.IUpdateVersionVIew;
import com.zalmevik.consumer.mvp.view.IZbarCaptureView;
import com.zalmevik.consumer.testutil.WithStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PresenterErrorTest extends WithStandIn {

    @Test
    public void code1102LogsOutAndOpensTheLoginScreen() throws Exception {
        // The reply has a code and message but no data.
        server.put("api.consumer.example/v1/updateVersion/update", "{\"code\":\"1102\",\"message\":\"请重新登录\"}");
        User user = new User();
        user.uid = 7L;
        // A saved login and token make the logout visible: isLogin turns false and the token
        // becomes an empty string.
        App.getInstance().saveLoginInfo(user);
        AppConfig.getAppConfig(App.getInstance()).setAccessToken("tok-7");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new UpdateVersionPresenterImpl(new IUpdateVersionVIew() {
            // Left empty, since this test looks only at the login state and the started activity.
            public void UpdateVersion(DeviceTypeDtoOut out) {
            }

            public Activity getActivity() {
                return activity;
            }
        }).updateVersion(new DeviceTypeDtoIn());
        Intent[] started = new Intent[1];
        // The Intent is captured inside the condition because getNextStartedActivity removes it
        // from the queue.
        idleUntil(() -> (started[0] = shadowOf(App.getInstance()).getNextStartedActivity()) != null);

        // The request still carried the old token, so the token was cleared only after the reply
        // came back.
        assertEquals("tok-7", server.request("/v1/updateVersion/update").getString("token"));
        assertFalse(App.getInstance().isLogin());
        assertEquals("", ApiClient.getToken());
        assertEquals("com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity", started[0].getComponent().getClassName());
    }

    @Test
    public void anotherCodeReachesTheViewsErrorPath() throws Exception {
        server.put("api.consumer.example/v1/qrcode/getTicket", "{\"code\":\"666\",\"message\":\"券已使用\"}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Throwable[] shown = new Throwable[1];

        new ZbarCapturePresenterImpl(new IZbarCaptureView() {
            public void showProgress() {
            }

            public void ScanCodeResult(ExchangeVoucherDtoOut dto) {
            }

            // Only showError records anything; it is the path a non-success code must take.
            public void showError(Throwable throwable) {
                shown[0] = throwable;
            }

            public Activity getActivity() {
                return activity;
            }
        }).GetTicket(new QrCodeDtoIn());
        idleUntil(() -> shown[0] != null);

        // The view receives the reply's code as a string and its message unchanged.
        assertEquals("666", ((ExceptionHandle.ResponeThrowable) shown[0]).code);
        assertEquals("券已使用", ((ExceptionHandle.ResponeThrowable) shown[0]).message);
    }
}
