/*
 * Shows a prompt with two buttons. Open starts the system application-details settings page for
 * this package; either button then closes the prompt.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.zalmevik.consumer.R;

/**
 * Asks the user to turn notifications on; "open" shows this app's system settings page.
 */
public class NotifyAppActivity extends Activity implements View.OnClickListener {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, NotifyAppActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_notify_app);
        findViewById(R.id.bt_open).setOnClickListener(this);
        findViewById(R.id.bt_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_open) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI tells the settings app which application's page to show.
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // Reached for both buttons, so cancel just closes the prompt.
        finish();
    }
}
