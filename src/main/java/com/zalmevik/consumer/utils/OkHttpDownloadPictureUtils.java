/*
 * Downloads a URL on OkHttp's own threads and writes the body over one fixed file in the external
 * storage root. The RxBus Notice is sent only after the whole body is written and both streams are
 * closed, so subscribers can read the file as soon as they receive it.
 */
package com.zalmevik.consumer.utils;

import android.os.Environment;

import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the user's avatar to fileName under external storage, then posts a Notice whose
 * content is fileName on the RxBus.
 */
public class OkHttpDownloadPictureUtils {

    public static final String fileName = "head_portrait.jpg";

    /**
     * One client shared by all calls, so they reuse its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void asyncGet(String url) {
        // enqueue returns at once. Both callbacks run on an OkHttp worker thread, not the main
        // thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure, nothing is written and no Notice is sent.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful() || response.body() == null) {
                    // Closing the response releases its connection, even though the body is never
                    // read.
                    response.close();
                    return;
                }
                File file = new File(Environment.getExternalStorageDirectory(), fileName);
                // FileOutputStream replaces any earlier file of this name. An IOException while
                // copying leaves the onResponse method, so no Notice follows.
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                Notice notice = new Notice();
                notice.content = fileName;
                // Sent from the worker thread; subscribers that touch views must move to the main
                // thread themselves.
                RxBus.getDefault().sendRx(notice);
            }
        });
    }
}
