// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl): after checking init,
// files and credentials it PUTs the video, then the cover, to the VOD bucket ENDPOINT (on the stand-in server, which
// stores PUT bodies) as <id>.<ext> with a new id, and answers onUploadSucceed with that id as the video's id and the
// cover's URL; a failed PUT or check is reported onUploadFailed. Callbacks come on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.UUID;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private static final String ENDPOINT = "http://oss.example/vod/";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialised;
    private String securityToken, expiredTime;

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
        initialised = true;
    }

    @Override
    public void uploadWithVideoAndImg(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        final String code, message;
        if (!initialised) {
            code = "NotInitialized";
            message = "init() was not called";
        } else if (info.videoPath == null || !new File(info.videoPath).isFile()) {
            code = "FileNotExist";
            message = "video file not found: " + info.videoPath;
        } else if (info.imagePath == null || !new File(info.imagePath).isFile()) {
            code = "FileNotExist";
            message = "cover file not found: " + info.imagePath;
        } else if (TextUtils.isEmpty(info.accessKeyId) || TextUtils.isEmpty(info.securityToken)) {
            code = "InvalidCredentials";
            message = "no STS credentials";
        } else {
            code = null;
            message = null;
        }
        securityToken = info.securityToken;
        expiredTime = info.expiredTime;
        if (code != null) {
            failed(callback, code, message);
            return;
        }
        // One plain PUT per file with no retries, so onUploadRetry is never called here; the real
        // client retries failed transfers and reports them through onUploadRetry.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String id = UUID.randomUUID().toString().replace("-", "");
                final String cover = ENDPOINT + id + extension(info.imagePath);
                final long video = new File(info.videoPath).length(), total = video + new File(info.imagePath).length();
                try {
                    put(ENDPOINT + id + extension(info.videoPath), info.videoPath);
                    progress(callback, video, total);
                    put(cover, info.imagePath);
                    progress(callback, total, total);
                } catch (IOException e) {
                    failed(callback, "UploadFailed", String.valueOf(e.getMessage()));
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onUploadSucceed(id, cover);
                    }
                });
            }
        }).start();
    }

    /**
     * Only stores the new token; this stub never asks for one, whereas the real client calls
     * onSTSTokenExpried when the STS token runs out mid-upload and goes on after this call.
     */
    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expiredTime) {
        this.securityToken = securityToken;
        this.expiredTime = expiredTime;
    }

    private static void put(String url, String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            Files.copy(new File(path).toPath(), out);
        }
        if (c.getResponseCode() != 200) throw new IOException("PUT " + url + ": HTTP " + c.getResponseCode());
    }

    /** ".mp4" of "/a/b.mp4"; "" when the file name has none. */
    private static String extension(String path) {
        String name = new File(path).getName();
        return name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
    }

    private void progress(final VODSVideoUploadCallback callback, final long uploaded, final long total) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onUploadProgress(uploaded, total);
            }
        });
    }

    private void failed(final VODSVideoUploadCallback callback, final String code, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onUploadFailed(code, message);
            }
        });
    }
}
