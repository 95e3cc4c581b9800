/*
 * Routes the user to a login screen and turns a server customer record into the app's stored User.
 * Login picks the full login screen when no saved username exists and a re-login screen otherwise.
 * Both save methods copy the same fields and report to the analytics service. They then bind the
 * push service to userId and finally store the User through App. They differ only in taking a
 * Context and in when the avatar download starts.
 */
package com.zalmevik.consumer.utils.mfutils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.man.MANAnalytics;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.DeviceUtils;
import com.zalmevik.consumer.api.model.User;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginAgainActivity;
import com.zalmevik.consumer.ui.activity_v1.login_v1.LoginMainActivity;
import com.zalmevik.consumer.utils.OkHttpDownloadPictureUtils;
import com.talvodor.pmall.dto.CustomerDtoOut;

public class LoginUtils {

    public static void Login(Context context) {
        // A null or empty saved userName counts as never having logged in.
        if (TextUtils.isEmpty(App.getInstance().getLoginInfo().userName)) {
            LoginMainActivity.actionStart(context);
        } else {
            LoginAgainActivity.actionStart(context);
        }
    }

    /**
     * 保存或更新登录信息
     */
    public static void saveLoginInfo(CustomerDtoOut customerDtoOut, Context currentContext, String headpath) {
        // A new User is built on each call, with most fields copied straight from the DTO.
        User user = new User();
        user.uid = customerDtoOut.id;
        user.userId = customerDtoOut.userId;
        user.phone = customerDtoOut.phone;
        user.userName = customerDtoOut.userName;
        user.nickname = customerDtoOut.nickname;
        user.firstModify = customerDtoOut.firstModify;
        user.firstPwd = customerDtoOut.firstPwd;
        user.url = customerDtoOut.url;
        user.myInvite = customerDtoOut.myInvite; //添加邀请码
        // These three default to empty strings, so a missing DTO value is stored as "" rather than
        // null.
        user.sex = "";
        user.areaName = "";
        user.birthday = "";
        if (customerDtoOut.sex != null) {
            // String.valueOf turns a non-null sex value into text, for example 1 becomes "1".
            user.sex = String.valueOf(customerDtoOut.sex);
        }

        if (customerDtoOut.areaName != null) {
            user.areaName = customerDtoOut.areaName + "";
        }

        if (customerDtoOut.birthday != null) {
            user.birthday = customerDtoOut.birthday + "";
        }
        user.accId = customerDtoOut.accId;
        user.imToken = customerDtoOut.imToken;
        user.baifenbi = customerDtoOut.baifenbi;
        user.wanflag = customerDtoOut.wanflag;
        user.levelNum = customerDtoOut.levelNum;
        // The server avatar is kept when present. Only when it is empty is headpath fetched
        // asynchronously, and headConsumer then stays unset.
        if (!TextUtils.isEmpty(customerDtoOut.headConsumer)) {
            user.headConsumer = customerDtoOut.headConsumer;
        } else {
            if (!TextUtils.isEmpty(headpath)) {
                OkHttpDownloadPictureUtils.asyncGet(headpath);
            }
        }

        // The registration event is sent only when firstPwd is 0. String.valueOf turns a null
        // userName into the text "null".
        if (user.firstPwd==0){
            MANAnalytics mgr = MANServiceProvider.getService().getMANAnalytics();
            // 如果有Crash引擎，在合适的时机设置用户的账号，方便问题定位 在设置登录账号成功后调用，需开发者在登录账号后调用，提供一个用户唯一ID来源于业务，
            // 查询的时候只能去查这个id，如果查询方便，可以设置为手机号、身份证号等类似的
            mgr.userRegister(String.valueOf(user.userName));
        }
        // 如果有Crash引擎，在合适的时机设置用户的账号，方便问题定位 在设置登录账号成功后调用，需开发者在登录账号后调用，提供一个用户唯一ID来源于业务， 查询的时候只能去查这个id，如果查询方便，可以设置为手机号、身份证号等类似的
        MANAnalytics mgr = MANServiceProvider.getService().getMANAnalytics();
        // The analytics account name and id are updated on every save, whatever firstPwd is.
        mgr.updateUserAccount(String.valueOf(user.userName), String.valueOf(user.userId));

        String userId = String.valueOf(user.userId);

        // 推送服务绑定账号
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Binding runs asynchronously with empty callbacks, so its outcome is not checked and
        // saving continues at once.
        pushService.bindAccount(userId, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        Log.d("------------", DeviceUtils.getModel());
        // The User is stored last, after the analytics and push calls, which read only the local
        // user object.
        App.getInstance().saveLoginInfo(user);
    }

    /**
     * Same steps as saveLoginInfo but without a Context. The avatar at headpath is fetched
     * whenever headpath is non-empty, even if the DTO already has headConsumer.
     */
    public static void saveLoginInfoNoSer(CustomerDtoOut customerDtoOut,  String headpath) {
        User user = new User();
        user.uid = customerDtoOut.id;
        user.userId = customerDtoOut.userId;
        user.phone = customerDtoOut.phone;
        user.userName = customerDtoOut.userName;
        user.nickname = customerDtoOut.nickname;
        user.firstModify = customerDtoOut.firstModify;
        user.firstPwd = customerDtoOut.firstPwd;
        user.url = customerDtoOut.url;
        user.myInvite = customerDtoOut.myInvite; //添加邀请码
        user.sex = "";
        user.areaName = "";
        user.birthday = "";
        if (customerDtoOut.sex != null) {
            user.sex = String.valueOf(customerDtoOut.sex);
        }

        if (customerDtoOut.areaName != null) {
            user.areaName = customerDtoOut.areaName + "";
        }

        if (customerDtoOut.birthday != null) {
            user.birthday = customerDtoOut.birthday + "";
        }
        user.accId = customerDtoOut.accId;
        user.imToken = customerDtoOut.imToken;
        user.baifenbi = customerDtoOut.baifenbi;
        user.wanflag = customerDtoOut.wanflag;
        user.levelNum = customerDtoOut.levelNum;
        if (!TextUtils.isEmpty(customerDtoOut.headConsumer)) {
            user.headConsumer = customerDtoOut.headConsumer;
        }
        if (!TextUtils.isEmpty(headpath)) {
          OkHttpDownloadPictureUtils.asyncGet(headpath);
         }

        // Same rule as above: the registration event is sent only when firstPwd is 0.
        if (user.firstPwd==0){
            MANAnalytics mgr = MANServiceProvider.getService().getMANAnalytics();
            // 如果有Crash引擎，在合适的时机设置用户的账号，方便问题定位 在设置登录账号成功后调用，需开发者在登录账号后调用，提供一个用户唯一ID来源于业务，
            // 查询的时候只能去查这个id，如果查询方便，可以设置为手机号、身份证号等类似的
            mgr.userRegister(String.valueOf(user.userName));
        }
        // 如果有Crash引擎，在合适的时机设置用户的账号，方便问题定位 在设置登录账号成功后调用，需开发者在登录账号后调用，提供一个用户唯一ID来源于业务， 查询的时候只能去查这个id，如果查询方便，可以设置为手机号、身份证号等类似的
        MANAnalytics mgr = MANServiceProvider.getService().getMANAnalytics();
        mgr.updateUserAccount(String.valueOf(user.userName), String.valueOf(user.userId));

        String userId = String.valueOf(user.userId);

        // 推送服务绑定账号
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.bindAccount(userId, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        Log.d("------------", DeviceUtils.getModel());
        // The User is stored last here as well.
        App.getInstance().saveLoginInfo(user);
    }
}
