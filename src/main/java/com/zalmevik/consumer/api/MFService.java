/*
 * Builds an OkHttp client that adds the given token as X-TOKEN and the app user agent as
 * USERDEVICE to every request, logs each method and URL, and waits up to 30 seconds to connect and
 * to read.
 */
package com.zalmevik.consumer.api;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MFService {
    /**
     * Returns null if building the client throws, so callers must check the result before use.
     */
    public static OkHttpClient createMFService(final String token) {
        OkHttpClient mOkHttpClient2 = null;
        try {
            mOkHttpClient2 = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The token is captured when the client is built, so a later token
                            // change needs a new client; a null or empty token is sent as an empty
                            // header, not left out.
                            Request build = chain.request().newBuilder()
                                    .addHeader("X-TOKEN", TextUtils.isEmpty(token) ? "" : token)
                                    .addHeader("USERDEVICE", ApiClient.getAppUserAgent())
                                    .build();
                            Log.e("MFService", build.method() + " " + build.url());
                            return chain.proceed(build);
                        }
                    }).connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mOkHttpClient2;
    }

}
