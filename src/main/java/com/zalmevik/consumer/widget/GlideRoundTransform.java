/*
 * Glide bitmap transformation with two modes fixed at construction: rounded corners after a center
 * crop, or a circle crop with an optional ring drawn over its edge. Every field goes into one key
 * string that feeds the disk cache key, equals and hashCode, so transforms with the same settings
 * share cached results and different ones do not.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角: (context, radius dp) crops to rounded corners; (context, borderWidth px, borderColor)
 * crops to a circle with a border ring.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final int radius;
    private final int borderWidth;
    private final int borderColor;
    private final boolean circle;

    public GlideRoundTransform(Context context, int dp) {
        // Converts the radius from dp to pixels, for example 8dp at density 3 gives 24.
        radius = (int) (context.getResources().getDisplayMetrics().density * dp);
        borderWidth = 0;
        borderColor = 0;
        circle = false;
    }

    /**
     * borderWidth is taken as pixels, with no density conversion.
     */
    public GlideRoundTransform(Context context, int borderWidth, int borderColor) {
        radius = 0;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        circle = true;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (!circle) {
            return TransformationUtils.roundedCorners(pool,
                    TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius);
        }
        Bitmap result = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // A width of 0 or less returns the plain circle crop.
        if (borderWidth > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            float r = Math.min(result.getWidth(), result.getHeight()) / 2f;
            // The stroke is centred on its path, so shrinking the radius by half the width keeps
            // the ring inside the bitmap: for 100x100 and width 4, a radius of 48 draws the ring
            // from 46 to 50.
            new Canvas(result).drawCircle(result.getWidth() / 2f, result.getHeight() / 2f, r - borderWidth / 2f, paint);
        }
        return result;
    }

    private String key() {
        return getClass().getName() + radius + "," + borderWidth + "," + borderColor + "," + circle;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
