package com.zalmevik.consumer.ui.activity_v1._718_smash_golden_eggs;

import android.content.Context;
import android.content.Intent;

import com.zalmevik.consumer.api.URLs;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.activity_v1.DefaultWebViewActivity;

/**
 * 砸金蛋专场: the game page of the signed-in person in the default web container; the page opens
 * the winning records through AndroidForJs (my_record).
 */
public class SmashGoldenEggMainActivity extends DefaultWebViewActivity {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SmashGoldenEggMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", URLs.URL_API_HOST + URLs.SMASHGODELEGG
                + (App.getInstance().isLogin() ? App.getInstance().getLoginUid() : ""));
        context.startActivity(intent);
    }
}
