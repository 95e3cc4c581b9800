/*
 * Tests Gift_EvaluateActivity, opened with productId and activityBasePartakeId extras. One test
 * picks an album picture with the network off and expects a no-network toast instead of an upload.
 * The other writes a review and checks the save_comment body and the SuccessActivity started
 * afterwards. The class does not extend WithStandIn; the review test starts its own StandIn in a
 * try-with-resources block, which closes it at the end.
 */
package com.zalmevik.consumer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class Gift_EvaluateActivityTest {

    @Test
    public void aPictureFromTheAlbumReachesTheScreenWhichWillNotUploadOffline() throws Exception {
        Intent intent = new Intent(App.getInstance(), Gift_EvaluateActivity.class).putExtra("productId", 7L).putExtra("activityBasePartakeId", 8L);
        Gift_EvaluateActivity activity = Robolectric.buildActivity(Gift_EvaluateActivity.class, intent).setup().get();
        // Tapping the first image slot opens the picture chooser. Its pick-photo button is reached
        // by calling itemsOnClick with a View carrying that id, which starts ACTION_GET_CONTENT.
        Screens.tap(activity.findViewById(R.id.ib_img1));
        shadowOf(Looper.getMainLooper()).idle();
        View pick = new View(activity);
        pick.setId(R.id.pickPhotoBtn);
        activity.itemsOnClick.onClick(pick);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A three-byte temporary file is returned as the chosen picture through a file Uri.
        File picture = File.createTempFile("album", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see no connection, so handling the result shows
        // the toast rather than uploading.
        shadowOf(cm).setActiveNetworkInfo(null);

        // The result is matched to the request the activity started through the gallery Intent.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrittenReviewIsSentAndTheDonePageShown() throws Exception {
        // This server belongs to the test alone; the reply is registered on it before the screen
        // submits.
        try (StandIn server = StandIn.start()) {
            server.put("api.consumer.example/v1/product/save_comment", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
            Screens.reopenClicks();
            User user = new User();
            user.uid = 56L;
            // User 56 is logged in before the screen is built; that uid is sent back as userId in
            // the body.
            App.getInstance().saveLoginInfo(user);
            // as GiftCollectionRecordAdapter's evaluate button opens it
            Intent intent = new Intent(App.getInstance(), Gift_EvaluateActivity.class).putExtra("productId", 7L).putExtra("activityBasePartakeId", 8L);
            Gift_EvaluateActivity activity = Robolectric.buildActivity(Gift_EvaluateActivity.class, intent).setup().get();
            ((EditText) activity.findViewById(R.id.et_goods_evaluation)).setText("很好用");

            Screens.tap(activity.findViewById(R.id.bt_submit));
            // Submitting is asynchronous, and the activity finishes once the save reply arrives,
            // so the body is read only after that.
            Screens.idleUntil(activity::isFinishing);

            JSONObject body = JSONObject.parseObject(server.request("/v1/product/save_comment").getString("body"));
            assertEquals("很好用", body.getString("content"));
            // productId travels as "id" in the body, while activityBasePartakeId keeps its name.
            assertEquals(7L, body.getLongValue("id"));
            assertEquals(8L, body.getLongValue("activityBasePartakeId"));
            assertEquals(56L, body.getLongValue("userId"));
            Intent done = shadowOf(activity).getNextStartedActivity();
            assertEquals(SuccessActivity.class.getName(), done.getComponent().getClassName());
            // The started Intent decides the title the success page shows, so the page is built
            // from it.
            SuccessActivity page = Robolectric.buildActivity(SuccessActivity.class, done).setup().get();
            assertEquals("已成功评价", ((TextView) page.findViewById(R.id.tv_main_title)).getText().toString());
        }
    }
}
