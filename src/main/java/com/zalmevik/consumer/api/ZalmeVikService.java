/*
 * Builds the Retrofit proxy for ZalmeVikAPI. An OkHttp client using the socket factory from
 * SslContextFactory adds the current token and the app user agent to each request, logs method and
 * URL, and allows 30 seconds to connect and to read. Retrofit then joins that client with the base
 * URL, RxJava call adaptation and FastJson conversion. Each call builds a fresh client and proxy,
 * so callers should keep one.
 */
package com.zalmevik.consumer.api;

import android.util.Log;

import com.zalmevik.consumer.SslContextFactory;
import com.zalmevik.consumer.api.fast.FastJsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ZalmeVikService {
    public static ZalmeVikAPI createZalmeVikService() {
        OkHttpClient mOkHttpClient2 = null;
        try {
            mOkHttpClient2 = new OkHttpClient.Builder()
                    .sslSocketFactory(new SslContextFactory().getSSLSocketFactory())
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // ApiClient.getToken() is read on every request, not at build time, so
                            // a token change after login applies without rebuilding.
                            Request build = chain.request().newBuilder()
                                    .addHeader("X-TOKEN", ApiClient.getToken())
                                    .addHeader("USERDEVICE", ApiClient.getAppUserAgent())
                                    .build();
                            Log.e("ZalmeVikService", build.method() + " " + build.url());
                            return chain.proceed(build);
                        }
                    }).connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            // Failure is rethrown wrapped rather than swallowed, so Retrofit is never given a null
            // client.
            throw new IllegalStateException("Unable to build the HTTP client", e);
        }

        // Retrofit requires the base URL to end with a slash; relative paths in ZalmeVikAPI
        // resolve against it.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.Companion.create());
        builder.client(mOkHttpClient2);
        Retrofit retrofit = builder.build();
        return retrofit.create(ZalmeVikAPI.class);
    }

}
