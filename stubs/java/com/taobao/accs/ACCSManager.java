// Stand-in for Taobao ACCS (com.taobao.accs.ACCSManager), the channel under Aliyun push: holds the
// application context, set when push is initialised (PushServiceFactory.init).
package com.taobao.accs;

import android.content.Context;

public class ACCSManager {
    public static Context mContext;
}
