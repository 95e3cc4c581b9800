package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.ui.activity.ForgetPasswordActivityTest.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Photo uploads: the Aliyun OSS client puts the picture to the stand-in, which posts the upload callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = UploadJobsTest.NumericAddressesOnly.class)
public class UploadJobsTest {

    private static StandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start();
        server.put("sts.example/v1/sts", "{\"StatusCode\":200,\"AccessKeyId\":\"id\",\"AccessKeySecret\":\"secret\","
                + "\"SecurityToken\":\"token\",\"Expiration\":\"2099-01-01T00:00:00Z\"}");
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void sendAConsultationWithAPhoto() throws Exception {
        server.put("api.consumer.example/v1/oss/callback", "{\"data\":{\"filename\":\"consult1.jpg\"}}");
        server.put("api.consumer.example/v1/consultationEndPoint/submitConsultation", "{\"code\":\"000\",\"data\":{}}");
        ConsultActivity activity = Robolectric.buildActivity(ConsultActivity.class,
                new Intent(App.getInstance(), ConsultActivity.class).putExtra("companyid", 5L)).setup().get();
        activity.findViewById(R.id.ib_img1).performClick();
        String object = pickAndUpload(activity, new byte[]{1, 2, 3});
        ((EditText) activity.findViewById(R.id.cet_consult_name)).setText("李女士");
        ((EditText) activity.findViewById(R.id.cet_consult_phone)).setText("13800000000");
        activity.findViewById(R.id.bt_submit).performClick();
        idleUntil(activity::isFinishing);

        assertEquals("filename=" + object, callbackBody("/v1/oss/callback"));
        assertEquals("consult1.jpg", JSONObject.parseObject(server.request("/v1/consultationEndPoint/submitConsultation").getString("body")).getString("image1"));
    }

    /** Picks the picture in the album from the open popup and waits for its upload; returns the object name. */
    private static String pickAndUpload(Activity activity, byte[] bytes) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.pickPhotoBtn).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        File picture = new File(activity.getCacheDir(), "album.jpg");
        Files.write(picture.toPath(), bytes);
        int before = server.requests().size();
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idleUntil(() -> put(before) != null && !((BaseActivity) activity).waitdialog.isShowing());
        String object = put(before).getString("path").substring(1);
        assertArrayEquals(bytes, Files.readAllBytes(server.data.resolve("oss.example").resolve(object)));
        return object;
    }

    private static JSONObject put(int after) {
        try {
            return server.requests().stream().skip(after).filter(r -> "PUT".equals(r.getString("method"))).findFirst().orElse(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String callbackBody(String path) throws Exception {
        return URLDecoder.decode(server.request(path).getString("body"), StandardCharsets.UTF_8);
    }

    /**
     * Robolectric's InetAddressUtils parses a host name by resolving it, so the OSS SDK took the resolvable
     * oss.example for an IP address (path-style URL, null Host header); a device parses numbers only.
     */
    @Implements(className = "libcore.net.InetAddressUtils", minSdk = 29, isInAndroidSdk = false)
    public static class NumericAddressesOnly {
        @Implementation
        protected static InetAddress parseNumericAddressNoThrow(String address) {
            try {
                return address.matches("[\\d.]+|.*:.*") ? InetAddress.getByName(address) : null;
            } catch (java.net.UnknownHostException e) {
                return null;
            }
        }
    }
}
