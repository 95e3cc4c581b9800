// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.openapi.WXAPIFactory): installation checked for real; sendReq
// sends nothing (a payment never completes); handleIntent answers only a test's own setNextResponse.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXAPIFactory {
    private static BaseResp nextResponse;

    /** Test hook: the answer the next handleIntent call passes to its handler, used once. */
    public static synchronized void setNextResponse(BaseResp response) {
        nextResponse = response;
    }

    private static synchronized BaseResp takeResponse() {
        BaseResp response = nextResponse;
        nextResponse = null;
        return response;
    }

    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {
            private String registeredId = appId;

            @Override
            public boolean registerApp(String id) {
                registeredId = id;
                return id != null;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isWXAppSupportAPI() {
                // Only checks that WeChat is installed, whereas the SDK also checks that the
                // installed version supports the API.
                return isWXAppInstalled();
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Answers false for every request, the result the SDK gives for a request it could
                // not send.
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp response = takeResponse();
                if (response == null || handler == null) return false;
                handler.onResp(response);
                return true;
            }
        };
    }
}
