/*
 * Turns a server-supplied floating button into navigation. It loads the button image into an
 * ImageView, and on each click it reports the click to the server, then routes by jumpType to a
 * friend or group red-packet page, the custom image set, the egg game or the points page. Pages
 * other than the red-packet ones send logged-out users to login instead. skipClass routes the same
 * way without the image or the click report, and covers jump types 1 to 4 only. Reports are
 * fire-and-forget OkHttp calls built with the current token, and their responses are only logged.
 */
package com.zalmevik.consumer.utils.mfutils.skip_package;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.api.ApiClient;
import com.zalmevik.consumer.api.MFService;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.common.ToastUtils;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity.Custom4RelaseGetIconActivity;
import com.zalmevik.consumer.ui.activity_v1._718_smash_golden_eggs.SmashGoldenEggMainActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.EarningPointsHandQuickActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketFriendDisActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketGroupDisActivity;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ButtonNumDtoIn;
import com.talvodor.pmall.dto.RedPacketButtonDtoOut;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RedPacketSkip {

    /**
     * volatile makes sure a thread reading the field after the check sees a fully constructed
     * instance.
     */
    private static volatile RedPacketSkip singletonRp;

    /**
     * Private so getSingleton is the only way to obtain an instance.
     */
    private RedPacketSkip(){
    }

    public static RedPacketSkip getSingleton() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if (singletonRp == null) {
            synchronized (RedPacketSkip.class) {
                if (singletonRp == null) {
                    singletonRp = new RedPacketSkip();
                }
            }
        }
        return singletonRp;
    }
    /**
     * The dto and imageView must be non-null. A null image URL returns before any listener is set,
     * so the view gets no new click handling.
     */
    public  void skipClassShowImage(final Context context, final RedPacketButtonDtoOut redPacketButtonDtoOut, final ImageView imageView) {
        if (redPacketButtonDtoOut.image == null) {
            LogUtil.e("skipClassShowImage", "访问的悬浮按钮图片为空，未满足基本功能");
            return;
        }
        // Glide.with(context) ties the image load to that context's lifecycle.
        Glide.with(context).load(redPacketButtonDtoOut.image).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click report is sent on every click before routing, even when the activity
                // has not started or the user is not logged in.
                setShutNumber();
                // A jumpType outside 1 to 5 sends the report and does nothing else.
                switch (redPacketButtonDtoOut.jumpType) {
                    case 1://好友专属红包详情
                        // A flag of 0 means the activity has not started: show the toast for 2000
                        // ms and leave without navigating.
                        if (redPacketButtonDtoOut.flag == 0) {
                            ToastUtils.showToastCenter(context, R.mipmap.icon_mark_tip, "活动未开始", Gravity.CENTER, 2000,0,0);
                            return;
                        }
                        RedPacketFriendDisActivity.actionStart(context, redPacketButtonDtoOut.url);
                        break;
                    case 2://群红包详情
                        if (redPacketButtonDtoOut.flag == 0) {
                            ToastUtils.showToastCenter(context, R.mipmap.icon_mark_tip, "活动未开始", Gravity.CENTER, 2000,0,0);
                            return;
                        }
                        RedPacketGroupDisActivity.actionStart(context, redPacketButtonDtoOut.url);
                        break;
                    case 3://跳转自定义图片集
                        // Logged-in users go straight to the page, and others are sent to login
                        // instead.
                        if (App.getInstance().isLogin()) {//已登录
                            Custom4RelaseGetIconActivity.actionStart(context);
                        } else {
                            LoginUtils.Login(context);
                        }
                        break;
                    case 4://进入砸蛋游戏
                        if (App.getInstance().isLogin()) {//已登录
                            SmashGoldenEggMainActivity.actionStart(context);
                        } else {
                            LoginUtils.Login(context);
                        }
                        break;
                    case 5://赚取积分
                        if (App.getInstance().isLogin()) {//已登录
                            EarningPointsHandQuickActivity.actionStart(context);
                            // The points report is sent only after the points page starts for a
                            // logged-in user.
                            setShutNumber1();
                        } else {
                            LoginUtils.Login(context);
                        }
                        break;
                }

            }
        });
    }

    /**
     * Posts a JSON ButtonNumDtoIn with type set to 7 to the buttonNum endpoint and returns at
     * once. The result arrives on OkHttp's background thread, where it is only logged.
     */
    private static void setShutNumber() {
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        ButtonNumDtoIn buttonNumDtoIn = new ButtonNumDtoIn();
        buttonNumDtoIn.type = 7;
        String content = new Gson().toJson(buttonNumDtoIn);
        RequestBody requestBody = RequestBody.create(mediaType, content);
        Request request = new Request.Builder()
                .url("https://api.shop.example//v5.15.1/Customer/buttonNum")
                .post(requestBody)
                .build();
        String tokenStr;
        // A missing token becomes an empty string, so the client is still built and the request is
        // still sent.
        if (ApiClient.getToken() == null) {
            tokenStr = "";
        } else {
            tokenStr = ApiClient.getToken();
        }
        okhttp3.OkHttpClient mfService = MFService.createMFService(tokenStr);
        // enqueue runs the call asynchronously, so neither callback may touch views without
        // switching to the main thread.
        mfService.newCall(request).enqueue(new okhttp3.Callback() {
                                               @Override
                                               public void onFailure(Call call, IOException e) {
                                                   Log.d("RedPackageStateErr", new Gson().toJson(e));
                                               }

                                               @Override
                                               public void onResponse(Call call, Response response) throws IOException {
                                                   Log.d("RedPackageStateOut", new Gson().toJson(response.body()));
                                                   Type type = new TypeToken<BaseResponse<BaseDtoOut>>() {
                                                   }.getType();
                                                   // An OkHttp response body can be read only once.
                                                   // This string() call consumes it.
                                                   // A body that is not JSON is dropped, not thrown on OkHttp's thread.
                                                   BaseResponse<BaseDtoOut> baseResponse;
                                                   try {
                                                       baseResponse = new Gson().fromJson(response.body().string(), type);
                                                   } catch (JsonSyntaxException e) {
                                                       return;
                                                   }
                                                   LogUtil.e("onResponse", "请求成功");

                                               }
                                           }
        );
    }
    /**
     * Sends a GET to the zuanJifen endpoint with the same token handling as setShutNumber. Its
     * response is logged the same way.
     */
    private static void setShutNumber1() {
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        Request request = new Request.Builder()
                .url("https://api.shop.example//v5.15.1/Customer/zuanJifen")
                .get()
                .build();
        String tokenStr;
        if (ApiClient.getToken() == null) {
            tokenStr = "";
        } else {
            tokenStr = ApiClient.getToken();
        }
        okhttp3.OkHttpClient mfService = MFService.createMFService(tokenStr);
        mfService.newCall(request).enqueue(new okhttp3.Callback() {
                                               @Override
                                               public void onFailure(Call call, IOException e) {
                                                   Log.d("RedPackageStateErr", new Gson().toJson(e));
                                               }

                                               @Override
                                               public void onResponse(Call call, Response response) throws IOException {
                                                   Log.d("RedPackageStateOut", new Gson().toJson(response.body()));
                                                   Type type = new TypeToken<BaseResponse<BaseDtoOut>>() {
                                                   }.getType();
                                                   // A body that is not JSON is dropped, not thrown on OkHttp's thread.
                                                   BaseResponse<BaseDtoOut> baseResponse;
                                                   try {
                                                       // string() consumes the body, so it can be read only
                                                       // once per response.
                                                       baseResponse = new Gson().fromJson(response.body().string(), type);
                                                   } catch (JsonSyntaxException e) {
                                                       return;
                                                   }
                                                   LogUtil.e("onResponse", "请求成功");

                                               }
                                           }
        );
    }
    /**
     * A null dto logs and returns. Unlike the click path, this method sends no click report and
     * has no case 5, so jumpType 5 does nothing here.
     */
    public  void skipClass(Context context, RedPacketButtonDtoOut redPacketButtonDtoOut) {
        if (redPacketButtonDtoOut == null) {
            LogUtil.e("skipClass", "访问的悬浮按钮数据为空，未满足基本功能");
            return;
        }
        switch (redPacketButtonDtoOut.jumpType) {
            case 1://好友专属红包详情
                // Same gate as the click path: a flag of 0 shows the not-started toast instead of
                // opening the detail page.
                if (redPacketButtonDtoOut.flag == 0) {
                    ToastUtils.showToastCenter(context, R.mipmap.icon_mark_tip, "活动未开始", Gravity.CENTER, 2000,0,0);
                    return;
                }
                RedPacketFriendDisActivity.actionStart(context, redPacketButtonDtoOut.url);
                break;
            case 2:
                if (redPacketButtonDtoOut.flag == 0) {
                    ToastUtils.showToastCenter(context, R.mipmap.icon_mark_tip, "活动未开始", Gravity.CENTER, 2000,0,0);
                    return;
                }
                RedPacketGroupDisActivity.actionStart(context, redPacketButtonDtoOut.url);
                break;
            case 3:
                if (App.getInstance().isLogin()) {//已登录
                    Custom4RelaseGetIconActivity.actionStart(context);
                } else {
                    LoginUtils.Login(context);
                }
                break;
            case 4://进入砸蛋游戏
                if (App.getInstance().isLogin()) {//已登录
                    SmashGoldenEggMainActivity.actionStart(context);
                } else {
                    LoginUtils.Login(context);
                }
                break;

        }

    }



}
