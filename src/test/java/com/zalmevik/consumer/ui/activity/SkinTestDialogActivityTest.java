/*
 * Follows the consult flow that starts at SkinTestDialogActivity. The findSkinTestByPersonNews
 * reply's skinTestRecordFlag decides the path: 1 sends the user straight to ConsultDialogActivity
 * and counts the view, while 0 opens a dialog offering the skin test. The quiz test builds each
 * screen in turn (the dialog, Skin_TestActivity, Skin_TestAnswerActivity and
 * SkinTestAnswerSuccessActivity) from the intent the previous one started, because Robolectric
 * records started activities without launching them. A user with uid 81 is saved before every
 * test.
 */
package com.zalmevik.consumer.ui.activity;

import static com.zalmevik.consumer.testutil.Screens.idleUntil;
import static com.zalmevik.consumer.testutil.Screens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SkinTestDialogActivityTest extends WithStandIn {

    /**
     * Resets Screens' click handling and saves the user. Its uid, 81, is what the view counter is
     * expected to send as personId.
     */
    @Before
    public void logIn() throws Exception {
        Screens.reopenClicks();
        User user = new User();
        user.uid = 81L;
        App.getInstance().saveLoginInfo(user);
    }

    /**
     * authorId "8" and shopId "77". The shopId reappears as companyId 77 in the views/consult
     * body.
     */
    private static ArticleSystemAuthorDtoOut author() {
        ArticleSystemAuthorDtoOut author = new ArticleSystemAuthorDtoOut();
        author.authorId = "8";
        author.shopId = "77";
        return author;
    }

    /**
     * skinTested is spliced into the JSON unquoted, so "1" or "0" becomes a numeric
     * skinTestRecordFlag. The reply is registered before the activity is built so its first lookup
     * gets this value.
     */
    private static SkinTestDialogActivity openConsult(String skinTested) throws Exception {
        server.put("api.consumer.example/v1/consultationEndPoint/findSkinTestByPersonNews",
                "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"skinTestRecordFlag\":" + skinTested + "}}");
        // as StoreDetailsActivity's consultant card builds it
        Intent intent = new Intent(App.getInstance(), SkinTestDialogActivity.class).putExtra("authorOut", author());
        return Robolectric.buildActivity(SkinTestDialogActivity.class, intent).setup().get();
    }

    /**
     * Runs pending main-looper work, then pops the next activity started on the application. The
     * result is null when nothing was started, which the blank-quiz test relies on.
     */
    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    @Test
    public void aSkinTestedUserGoesStraightToConsultAndTheViewIsCounted() throws Exception {
        // This endpoint is on api.example, not api.consumer.example, so it needs its own reply.
        server.put("api.example/v3.1.3/views/consult", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{}}");
        SkinTestDialogActivity activity = openConsult("1");
        idleUntil(activity::isFinishing);

        assertEquals(ConsultDialogActivity.class.getName(), next().getComponent().getClassName());
        // The view count is sent separately from starting the consult screen, so it is waited for
        // on its own. sent(...) throws a checked exception, which is rewrapped so it can be used
        // inside the lambda.
        idleUntil(() -> {
            try {
                return sent(server, "/v3.1.3/views/consult") > 0;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        JSONObject body = JSONObject.parseObject(server.request("/v3.1.3/views/consult").getString("body"));
        // companyId 77 comes from the author's shopId and personId 81 from the saved user.
        assertEquals(77L, body.getLongValue("companyId"));
        assertEquals(81L, body.getLongValue("personId"));
    }

    @Test
    public void theSevenQuestionQuizIsSentAndItsResultShown() throws Exception {
        server.put("api.consumer.example/v1/skin_test_questions_answer/submitAnswers", "{\"code\":\"000\",\"message\":\"ok\",\"data\":{\"resultAnswer\":\"B\"}}");
        SkinTestDialogActivity consult = openConsult("0");
        // The dialog fragment is looked up by an empty tag. The test waits for it because it
        // appears only after the lookup reply.
        idleUntil(() -> consult.getFragmentManager().findFragmentByTag("") != null);
        DialogFragment ask = (DialogFragment) consult.getFragmentManager().findFragmentByTag("");
        // Accepting the dialog starts Skin_TestActivity, which is then built from that intent.
        Screens.tap(((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent intro = next();
        assertEquals(Skin_TestActivity.class.getName(), intro.getComponent().getClassName());
        Skin_TestActivity skinTest = Robolectric.buildActivity(Skin_TestActivity.class, intro).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(skinTest.findViewById(R.id.bt_skin_test));
        Intent quizIntent = next();
        Skin_TestAnswerActivity quiz = Robolectric.buildActivity(Skin_TestAnswerActivity.class, quizIntent).setup().get();

        // Questions 1 to 6 are radio groups. Checking child 1 of each and tapping next sends "B"
        // for each one, as the asserts on answers1 and answers6 show.
        int[] groups = {R.id.testproblem1_rg, R.id.testproblem2_rg, R.id.testproblem3_rg, R.id.testproblem4_rg, R.id.testproblem5_rg, R.id.testproblem6_rg};
        for (int group : groups) {
            RadioGroup rg = quiz.findViewById(group);
            rg.check(rg.getChildAt(1).getId());
            Screens.tap(quiz.next);
            // Idle after each tap so the next question's page is in place before its group is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Question 7 takes several boxes: ticking the first and third is sent as "AC" in answers7.
        Screens.tap(quiz.findViewById(R.id.testproblem7_checkButton1));
        Screens.tap(quiz.findViewById(R.id.testproblem7_checkButton3));
        Screens.tap(quiz.next);
        idleUntil(quiz::isFinishing);

        JSONObject body = JSONObject.parseObject(server.request("/v1/skin_test_questions_answer/submitAnswers").getString("body"));
        assertEquals("B", body.getString("answers1"));
        assertEquals("B", body.getString("answers6"));
        assertEquals("AC", body.getString("answers7"));
        Intent result = next();
        assertEquals(SkinTestAnswerSuccessActivity.class.getName(), result.getComponent().getClassName());
        // The reply's resultAnswer "B" is passed on as an extra and shown on the success screen,
        // whose consult button leads back to ConsultDialogActivity.
        assertEquals("B", result.getStringExtra("resultAnswer"));
        SkinTestAnswerSuccessActivity success = Robolectric.buildActivity(SkinTestAnswerSuccessActivity.class, result).setup().get();
        assertTrue(Screens.text(success.getWindow().getDecorView()).contains("Skin test result B"));
        Screens.tap(success.findViewById(R.id.bt_consult));
        assertEquals(ConsultDialogActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aQuestionLeftBlankStopsTheQuiz() {
        // Built from an intent with no extras and with nothing answered.
        Skin_TestAnswerActivity quiz = Robolectric.buildActivity(Skin_TestAnswerActivity.class,
                new Intent(App.getInstance(), Skin_TestAnswerActivity.class)).setup().get();

        Screens.tap(quiz.next);
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping next on a blank first question shows this toast and starts no activity.
        assertEquals("请至少选择一个答案！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }
}
