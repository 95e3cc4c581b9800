/*
 * Broadcast receiver whose onReceive ignores every intent it is given.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiveBrowserJump extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
