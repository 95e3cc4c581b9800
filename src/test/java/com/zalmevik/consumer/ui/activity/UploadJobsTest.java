/*
 * Drives each screen that uploads pictures or a video through a real pick: tap the slot, hand
 * album files back to the activity, wait for the uploads to settle, then submit and check what the
 * shared server recorded. pickAndUpload does most of the work: it opens the album directly or
 * through the slot's popup, returns files made by png, and waits until the expected number of PUTs
 * has landed and the wait dialog has stayed hidden. It returns the object keys in PUT order. puts
 * and the two callbacks helpers read the server's request log, which grows across tests, so each
 * one either slices the log by a count taken before the action or keeps only its last entries. The
 * STS reply is shared by the whole class, and the two tests that swap in a refusal put the
 * granting reply back in finally so later tests still get credentials.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.body;
import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSONObject;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.testutil.Screens;
import com.zalmevik.consumer.testutil.WithStandIn;
import com.zalmevik.consumer.ui.activity.beauty.BeautySaidRelease;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Photo uploads: the Aliyun OSS client puts the picture to the stand-in, which posts the upload callback; the VOD client
 * puts a video and its cover there too.
 * Native graphics: the screens show picked files with ImageView.setImageURI, which SDK 35's legacy graphics can't decode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App.class)
public class UploadJobsTest extends WithStandIn {

    /**
     * Keys for server.put are a host plus a path. callbacks counts a recorded request when this
     * key ends with the request's path, so the recorded path is the part after the host.
     */
    private static final String CALLBACK = "api.consumer.example/v1/oss/callback";
    /**
     * The avatar screens post to this callback instead of CALLBACK, and its body also carries the
     * access token that logIn stores, as filetoken.
     */
    private static final String TOKEN_CALLBACK = "api.consumer.example/v1/oss/callbackToken";
    private static final String STS = "sts.example/v1/sts";
    /**
     * A granting STS reply with StatusCode 200. Its Expiration lies far ahead, so the credentials
     * it hands out do not expire during the run.
     */
    private static final String STS_REPLY = "{\"StatusCode\":200,\"AccessKeyId\":\"id\",\"AccessKeySecret\":\"secret\","
            + "\"SecurityToken\":\"token\",\"Expiration\":\"2099-01-01T00:00:00Z\"}";

    /**
     * Runs once for the class. server is static, so this reply serves every test until one of them
     * replaces it.
     */
    @BeforeClass
    public static void putReplies() throws Exception {
        // The test methods below that swap this key restore exactly this reply.
        server.put(STS, STS_REPLY);
    }

    @Test
    public void sendAConsultationWithAPhoto() throws Exception {
        // The callback's reply names the file. The screen sends that name, not the object key, as
        // image1 in the submit request.
        server.put(CALLBACK, "{\"data\":{\"filename\":\"consult1.jpg\"}}");
        server.put("api.consumer.example/v1/consultationEndPoint/submitConsultation", "{\"code\":\"000\",\"data\":{}}");
        ConsultActivity activity = Robolectric.buildActivity(ConsultActivity.class,
                new Intent(App.getInstance(), ConsultActivity.class).putExtra("companyid", 5L)).setup().get();
        // This slot opens a popup rather than the album, so pickAndUpload finds no started
        // activity and taps the popup's pick button.
        Screens.tap(activity.findViewById(R.id.ib_img1));
        List<String> objects = pickAndUpload(activity, activity.waitdialog, png(1));
        ((EditText) activity.findViewById(R.id.cet_consult_name)).setText("李女士");
        ((EditText) activity.findViewById(R.id.cet_consult_phone)).setText("13800000000");
        Screens.tap(activity.findViewById(R.id.bt_submit));
        // Waiting until the screen finishes gives the submit request time to reach the server
        // before body() reads it.
        idleUntil(activity::isFinishing);

        // Each uploaded object posted exactly one callback whose body is filename= followed by its
        // key. Comparing against the last n callbacks ignores posts made by earlier tests.
        assertEquals(callbacks(objects), callbacks(CALLBACK, objects.size()));
        assertEquals("consult1.jpg", body(server, "/v1/consultationEndPoint/submitConsultation").getString("image1"));
    }

    @Test
    public void aPhotoTheStsRefusesIsNotUploaded() throws Exception {
        // The log size is taken first, so only PUTs made after this point are counted.
        int before = server.requests().size();
        // A 403 reply makes the credential fetch fail, so no upload should start.
        server.put(STS, "{\"StatusCode\":403,\"ErrorCode\":\"AccessDenied\",\"ErrorMessage\":\"denied\"}");
        try {
            ConsultActivity activity = Robolectric.buildActivity(ConsultActivity.class,
                    new Intent(App.getInstance(), ConsultActivity.class).putExtra("companyid", 5L)).setup().get();
            Screens.tap(activity.findViewById(R.id.ib_img1));
            // Runs the main-thread work the tap posted, so the popup is in place before
            // getLatestPopupWindow reads it.
            shadowOf(Looper.getMainLooper()).idle();
            Screens.tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.pickPhotoBtn));
            File file = new File(activity.getCacheDir(), "album.jpg");
            Files.write(file.toPath(), png(2));
            // Returns the file as the album's result with only setData, unlike pickAndUpload,
            // which also fills ClipData.
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            // The failure toast shows the upload attempt has ended. Without this wait, the checks
            // below could pass before anything had happened.
            idleUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));

            // No object was PUT, and the wait dialog was closed again after the failure.
            assertEquals(0, puts(before).size());
            assertFalse(activity.waitdialog.isShowing());
        } finally {
            // Puts the granting reply back even if an assertion failed, because later tests share
            // the STS key.
            server.put(STS, STS_REPLY);
        }
    }

    @Test
    public void reviewAMailOrderWithTwoPhotos() throws Exception {
        // Both uploads get this same callback reply, so both image paths asserted below are this
        // name.
        server.put(CALLBACK, "{\"data\":{\"filename\":\"mail.jpg\"}}");
        server.put("api.consumer.example/v4.2.0/newCreditProduct/creditProductLabelList", "{\"code\":\"000\",\"data\":{\"creditProductId\":81,"
                + "\"title\":\"面膜\",\"goodList\":[],\"badList\":[]}}");
        server.put("api.consumer.example/v4.2.0/newCreditProduct/saveCreditProductComment", "{\"code\":\"000\",\"data\":{\"personCredit\":300,\"returnCredit\":10}}");
        Custom4CommentMailActivity activity = Robolectric.buildActivity(Custom4CommentMailActivity.class,
                new Intent(App.getInstance(), Custom4CommentMailActivity.class).putExtra("SN", "M7003")).setup().get();
        Screens.tap(activity.findViewById(R.id.image_add));
        // The two pictures come back as one result holding a two-item ClipData.
        List<String> objects = pickAndUpload(activity, activity.waitdialog, png(4), png(6));
        ((RatingBar) activity.findViewById(R.id.star)).setRating(4);
        Screens.tap(activity.findViewById(R.id.submit));
        idleUntil(activity::isFinishing);

        assertEquals(callbacks(objects), callbacks(CALLBACK, objects.size()));
        // imagePaths has one entry per uploaded picture, and each entry is the name its callback
        // returned.
        assertEquals(Arrays.asList("mail.jpg", "mail.jpg"), body(server, "/newCreditProduct/saveCreditProductComment").getJSONArray("imagePaths").toJavaList(String.class));
    }

    @Test
    public void sendFeedbackWithAPhoto() throws Exception {
        server.put(CALLBACK, "{\"data\":{\"filename\":\"feedback.jpg\"}}");
        server.put("api.example/v1/feedbackEndPoint/feedBackTypeList", "{\"code\":\"000\",\"data\":{\"content\":[{\"code\":1,\"name\":\"功能异常\"}]}}");
        server.put("api.example/v1/feedbackEndPoint/submitFeedbackNews", "{\"code\":\"000\",\"data\":{}}");
        Custom4FeedBackActivity activity = Robolectric.buildActivity(Custom4FeedBackActivity.class).setup().get();
        Screens.tap(activity.findViewById(R.id.image_add));
        List<String> objects = pickAndUpload(activity, activity.waitdialog, png(7));
        ((EditText) activity.findViewById(R.id.edittext)).setText("闪退");
        // Opens the feedback-type popup, which replaces the photo popup as the latest popup
        // window.
        Screens.tap(activity.findViewById(R.id.sel_layout));
        // The photo popup is recognised by its pickPhotoBtn. The wait ends once the latest popup
        // no longer has one.
        idleUntil(() -> shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.pickPhotoBtn) == null);
        // The type list's rows are children of the content view's first child, so this taps the
        // first type.
        Screens.tap(((ViewGroup) ((ViewGroup) shadowOf(App.getInstance()).getLatestPopupWindow().getContentView()).getChildAt(0)).getChildAt(0));
        Screens.tap(activity.findViewById(R.id.submit));
        idleUntil(activity::isFinishing);

        assertEquals(callbacks(objects), callbacks(CALLBACK, objects.size()));
        // As with the consultation, the submitted image1 is the callback reply's filename.
        assertEquals("feedback.jpg", body(server, "/v1/feedbackEndPoint/submitFeedbackNews").getString("image1"));
    }

    @Test
    public void reviewARedeemedServiceWithTwoPhotos() throws Exception {
        server.put(CALLBACK, "{\"data\":{\"filename\":\"service.jpg\"}}");
        server.put("api.example/v1/creditProduct/creditProductCommentLabelList", "{\"code\":\"000\",\"data\":{\"creditProductName\":\"补水护理\","
                + "\"goodList\":[],\"badList\":[]}}");
        server.put("api.example/v1/creditProduct/creditProductCommentSave", "{\"code\":\"000\",\"data\":{\"credit\":300,\"returnCredit\":5}}");
        // This screen takes productId as a string extra, while the consultation and gift screens
        // take numeric ids.
        Custom4GoAssessActivity activity = Robolectric.buildActivity(Custom4GoAssessActivity.class,
                new Intent(App.getInstance(), Custom4GoAssessActivity.class).putExtra("productId", "E9002")).setup().get();
        Screens.tap(activity.findViewById(R.id.iv_image1));
        List<String> objects = pickAndUpload(activity, activity.waitdialog, png(9), png(10));
        ((RatingBar) activity.findViewById(R.id.rb_bar1)).setRating(5);
        ((RatingBar) activity.findViewById(R.id.rb_bar4)).setRating(5);
        Screens.tap(activity.findViewById(R.id.btSubmit));
        idleUntil(activity::isFinishing);

        // Two pictures, so the last two callback bodies must match the two PUT keys.
        assertEquals(callbacks(objects), callbacks(CALLBACK, objects.size()));
        assertEquals(Arrays.asList("service.jpg", "service.jpg"), body(server, "/creditProduct/creditProductCommentSave").getJSONArray("imagePaths").toJavaList(String.class));
    }

    @Test
    public void reviewAGiftWithAPhotoInTheSecondSlot() throws Exception {
        server.put(CALLBACK, "{\"data\":{\"filename\":\"gift.jpg\"}}");
        server.put("api.consumer.example/v1/product/save_comment", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        // as GiftCollectionRecordAdapter's evaluate button opens it
        Intent intent = new Intent(App.getInstance(), Gift_EvaluateActivity.class).putExtra("productId", 7L).putExtra("activityBasePartakeId", 8L);
        Gift_EvaluateActivity activity = Robolectric.buildActivity(Gift_EvaluateActivity.class, intent).setup().get();
        // The second slot is tapped, so the picture must land in image2 and image1 must stay
        // unset.
        Screens.tap(activity.findViewById(R.id.ib_img2));
        List<String> objects = pickAndUpload(activity, activity.waitdialog, png(12));
        Screens.tap(activity.findViewById(R.id.bt_submit));
        idleUntil(activity::isFinishing);

        assertEquals(callbacks(objects), callbacks(CALLBACK, objects.size()));
        JSONObject review = body(server, "/v1/product/save_comment");
        assertEquals("gift.jpg", review.getString("image2"));
        // getString gives null for a key absent from the body, so this checks that image1 was not
        // sent at all.
        assertNull(review.getString("image1"));
    }

    @Test
    public void changeTheAvatarInThePersonalData() throws Exception {
        // Avatar uploads use the token callback. The filename in its reply becomes the stored head
        // picture.
        server.put(TOKEN_CALLBACK, "{\"data\":{\"filename\":\"head53.jpg\"}}");
        server.put("api.consumer.example/v1/customer/customerNews", "{\"code\":\"000\",\"data\":{\"score\":\"70\"}}");
        // The avatar screens need a logged-in user and the access token that the callback body
        // carries.
        logIn();
        PersonalDataActivity activity = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        Screens.tap(activity.findViewById(R.id.ll_head));
        // Counted after opening the picker, so the difference checked below is only the reload
        // that follows the new avatar.
        long loads = Screens.sent(server, "/v1/customer/customerNews");
        List<String> objects = pickAndUpload(activity, activity.waitdialog, png(20));

        // The callback body pairs the object key with the access token logIn set, URL-decoded.
        assertEquals(Arrays.asList("filename=" + objects.get(0) + "&filetoken=tok53"), callbacks(TOKEN_CALLBACK, 1));
        // The filename from the callback reply is saved as the user's head picture property.
        assertEquals("head53.jpg", App.getInstance().getProperty("user.headConsumer"));
        // Exactly one more profile load happens after the upload.
        assertEquals(loads + 1, Screens.sent(server, "/v1/customer/customerNews"));
    }

    @Test
    public void changeTheAvatarInThePersonalInformation() throws Exception {
        server.put(TOKEN_CALLBACK, "{\"data\":{\"filename\":\"head54.jpg\"}}");
        server.put("api.consumer.example/v1/customer/customerMessage", "{\"code\":\"000\",\"data\":{\"nickname\":\"小红\"}}");
        logIn();
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        Screens.tap(activity.findViewById(R.id.ll_modify_avatar));
        long loads = Screens.sent(server, "/v1/customer/customerMessage");
        List<String> objects = pickAndUpload(activity, activity.waitdialog, png(21));

        // The token is again tok53 because logIn sets the same token for every test that calls it.
        assertEquals(Arrays.asList("filename=" + objects.get(0) + "&filetoken=tok53"), callbacks(TOKEN_CALLBACK, 1));
        assertEquals("head54.jpg", App.getInstance().getProperty("user.headConsumer"));
        // This screen also reloads its data once after the avatar upload.
        assertEquals(loads + 1, Screens.sent(server, "/v1/customer/customerMessage"));
    }

    @Test
    public void changeTheAvatarInTheAccountInfo() throws Exception {
        server.put(TOKEN_CALLBACK, "{\"data\":{\"filename\":\"head55.jpg\"}}");
        logIn();
        AccountInfoActivity activity = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        Screens.tap(activity.findViewById(R.id.ll_head));
        List<String> objects = pickAndUpload(activity, activity.waitdialog, png(22));

        // This screen's reload is not checked, only the callback body and the saved property.
        assertEquals(Arrays.asList("filename=" + objects.get(0) + "&filetoken=tok53"), callbacks(TOKEN_CALLBACK, 1));
        assertEquals("head55.jpg", App.getInstance().getProperty("user.headConsumer"));
    }

    @Test
    public void commentOnAnArticleWithAPicture() throws Exception {
        server.put(CALLBACK, "{\"data\":{\"filename\":\"comment.jpg\"}}");
        server.put("api.example/v1/articleSystem/addArticleSystemComment", "{\"code\":\"000\",\"data\":{\"id\":6}}");
        logIn();
        // as the article page's comment box opens it for a new comment
        Intent intent = new Intent(App.getInstance(), ArticleCommentDialogActivity.class).putExtra("articleSystemId", "88");
        ArticleCommentDialogActivity activity = Robolectric.buildActivity(ArticleCommentDialogActivity.class, intent).setup().get();
        // The album button starts the picker directly, so pickAndUpload finds a started activity
        // and skips the popup.
        Screens.tap(activity.findViewById(R.id.bt_album));
        List<String> objects = pickAndUpload(activity, activity.waitdialog, png(30));
        ((EditText) activity.findViewById(R.id.et_x)).setText("效果不错");
        Screens.tap(activity.findViewById(R.id.bt_publish));
        idleUntil(activity::isFinishing);

        assertEquals(callbacks(objects), callbacks(CALLBACK, objects.size()));
        JSONObject comment = body(server, "/v1/articleSystem/addArticleSystemComment");
        assertEquals("comment.jpg", comment.getString("image"));
        // The typed comment goes in the same request as the image name.
        assertEquals("效果不错", comment.getString("comment"));
    }

    @Test
    public void aCommentWhosePhotoFailsToUploadGoesWithoutIt() throws Exception {
        // The comment reply is set before the STS refusal, and only the refusal is undone in
        // finally.
        server.put("api.example/v1/articleSystem/addArticleSystemComment", "{\"code\":\"000\",\"data\":{\"id\":7}}");
        server.put(STS, "{\"StatusCode\":403,\"ErrorCode\":\"AccessDenied\",\"ErrorMessage\":\"denied\"}");
        try {
            logIn();
            ArticleCommentDialogActivity activity = Robolectric.buildActivity(ArticleCommentDialogActivity.class,
                    new Intent(App.getInstance(), ArticleCommentDialogActivity.class).putExtra("articleSystemId", "88")).setup().get();
            Screens.tap(activity.findViewById(R.id.bt_album));
            File file = new File(activity.getCacheDir(), "album.jpg");
            Files.write(file.toPath(), png(31));
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            // With the STS refused, the wait ends once the preview is no longer visible.
            idleUntil(() -> activity.findViewById(R.id.iv_image).getVisibility() != android.view.View.VISIBLE);
            assertFalse(activity.waitdialog.isShowing());
            // The delete button is gone too, so no picture is left attached to the comment.
            assertEquals(android.view.View.GONE, activity.findViewById(R.id.bt_del).getVisibility());

            ((EditText) activity.findViewById(R.id.et_x)).setText("效果不错");
            Screens.tap(activity.findViewById(R.id.bt_publish));
            idleUntil(activity::isFinishing);
            // The comment is still published, just without an image key.
            assertNull(body(server, "/v1/articleSystem/addArticleSystemComment").getString("image"));
        } finally {
            // Restores the granting reply for the tests that run after this one.
            server.put(STS, STS_REPLY);
        }
    }

    @Test
    public void askInTheBeautyCommunityWithTwoPhotos() throws Exception {
        server.put(CALLBACK, "{\"data\":{\"filename\":\"post.jpg\"}}");
        server.put("api.consumer.example/v1/beautifulTell/save", "{\"code\":\"000\",\"data\":{\"id\":77}}");
        logIn();
        // as the community's ask button opens it
        BeautySaidRelease activity = Robolectric.buildActivity(BeautySaidRelease.class,
                new Intent(App.getInstance(), BeautySaidRelease.class).putExtra("setSwitch", "tiwen")).setup().get();
        // The third slot's popup offers an import button, which starts the album, so pickAndUpload
        // needs no popup tap.
        Screens.tap(activity.findViewById(R.id.iv_image3));
        Screens.tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_import));
        List<String> objects = pickAndUpload(activity, activity.waitdialog, png(40), png(41));
        Screens.tap(activity.findViewById(R.id.rl_selectTag));
        // Returns one tag as the tag picker's result, using the screen's own request-code
        // constant.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), BeautySaidRelease.BEAUTYSAIDRELEASEIT, new Intent()
                .putStringArrayListExtra("beautySaidRelease", new ArrayList<>(Arrays.asList("补水")))
                .putStringArrayListExtra("beautySaidReleaseID", new ArrayList<>(Arrays.asList("1"))));
        ((EditText) activity.findViewById(R.id.et_text)).setText("一周前后的皮肤对比");
        Screens.tap(activity.findViewById(R.id.iv_head_right));
        idleUntil(activity::isFinishing);

        // The two uploads can finish in either order, so both sides are sorted before comparing.
        assertEquals(sorted(callbacks(objects)), sorted(callbacks(CALLBACK, objects.size())));
        // the grid's pictures go by their object names
        assertEquals(sorted(objects), sorted(body(server, "/v1/beautifulTell/save").getJSONArray("images").toJavaList(String.class)));
    }

    @Test
    public void postAVideoInTheBeautyCommunity() throws Exception {
        server.put(CALLBACK, "{\"data\":{\"filename\":\"cover.jpg\"}}");
        // The VOD client fetches its upload auth here, and the same credentials reply serves it.
        server.put("sts.example/v1/aliyun_vod_upload_auth", STS_REPLY);
        server.put("api.consumer.example/v1/beautifulTell/save", "{\"code\":\"000\",\"data\":{\"id\":78}}");
        logIn();
        BeautySaidRelease activity = Robolectric.buildActivity(BeautySaidRelease.class,
                new Intent(App.getInstance(), BeautySaidRelease.class).putExtra("setSwitch", "tiwen")).setup().get();
        Screens.tap(activity.findViewById(R.id.iv_image4));
        // bt_shoot starts the recorder, whose result is answered below.
        Screens.tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_shoot));
        // the recorder's clip, whose first frame the device decodes
        File clip = new File(activity.getCacheDir(), "record.mp4");
        // The clip's bytes are only checked for being stored unchanged. The shadow retriever
        // supplies its frame.
        Files.write(clip.toPath(), png(50));
        // Registers a 1x1 frame for this path, so a cover can be taken from the clip without
        // decoding any video.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // The recorder's result carries a result_type extra and the clip's path as output_path.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result_type", 4002).putExtra("output_path", clip.getPath()));
        // Runs the work that handling the result posted before the tag picker is opened.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(activity.findViewById(R.id.rl_selectTag));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), BeautySaidRelease.BEAUTYSAIDRELEASEIT, new Intent()
                .putStringArrayListExtra("beautySaidRelease", new ArrayList<>(Arrays.asList("补水")))
                .putStringArrayListExtra("beautySaidReleaseID", new ArrayList<>(Arrays.asList("1"))));
        ((EditText) activity.findViewById(R.id.et_text)).setText("补水一周的效果视频");
        Screens.tap(activity.findViewById(R.id.iv_head_right));
        idleUntil(activity::isFinishing);

        // the video id sent names the stored video
        String video = body(server, "/v1/beautifulTell/save").getString("video");
        // The VOD object is stored as vod/<video id>.mp4 and holds exactly the bytes that were
        // written.
        assertArrayEquals(png(50), Files.readAllBytes(server.data.resolve("oss.example/vod/" + video + ".mp4")));
    }

    @Test
    public void aVideoPickedFromDownloadsIsTaken() throws Exception {
        // Only the image callback reply is set here. The test checks that the clip is accepted,
        // not that a post is made.
        server.put(CALLBACK, "{\"data\":{\"filename\":\"cover.jpg\"}}");
        logIn();
        BeautySaidRelease activity = Robolectric.buildActivity(BeautySaidRelease.class,
                new Intent(App.getInstance(), BeautySaidRelease.class).putExtra("setSwitch", "tiwen")).setup().get();
        Screens.tap(activity.findViewById(R.id.iv_image4));
        Screens.tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_import));
        // the Downloads provider of a recent device, whose document ids carry a prefix
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        // Registering a provider for PROVIDER_INTERFACE under this authority makes
        // DocumentsContract treat this authority's URIs as document URIs.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        File clip = new File(activity.getCacheDir(), "download.mp4");
        Files.write(clip.toPath(), png(51));
        // A 5000 ms duration and a frame that MediaMetadataRetriever returns for this path.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Log size before the result, so the PUT counted below belongs to this pick.
        int before = server.requests().size();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .setData(DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "raw:" + clip.getPath())));
        // The pick counts as handled once one object has been PUT and the wait dialog is closed.
        idleUntil(() -> puts(before).size() == 1 && !activity.waitdialog.isShowing());

        // The video area is shown, so the Downloads document was taken as the post's video.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.rl_vieo).getVisibility());
    }

    /**
     * Saves user 53 with firstPwd and firstModify set to 1, and stores the access token tok53 that
     * avatar callbacks send as filetoken.
     */
    private static void logIn() {
        User user = new User();
        user.uid = 53L;
        user.firstPwd = 1;
        user.firstModify = 1;
        App.getInstance().saveLoginInfo(user);
        AppConfig.getAppConfig(App.getInstance()).setAccessToken("tok53");
    }

    /**
     * Picks the pictures in the album (opened, or from the open popup); returns the uploaded objects' names once
     * they are stored and the wait dialog has stayed closed a moment (it closes between two uploads).
     */
    private static List<String> pickAndUpload(Activity activity, Dialog wait, byte[]... pictures) throws Exception {
        // Runs posted work, so a slot tap that started the album directly is visible to the peek
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the intent queued. When nothing was started, the slot opened a popup
        // instead, and its pick button starts the album.
        if (shadowOf(activity).peekNextStartedActivity() == null) {
            Screens.tap(shadowOf(App.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.pickPhotoBtn));
        }
        // Consumes the album intent so it can be answered, and so later peeks see only new starts.
        Intent album = shadowOf(activity).getNextStartedActivity();
        Intent picked = new Intent();
        for (int i = 0; i < pictures.length; i++) {
            File file = new File(activity.getCacheDir(), "album" + i + ".jpg");
            Files.write(file.toPath(), pictures[i]);
            // The first file goes into both data and a new ClipData, so a single pick offers both
            // forms. Later files are added as further ClipData items.
            if (i == 0) picked.setData(Uri.fromFile(file)).setClipData(ClipData.newRawUri(null, Uri.fromFile(file)));
            else picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(file)));
        }
        // Log size before the result, so puts counts only this pick's uploads.
        int before = server.requests().size();
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, picked);
        int[] quiet = {0};
        // quiet counts consecutive checks in which all pictures are PUT and the dialog is hidden,
        // and drops back to 0 otherwise; more than 30 means 31 in a row. With two pictures the PUT
        // count is still 1 while the dialog closes between the two uploads, so that gap never ends
        // the wait.
        idleUntil(() -> (quiet[0] = puts(before).size() == pictures.length && !wait.isShowing() ? quiet[0] + 1 : 0) > 30);
        List<String> objects = puts(before);
        List<String> stored = new ArrayList<>();
        // Each object is stored under oss.example by its key. Its bytes are turned into text so
        // lists can be compared and sorted.
        for (String object : objects) stored.add(Arrays.toString(Files.readAllBytes(server.data.resolve("oss.example").resolve(object))));
        // Compared sorted, so upload order does not matter. Distinct greys make each picture's
        // bytes distinct.
        assertEquals(sorted(Arrays.stream(pictures).map(Arrays::toString).collect(Collectors.toList())), sorted(stored));
        // Returned in the order the PUTs were logged.
        return objects;
    }

    /** A 1x1 PNG of the given grey. */
    private static byte[] png(int grey) throws Exception {
        // For grey 0 to 255, red, green and blue all equal grey: 7 gives 0x070707.
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, grey * 0x010101);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO encodes PNG, although pickAndUpload names the files .jpg.
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The names of the objects PUT after the first {@code after} requests. */
    private static List<String> puts(int after) {
        try {
            // Skips the first after entries, keeps the PUTs, and strips the path's leading slash
            // to get the object key.
            return server.requests().stream().skip(after).filter(r -> "PUT".equals(r.getString("method")))
                    .map(r -> r.getString("path").substring(1)).collect(Collectors.toList());
        } catch (Exception e) {
            // Wrapping the checked exception lets puts run inside idleUntil's lambda.
            throw new AssertionError(e);
        }
    }

    /** The bodies of the last {@code count} posts to the upload callback, or those the objects' uploads should post. */
    private static List<String> callbacks(String callback, int count) throws Exception {
        // Keeps requests whose path the key ends with, and URL-decodes each body as UTF-8.
        List<String> bodies = server.requests().stream().filter(r -> callback.endsWith(r.getString("path")))
                .map(r -> URLDecoder.decode(r.getString("body"), StandardCharsets.UTF_8)).collect(Collectors.toList());
        // Only the last count bodies are kept, so earlier tests' callbacks do not matter. Fewer
        // than count bodies make subList throw.
        return bodies.subList(bodies.size() - count, bodies.size());
    }

    private static List<String> callbacks(List<String> objects) {
        // The bodies plain callbacks should carry: filename= followed by each object key, in PUT
        // order.
        return objects.stream().map(o -> "filename=" + o).collect(Collectors.toList());
    }

    private static List<String> sorted(List<String> list) {
        // A sorted copy, for comparisons that ignore order.
        return list.stream().sorted().collect(Collectors.toList());
    }
}
