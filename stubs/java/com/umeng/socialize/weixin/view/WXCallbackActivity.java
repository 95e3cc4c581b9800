// Stand-in for Umeng U-Share (com.umeng.socialize.weixin.view.WXCallbackActivity): the screen the WeChat
// client returns to; with no WeChat link it just closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
