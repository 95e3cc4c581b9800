/*
 * Receives deep-link Intents and reads query parameters from their URI. It opens the start screen,
 * then at most one target screen chosen by those parameters, and closes itself. When the activity
 * is already running, onNewIntent stores the new Intent and hands its URI to the MLink router
 * instead of parsing it here.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import cn.magicwindow.MLinkAPIFactory;
import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.zalmevik.consumer.app.AppConfig;

/**
 * App入口界面（接收URI参数）
 */
@MLinkRouter(keys = {"mLink_rticle_sharing_180112"})
public class JumpAppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Log.i("getData", String.valueOf(intent.getDataString()));
        Uri uri = intent.getData();
        if (uri == null) {
            // With Uri.EMPTY every getQueryParameter lookup below returns null, so only the start
            // screen opens.
            uri = Uri.EMPTY;
        }
        // 获取参数articleId的值
        String articleId = uri.getQueryParameter("articleId");
        // 获取参数enrollId的值
        String enrollId = uri.getQueryParameter("enrollId");
        // 获取参数activityVideoId的值
        String activityVideoId = uri.getQueryParameter("activityVideoId");
        // 获取参数activity718的值
        String activity718 = uri.getQueryParameter("activity718");
        uri.getQueryParameter("param");
        // 唤醒App跳转到首页
        Intent intent1 = new Intent();
        intent1.setClass(this, AppStartActivity.class);
        // The start screen is opened first so the target screen opened next sits above it.
        // SINGLE_TOP with CLEAR_TOP reuses a running start screen and drops the activities above
        // it.
        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
        // 跳转到文章详情
        if (articleId != null && !articleId.equals("")) {
            Custom3ArticleDetailsActivity.actionStart(this, Long.valueOf(articleId));
        }else if(enrollId != null && !enrollId.equals("")){
            AppConfig.CONF_EXCENTVIDEO = "1";
            VideoPraiseDetailsActivity.actionStart(this,enrollId);
        }else if(activityVideoId != null && !activityVideoId.equals("")){
            VideoPraiseActivity.actionStart(this,activityVideoId);
        }else if(activity718 != null && !activity718.equals("")){
            // Only the values "1" to "4" open a screen. Any other non-empty value opens nothing
            // beyond the start screen.
            if(activity718.equals("1")){
                Active718SpecialActivity.actionStart(this);
            }else if(activity718.equals("2")){
                Active718TripleActivity.actionStart(this);
            }else if(activity718.equals("3")){
                Active718OnePoxActivity.actionStart(this);
            }else if(activity718.equals("4")){
                Active718_539CashActivity.actionStart(this);
            }
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, later getIntent calls return this Intent, but the parameter handling in
        // onCreate is not repeated for it.
        setIntent(intent);
        Log.i("abcdefg", "进来了");
        Uri uri = intent.getData();
        if (uri != null) {
            MLinkAPIFactory.createAPI(this).router(uri);
        } else {
            MLinkAPIFactory.createAPI(this).checkYYB();
        }
    }
}
