/*
 * Static helpers that load a bitmap from a file path and shrink one to a thumbnail.
 */
package com.zalmevik.consumer.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

public class ImageUtils {

    public static Bitmap getBitmapByPath(String filePath) {
        // Decodes at full resolution. BitmapFactory returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * Centre-cropped thumbnail of the given size; null stays null.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        return ThumbnailUtils.extractThumbnail(bitmap, width, height);
    }
}
