/*
 * Activity whose layout id is 0 and whose actionStart launches NewMessageListActivity, not this
 * class, in a new task.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Context;
import android.content.Intent;

public class PrivateMessageListActivity extends BaseNewActivity {
    @Override
    protected int getLayoutView() {
        return 0;
    }

    /**
     * 跳转到 NewMessageListActivity
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, NewMessageListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
