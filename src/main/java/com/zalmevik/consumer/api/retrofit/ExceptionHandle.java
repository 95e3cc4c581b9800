package com.zalmevik.consumer.api.retrofit;

import com.alibaba.fastjson.JSONException;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Turns whatever failed in a request into a ResponeThrowable: the server's own code when it
 * answered with one, else one of the local codes below.
 */
public class ExceptionHandle {

    private static final String UNKNOWN = "1000";
    private static final String PARSE_ERROR = "1001";
    private static final String NETWORK_ERROR = "1002";
    private static final String HTTP_ERROR = "1003";
    private static final String SSL_ERROR = "1005";
    private static final String TIMEOUT_ERROR = "1006";

    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof ResponeThrowable) {
            return (ResponeThrowable) e;
        } else if (e instanceof HttpException) {
            return new ResponeThrowable(HTTP_ERROR, "网络错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JSONException || e instanceof JsonParseException) {
            return new ResponeThrowable(PARSE_ERROR, "解析错误");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponeThrowable(TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponeThrowable(NETWORK_ERROR, "连接失败");
        } else if (e instanceof SSLException) {
            return new ResponeThrowable(SSL_ERROR, "证书验证失败");
        }
        return new ResponeThrowable(UNKNOWN, "未知错误");
    }

    /**
     * A failed request: code is the server's code (e.g. "1102" not logged in, "666" business
     * error) or a local one, message the text to show. No cause is kept, so logging it with Gson
     * stays shallow.
     */
    public static class ResponeThrowable extends Exception {
        public String code;
        public String message;

        public ResponeThrowable(String code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }
    }
}
