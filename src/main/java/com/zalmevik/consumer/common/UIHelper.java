package com.zalmevik.consumer.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalmevik.consumer.toast.ToastTools;

/**
 * Short messages to the user, through the app's ToastTools, and links of the app's web views
 * that go to another host, handed to the browser.
 */
public class UIHelper {

    public static void ToastMessage(Context cont, String msg) {
        ToastTools.showText(cont, msg);
    }

    public static void ToastMessage(Context cont, int msg) {
        ToastTools.showText(cont, msg);
    }

    public static void ToastMessage(Context cont, String msg, int time) {
        ToastTools.showText(cont, msg, time);
    }

    /**
     * Hands a link whose host is not the shown page's to the browser, so that page never gets the
     * web view's JavaScript bridge. Returns whether it did; with no page shown yet it does not.
     */
    public static boolean openOtherHostInBrowser(Context cont, String pageUrl, String url) {
        if (pageUrl == null || TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(pageUrl).getHost())) {
            return false;
        }
        try {
            cont.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
