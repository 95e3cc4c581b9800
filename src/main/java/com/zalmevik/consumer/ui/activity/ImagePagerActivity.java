/*
 * Lets callers open the image viewer with the extras image_urls and image_index: onCreate copies
 * them into the infos and position extras before it calls the parent onCreate.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zalmevik.consumer.widget.phoneview.sample.ImageShowActivity;

/**
 * The image viewer started with extras "image_urls" (ArrayList of String) and "image_index".
 */
public class ImagePagerActivity extends ImageShowActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putStringArrayListExtra("infos", intent.getStringArrayListExtra("image_urls"));
        // A missing image_index becomes 0, the first image.
        intent.putExtra("position", intent.getIntExtra("image_index", 0));
        super.onCreate(savedInstanceState);
    }
}
