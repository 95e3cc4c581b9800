package com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10;

import android.content.Context;

import com.google.gson.Gson;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.ShareRedPacketBean;

/**
 * 群红包网页: shares like the friend page; once the group packet is used up the page asks
 * (notice MSG_JUMP_REDPACKET_FRIENDDIS, the raw JSON it sent) to open the friend page that helps open a packet.
 */
public class RedPacketGroupDisActivity extends RedPacketFriendDisActivity {

    public static void actionStart(Context context, String url) {
        start(context, RedPacketGroupDisActivity.class, url);
    }

    @Override
    protected void onNotice(Notice notice) {
        if (notice.type == ConstanceValue.MSG_JUMP_REDPACKET_FRIENDDIS && notice.content instanceof String) {
            ShareRedPacketBean bean = new Gson().fromJson((String) notice.content, ShareRedPacketBean.class);
            if (bean != null && bean.getUrl() != null) {
                RedPacketFriendDisActivity.actionStart(this, bean.getUrl());
            }
            return;
        }
        super.onNotice(notice);
    }
}
