// Stand-in for the Aliyun short-video recorder screen (com.aliyun.demo.recorder.AliyunVideoRecorder): records with the
// system video-capture intent and returns the clip copied to the cache as result_type 4002 + output_path.
package com.aliyun.demo.recorder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.aliyun.common.utils.StorageUtils;
import com.aliyun.struct.snap.AliyunSnapVideoParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AliyunVideoRecorder extends Activity {
    private static final int CAPTURE = 1;

    public static void startRecordForResult(Activity activity, int requestCode, AliyunSnapVideoParam param) {
        activity.startActivityForResult(new Intent(activity, AliyunVideoRecorder.class).putExtra("param", param), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        AliyunSnapVideoParam param = (AliyunSnapVideoParam) getIntent().getSerializableExtra("param");
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // EXTRA_DURATION_LIMIT is in seconds, so the millisecond maximum is divided by 1000; 15000
        // gives 15, and anything under 1000 gives 0.
        if (param != null && param.getMaxDuration() > 0) capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, param.getMaxDuration() / 1000);
        try {
            startActivityForResult(capture, CAPTURE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CAPTURE) return;
        setResult(RESULT_CANCELED);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File out = new File(StorageUtils.getCacheDirectory(this), "record_" + System.currentTimeMillis() + ".mp4");
            try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream os = new FileOutputStream(out)) {
                if (in == null) throw new IOException("cannot open recording");
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
                setResult(RESULT_OK, new Intent().putExtra("result_type", 4002).putExtra("output_path", out.getAbsolutePath()));
            } catch (IOException | SecurityException e) {
                out.delete();
            }
        }
        finish();
    }
}
