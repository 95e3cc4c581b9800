/*
 * Shows a prompt screen with an animated picture and two buttons. One button sends the user to a
 * store page for this app's package. The other closes the screen with result code 8193, and Back
 * does the same. The store button first tries a generic market: URI and then falls back to store
 * activities named by explicit class, with the flag field tracking the outcome. Opening the screen
 * also sets the App property showAppAccessthis to "0".
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;

import java.util.UUID;

public class UpdateAppActivity extends Activity  {

    ImageView ivGiftPic;
    ImageView ivNotGive;
    ImageView ivGive;
    RelativeLayout rlLayout;
    /**
     * Starts as true. Each click overwrites it with toMarket's result, and goToMarket and
     * goToSamsungappsMarket each invert it once per call.
     */
    private boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before this call, because window features are fixed once
        // content is set.
        setContentView(R.layout.popuwindow_app_update);
        // Fills the four view fields. They are used below, so this call must stay after
        // setContentView and before them.
        ButterKnife.bind(this);
        // On the 0–255 alpha scale, 210 leaves the background mostly opaque.
        rlLayout.getBackground().setAlpha(210); // 设置背景的透明度
        // A new random UUID signature on each launch makes the cache key unique, so earlier cached
        // copies are not matched. The good_access drawable is shown if loading fails.
        Glide.with(this).asGif()
                .load("https://img.example/wuxinghaoping.gif@!W800")
                .apply(new RequestOptions()
                        .signature(new ObjectKey(UUID.randomUUID().toString()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.drawable.good_access))
                .into(ivGiftPic);
        ivGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null store package leaves the choice of store to the system. The result is
                // true only when starting the activity did not throw.
                flag = toMarket(UpdateAppActivity.this, getPackageName(),null);
                // flag holds whether the generic market opened, so these other stores open
                // only while flag is false.
                if(!flag){
                    goToSamsungappsMarket(UpdateAppActivity.this,getPackageName());
                }
                if(!flag){
                    goToLeTVStoreDetail(UpdateAppActivity.this,getPackageName());
                }
            }
        });

        ivNotGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Declining returns result code 8193 with an empty intent, the same result that
                // onBackPressed sets.
                setResult(8193, intent);
                finish();
            }
        });
        // Runs on every creation, whichever button is pressed afterwards.
        App.getInstance().setProperty("showAppAccessthis", "0");
    }

    /**
     * Targets one specific store activity by class name with a market: URI. flag is inverted in
     * both outcomes, so each call flips it once whether or not the store opened.
     */
    public void goToMarket(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            goToMarket.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
            context.startActivity(goToMarket);
            flag = !flag;
        } catch (ActivityNotFoundException e) {
            flag = !flag;
            e.printStackTrace();
        }
    }

    /**
     * Being static, it reports through its return value instead of flag. Any exception, not only a
     * missing activity, makes it return false.
     */
    public static boolean toMarket(Context context, String appId, String pkgName) {
        // 启动到应用商店app详情界面，
        // appId 应用市场上的APP ID 或者 应用包名均可
        boolean marketExist = false;
        try {
            Uri uri = Uri.parse("market://details?id=" + appId);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 设置要启动的应用商店的包名，不设置的话，系统会弹出应用选择列表
            if (pkgName != null) {
                marketIntent.setPackage(pkgName);
            }
            context.startActivity(marketIntent);
            marketExist = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return marketExist;
    }

    /**
     * Opens a store's main activity by explicit class name, with an http detail URI as its data.
     * Like goToMarket, it flips flag in both outcomes.
     */
    public void goToSamsungappsMarket(Context context, String packageName) {
        Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + packageName);
        Intent goToMarket = new Intent();
        goToMarket.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
        goToMarket.setData(uri);
        try {
            context.startActivity(goToMarket);
            flag = !flag;
        } catch (ActivityNotFoundException e) {
            flag = !flag;
            e.printStackTrace();
        }
    }

    /**
     * Starts a store's details activity by explicit class and a custom action, passing the package
     * in the packageName extra. It leaves flag unchanged.
     */
    public void goToLeTVStoreDetail(Context context, String packageName) {
        Intent detail = new Intent();
        detail.setClassName("com.letv.app.appstore", "com.letv.app.appstore.appmodule.details.DetailsActivity");
        detail.setAction("com.letv.app.appstore.appdetailactivity");
        detail.putExtra("packageName", packageName);
        context.startActivity(detail);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Sets the same result as the decline button before the default back handling closes the
        // screen.
        setResult(8193, intent);
        super.onBackPressed();
        finish();
    }
}
