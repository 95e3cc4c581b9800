package com.zalmevik.consumer.ui.activity.beauty;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalmevik.consumer.R;

/**
 * Plays the clip a post is about to carry ("setVideoPath"). Delete returns RESULT_DELETE so the
 * editor drops the clip; back returns without a change.
 */
public class VideoShowActivity extends AppCompatActivity {

    public static final int RESULT_DELETE = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_show);
        VideoView videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        String path = getIntent().getStringExtra("setVideoPath");
        if (path != null) {
            videoView.setVideoPath(path);
            videoView.start();
        }
        findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_DELETE);
                finish();
            }
        });
    }
}
