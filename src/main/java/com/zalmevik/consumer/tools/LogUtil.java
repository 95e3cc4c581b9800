/*
 * Wraps android.util.Log so that a message is written only when the fixed LOG_LEVEL reaches that
 * call's severity. With LOG_LEVEL at 0, none of the five levels writes anything.
 */
package com.zalmevik.consumer.tools;

import android.util.Log;

/**
 * Log output is gated by LOG_LEVEL; a level of 0 disables all output.
 */
public class LogUtil {
    /**
     * The constants below are compared with LOG_LEVEL, and a call writes when LOG_LEVEL is at
     * least its severity. For example, a value of 3 would let error, warn and info through but
     * drop debug and verbose.
     */
    private final static int LOG_LEVEL = 0;
    private final static int ERROR = 1;
    private final static int WARN = 2;
    private final static int INFO = 3;
    private final static int DEBUG = 4;
    private final static int VERBOSE = 5;

    /**
     * The one-argument overloads use the fixed tag "ZalmeVikConsumer" and prefix the message with
     * "-->>".
     */
    public static void v(String msg) {
        v("ZalmeVikConsumer", "-->>" + msg);
    }

    public static void d(String msg) {
        d("ZalmeVikConsumer", "-->>" + msg);
    }

    public static void i(String msg) {
        i("ZalmeVikConsumer", "-->>" + msg);
    }

    public static void w(String msg) {
        w("ZalmeVikConsumer", "-->>" + msg);
    }

    public static void e(String msg) {
        e("ZalmeVikConsumer", "-->>" + msg);
    }

    /**
     * Verbose tests with equality rather than >=, but because 5 is the highest severity the
     * outcome is the same.
     */
    public static void v(String tag, String msg) {
        if (LOG_LEVEL == VERBOSE)
            Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (LOG_LEVEL >= DEBUG)
            Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (LOG_LEVEL >= INFO)
            Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (LOG_LEVEL >= WARN)
            Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (LOG_LEVEL >= ERROR)
            Log.e(tag, msg);
    }
    public static void print(String msg){
    }
}
