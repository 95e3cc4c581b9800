// Stand-in for the Aliyun short-video native preview bridge (com.qu.preview.NativePreview, JNI): renders nothing,
// keeps the stickers, effect and beauty level given per handle and answers 0.
package com.qu.preview;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

class NativePreview {
    private static final Map<Long, Map<Integer, Object>> views = new HashMap<>();
    private static final Map<Long, String> effects = new HashMap<>();
    private static final Map<Long, Integer> beautyLevels = new HashMap<>();

    private static synchronized Map<Integer, Object> views(long handle) {
        Map<Integer, Object> map = views.get(handle);
        if (map == null) views.put(handle, map = new HashMap<>());
        return map;
    }

    static synchronized int addGifView(long handle, int resId, String path, float xRate, float yRate, float widthRate,
                                       float heightRate, float angle, boolean isFlip, long duration) {
        views(handle).put(resId, path);
        return 0;
    }

    static synchronized int addImgView(long handle, int resId, String path, float x, float y, float width, float height, float angle) {
        views(handle).put(resId, path);
        return 0;
    }

    static synchronized int addImgViewWithBm(long handle, int resId, Bitmap bitmap, float x, float y, float width, float height, float angle) {
        views(handle).put(resId, bitmap);
        return 0;
    }

    static synchronized void deleteView(long handle, int resId) {
        views(handle).remove(resId);
    }

    static synchronized int switchEff(long handle, String path) {
        effects.put(handle, path);
        return 0;
    }

    static synchronized void toggleBeauty(long handle, int level) {
        beautyLevels.put(handle, level);
    }

    /**
     * This and the view setters below drop their arguments and store nothing, where the native
     * library changes the drawn sticker or face area.
     */
    static void setFace(long handle, int angle, float[] faceRect) {
    }

    static void setViewFlip(long handle, int resId) {
    }

    static void setViewPosition(long handle, int resId, float x, float y) {
    }

    static void setViewRotation(long handle, int resId, float angle) {
    }

    static void setViewSize(long handle, int resId, float zoom, float angle) {
    }
}
