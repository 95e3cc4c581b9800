package com.zalmevik.consumer.api.oss;

import android.app.Activity;
import android.widget.Toast;

/**
 * Tells the user on the screen's UI thread how an OSS upload ended (the OSS callbacks run on
 * the client's own threads).
 */
public class UIDisplayer {

    private final Activity activity;

    public UIDisplayer(Activity activity) {
        this.activity = activity;
    }

    public void uploadComplete() {
        show("上传成功");
    }

    public void uploadFail() {
        show("上传失败");
    }

    private void show(final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
