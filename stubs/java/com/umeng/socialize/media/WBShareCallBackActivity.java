// Stand-in for Umeng U-Share (com.umeng.socialize.media.WBShareCallBackActivity): the screen the Weibo
// client returns to; with no Weibo link it just closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
