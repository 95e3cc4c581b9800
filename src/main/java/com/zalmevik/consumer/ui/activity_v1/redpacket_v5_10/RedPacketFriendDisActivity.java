/*
 * Runs a red-packet page in the default web container and listens on the shared notice observable.
 * The front flag, set in onResume and cleared in onPause, lets only a resumed instance pass
 * notices to onNotice. There, a GROUP_RED_MESSAGE carrying a ShareRedPacketBean with a url is
 * shared to WeChat through UMeng. Activity results are forwarded to UMShareAPI so the share flow
 * can complete.
 */
package com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.ShareRedPacketBean;
import com.zalmevik.consumer.ui.activity_v1.DefaultWebViewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 帮拆红包网页: the red-packet page runs in the default web container; when the page asks to
 * share (notice GROUP_RED_MESSAGE from AndroidForJs) the page it hands over is shared to WeChat.
 */
public class RedPacketFriendDisActivity extends DefaultWebViewActivity {

    /**
     * True only between onResume and onPause; this guard keeps a red-packet page in the background
     * from acting on notices.
     */
    private boolean front;

    public static void actionStart(Context context, String url) {
        start(context, RedPacketFriendDisActivity.class, url);
    }

    /**
     * Package-private launcher shared with the group page, so both start with the same flags and
     * url extra.
     */
    static void start(Context context, Class<?> cls, String url) {
        Intent intent = new Intent(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // 只有前台的红包页处理网页发来的通知
                        if (front) {
                            onNotice(notice);
                        }
                    }
                }));
    }

    /**
     * Subclasses override this to handle their own notice types and call super for the share case.
     */
    protected void onNotice(Notice notice) {
        if (notice.type == ConstanceValue.GROUP_RED_MESSAGE && notice.content instanceof ShareRedPacketBean) {
            String url = ((ShareRedPacketBean) notice.content).getUrl();
            if (url != null) {
                // Shares the url the page handed over as a WeChat web link; a bean without a url
                // is ignored.
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(new UMWeb(url)).share();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        front = true;
    }

    @Override
    protected void onPause() {
        // The flag is cleared before super.onPause so no notice is handled while pausing.
        front = false;
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI, which the UMeng share SDK needs to finish its share
        // flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
