/*
 * Result screen shown after the skin test. actionStart passes the answer letter and the author
 * record as extras. onCreate reads them and inflates the one ViewStub that matches the letter,
 * leaving the other three as stubs. The retest and consult buttons route through onClick, which
 * starts the next screen with the same author record and closes this one.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;

/**
 * 测试完成界面
 */
public class SkinTestAnswerSuccessActivity extends BaseActivity {
    private static final String tag = SkinTestAnswerSuccessActivity.class.getSimpleName();
    Toolbar toolbar;

    String resultAnswer;

    ViewStub viewstubSkintestanswer1;

    ViewStub viewstubSkintestanswer2;

    ViewStub viewstubSkintestanswer3;

    ViewStub viewstubSkintestanswer4;

    private App app;
    private User user;
    private ArticleSystemAuthorDtoOut authorOut;

    public static void actionStart(Context context, String answer, ArticleSystemAuthorDtoOut authorOut) {
        Intent intent = new Intent(context, SkinTestAnswerSuccessActivity.class);
        intent.putExtra("resultAnswer", answer);
        // authorOut goes in as a Serializable extra, which is how onCreate reads it back.
        intent.putExtra("authorOut", authorOut);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_skin_test_answer_success;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();


        Intent intent = getIntent();
        if (intent == null) {
            // Returning here leaves every stub uninflated and resultAnswer null.
            return;
        }
        // resultAnswer stays null when the extra is absent, and the letter checks below call
        // equals on it, so callers must supply it. Example: "C" inflates viewstubSkintestanswer3,
        // and a value other than A to D inflates none.
        if (intent.getStringExtra("resultAnswer") != null) {
            resultAnswer = getIntent().getStringExtra("resultAnswer");
        }
        // A missing authorOut leaves the field null, and that null is passed on to whichever
        // screen onClick opens.
        if (intent.getSerializableExtra("authorOut") != null) {
            authorOut = (ArticleSystemAuthorDtoOut) intent.getSerializableExtra("authorOut");
        }
        app = App.getInstance();
        if (app.isLogin()) {
            user = app.getLoginInfo();
        }
        // 按测试结果展开对应的结果布局
        if (resultAnswer.equals("A")) {
            viewstubSkintestanswer1.inflate();
        } else if (resultAnswer.equals("B")) {
            viewstubSkintestanswer2.inflate();
        } else if (resultAnswer.equals("C")) {
            viewstubSkintestanswer3.inflate();
        } else if (resultAnswer.equals("D")) {
            viewstubSkintestanswer4.inflate();
        }
    }

    private void initToolbar() {
        super.initToolbar(toolbar);
        toolbar.setTitle(R.string.home_cata1);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Both cases finish this screen after starting the next one, so pressing back there
            // does not return to the result.
            case R.id.bt_consult:
                //咨询
                ConsultDialogActivity.actionStart(this, authorOut);
                this.finish();
                break;
            case R.id.bt_retest:
                //重新测试
                Skin_TestAnswerActivity.actionStart(this, authorOut);
                this.finish();
               break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
