/*
 * Sends preview effects to a native renderer addressed by a long handle, and keeps beauty settings
 * and pending stickers until that handle exists. While the handle is -1, the beauty setters only
 * store their value, and the add methods queue their arguments in two maps and return 0. setHandle
 * with any other value reapplies the level and the on/off state, then replays every queued paster
 * and image. Each native call runs inside synchronized (GLCore.sReleaseLocker), and every such
 * method except setHandle checks the handle again inside that lock. Flip, position, rotation,
 * size, face and switchEff are never queued, so calls made before setHandle are lost.
 */
package com.qu.preview;

import android.graphics.Bitmap;
import android.util.Log;

import com.aliyun.common.gl.GLCore;

import java.util.HashMap;
import java.util.Map;

public class AliyunRender  {

    /**
     * Level sent by setBeautyStatus(true) when no level is stored, that is when beautyLevel is 0.
     */
    private static final int DEFAULT_BEAUTY_LEVEL = 3;
    /**
     * Sentinel for no native handle; while handle holds it, the queues and beauty fields are the
     * only state kept.
     */
    private static final int HANDLE_INVALID = -1;

    /**
     * Holds pasters and images added before a handle exists, keyed by resource id. A second add
     * with the same id replaces the first. Entries are removed only by a delete, so every valid
     * setHandle replays the rest of them.
     */
    private Map<Integer, PasterInfo> delayInitResIds = new HashMap<>();
    /**
     * Values are a String path or a Bitmap, the only types the two addImageView overloads put
     * here. Both overloads share resId keys, so a Bitmap added after a path with the same id
     * replaces it.
     */
    private Map<Integer, Object> delayInitImageIds = new HashMap<>();

    /**
     * Starts at -1, so every add before the first setHandle is queued rather than sent.
     */
    private long handle = HANDLE_INVALID;

    /**
     * 0 stands for no level stored; setHandle then skips setBeautyLevel, and setBeautyStatus(true)
     * falls back to 3.
     */
    private int beautyLevel = 0;
    /**
     * Defaults to on, so the first valid setHandle with no level stored sends toggleBeauty(handle,
     * 3).
     */
    private boolean isBeautyOn = true;

    /**
     * The level is applied before the status so that the status call sends the final value. With
     * level 5 and beauty on, toggleBeauty(handle, 5) is sent twice; with beauty off, the level
     * call sends nothing and the status call sends 0.
     */
    public void setHandle(long handle) {
        this.handle = handle;
        if (this.handle == HANDLE_INVALID) {
            return;
        }

        if (0 != beautyLevel) {
            setBeautyLevel(beautyLevel);
        }

        setBeautyStatus(isBeautyOn);

        // The maps are read outside the lock; the lock is taken once per entry, around each native
        // add.
        for (Map.Entry<Integer, PasterInfo> resIdEntry : delayInitResIds.entrySet()) {
            PasterInfo pasterInfo = resIdEntry.getValue();
            //加锁，防止在release后，还渲染在执行渲染线程
            synchronized (GLCore.sReleaseLocker) {
                // Replayed pasters get the position, size, angle and flip passed to addPaster.
                NativePreview.addGifView(handle, resIdEntry.getKey(), pasterInfo.path, pasterInfo.xRate, pasterInfo.yRate, pasterInfo.widthRate, pasterInfo.heightRate, pasterInfo.angle, pasterInfo.isFlip, pasterInfo.duration);
            }
        }

        for (Map.Entry<Integer, Object> imageIdEntry : delayInitImageIds.entrySet()) {
            Object obj = imageIdEntry.getValue();

            //加锁，防止在release后，还渲染在执行渲染线程
            synchronized (GLCore.sReleaseLocker) {
                if (obj instanceof String) {
                    Log.d("AliYunLog", "Native Preview addImgView, handleID = " + handle);
                    // Replayed images use the same geometry as a direct addImageView call, 0.5
                    // for width and height.
                    NativePreview.addImgView(handle, imageIdEntry.getKey(), (String) obj, 0, 0, 0.5f, 0.5f, 0);
                } else if (obj instanceof Bitmap) {
                    Log.d("AliYunLog", "Native Preview switchEff, handleID = " + handle);
                    NativePreview.addImgViewWithBm(handle, imageIdEntry.getKey(), (Bitmap) obj, 0, 0, 0.5f, 0.5f, 0);
                }
            }
        }

    }

    /**
     * Stores the level even without a handle or with beauty off, so setHandle or a later
     * setBeautyStatus(true) can apply it. Passing 0 while on sends 0 natively, yet a later
     * setBeautyStatus(true) sends 3.
     */
    public void setBeautyLevel(int level) {
        beautyLevel = level;

        if (handle == HANDLE_INVALID) {
            return;
        }

        if (isBeautyOn) {
            //加锁，防止在release后，还渲染在执行渲染线程
            synchronized (GLCore.sReleaseLocker) {
                Log.d("AliYunLog", "Native Preview toggleBeauty, handleID = " + handle);
                // Checked again under the lock so the native call uses a handle read while the
                // lock is held.
                if (HANDLE_INVALID == handle)
                    return;
                NativePreview.toggleBeauty(handle, level);
            }
        }
    }

    /**
     * With a handle, off sends level 0 and leaves beautyLevel untouched; on sends the stored
     * level, or 3 when it is 0. Example: level 0 and on sends 3, while getBeautyLevel still
     * returns 0.
     */
    public void setBeautyStatus(boolean isOn) {
        isBeautyOn = isOn;

        if (handle == HANDLE_INVALID) {
            return;
        }

        //加锁，防止在release后，还渲染在执行渲染线程
        synchronized (GLCore.sReleaseLocker) {
            if (!isBeautyOn) {
                Log.d("AliYunLog", "Native Preview toggleBeauty, handleID = " + handle);
                if (HANDLE_INVALID == handle)
                    return;
                NativePreview.toggleBeauty(handle, 0);
            } else {
                Log.d("AliYunLog", "Native Preview toggleBeauty, handleID = " + handle);
                if (HANDLE_INVALID == handle)
                    return;
                NativePreview.toggleBeauty(handle, 0 == beautyLevel ? DEFAULT_BEAUTY_LEVEL : beautyLevel);
            }
        }
    }

    /**
     * Returns the stored level, not the one in effect: 0 here can mean the renderer runs at 3. A
     * stored level is still returned while beauty is off.
     */
    public int getBeautyLevel() {
        return beautyLevel;
    }

    /**
     * Without a handle the paster is queued and 0 is returned, so 0 does not mean a native add
     * took place. Path, duration, position, size, angle and flip are kept.
     */
    public int addPaster(int resID, String path, long duration, float xRate, float yRate, float widthRate, float heightRate, float angle, boolean isFlip) {
        if (handle == HANDLE_INVALID) {
            PasterInfo pasterInfo = new PasterInfo();
            pasterInfo.path = path;
            pasterInfo.duration = duration;
            pasterInfo.xRate = xRate;
            pasterInfo.yRate = yRate;
            pasterInfo.widthRate = widthRate;
            pasterInfo.heightRate = heightRate;
            pasterInfo.angle = angle;
            pasterInfo.isFlip = isFlip;
            delayInitResIds.put(resID, pasterInfo);
            return 0;
        }

        //加锁，防止在release后，还渲染在执行渲染线程
        synchronized (GLCore.sReleaseLocker) {
            Log.d("AliYunLog", "Native Preview addGifView, handleID = " + handle);
            // -600006 is returned when the handle is found invalid under the lock; both
            // addImageView overloads and switchEff use the same code.
            if (handle == HANDLE_INVALID)
                return -600006;
            // Returns the native result unchanged; the native call takes duration last.
            return NativePreview.addGifView(handle, resID, path, xRate, yRate, widthRate, heightRate, angle, isFlip, duration);
        }
    }

    /**
     * The queued entry is removed here, so a paster deleted before the handle exists is not
     * added by setHandle.
     */
    public void deletePaster(int resID) {
        delayInitResIds.remove(resID);
        //加锁，防止在release后，还渲染在执行渲染线程
        synchronized (GLCore.sReleaseLocker) {
            Log.d("AliYunLog", "Native Preview deleteView, handleID = " + handle);
            // Without a handle, only the queue removal above takes effect.
            if (HANDLE_INVALID == handle)
                return;
            NativePreview.deleteView(handle, resID);
        }
    }

    /**
     * Face data is not queued, so without a handle the call is dropped. The native call takes
     * angle before faceRect.
     */
    public void setFace(float[] faceRect, int angle) {
        if (handle == HANDLE_INVALID) {
            return;
        }
        //加锁，防止在release后，还渲染在执行渲染线程
        synchronized (GLCore.sReleaseLocker) {
            if (handle == HANDLE_INVALID)
                return;
            NativePreview.setFace(handle, angle, faceRect);
        }
    }

    /**
     * 增加贴纸
     */
    public int addImageView(String imagePath, int resId) {
        // Without a handle the path is queued under resId and 0 is returned, as with addPaster.
        if (handle == HANDLE_INVALID) {
            delayInitImageIds.put(resId, imagePath);
            return 0;
        }

        //加锁，防止在release后，还渲染在执行渲染线程
        synchronized (GLCore.sReleaseLocker) {
            Log.d("AliYunLog", "Native Preview addImageView, handleID = " + handle);
            if (handle == HANDLE_INVALID)
                return -600006;
            // Geometry is fixed here: position 0,0, width and height 0.5, angle 0. The setView
            // methods take the same resId.
            return NativePreview.addImgView(handle, resId, imagePath, 0, 0, 0.5f, 0.5f, 0);
        }

    }

    /**
     * 增加贴纸
     *
     * @param bitmap 贴纸的图片
     * @param resId  贴纸Id
     * @return 是否成功
     */
    public int addImageView(Bitmap bitmap, int resId) {

        // Shares the queue with the path overload, so the last add for a resId, whether path or
        // Bitmap, is the one replayed.
        if (handle == HANDLE_INVALID) {
            delayInitImageIds.put(resId, bitmap);
            return 0;
        }

        //加锁，防止在release后，还渲染在执行渲染线程
        synchronized (GLCore.sReleaseLocker) {
            Log.d("AliYunLog", "Native Preview addImgViewWithBmp, handleID = " + handle);
            if (handle == HANDLE_INVALID)
                return -600006;
            return NativePreview.addImgViewWithBm(handle, resId, bitmap, 0, 0, 0.5f, 0.5f, 0);
        }
    }

    /**
     * 删除贴纸
     * @param resId 贴纸的id
     */
    public void deleteImage(int resId) {
        // Removes only the image queue entry; a paster queued under the same id stays, although
        // both deletes send the same native deleteView.
        delayInitImageIds.remove(resId);
        //加锁，防止在release后，还渲染在执行渲染线程
        synchronized (GLCore.sReleaseLocker) {
            Log.d("AliYunLog", "Native Preview deleteImage, handleID = " + handle);
            if (HANDLE_INVALID == handle)
                return;
            NativePreview.deleteView(handle, resId);
        }

    }

    /**
     * 切换水印
     */
    public int switchEff(String imagePath) {
        //加锁，防止在release后，还渲染在执行渲染线程
        synchronized (GLCore.sReleaseLocker) {
            Log.d("AliYunLog", "Native Preview switchEff, handleID = " + handle);
            // Not queued: without a handle it returns -600006 and the path is discarded.
            if (handle == HANDLE_INVALID)
                return -600006;
            return NativePreview.switchEff(handle, imagePath);
        }
    }

    /**
     * 水平反转
     * @param resID 贴纸Id
     */
    public void setViewFlip(int resID) {
        //加锁，防止在release后，还渲染在执行渲染线程
        synchronized (GLCore.sReleaseLocker) {
            // Ignored without a handle; a queued paster's initial flip comes from addPaster's
            // isFlip.
            if (handle == HANDLE_INVALID)
                return;
            NativePreview.setViewFlip(handle, resID);
        }
    }

    /**
     * 设置贴纸位置
     * @param x 横坐标
     * @param y 纵坐标
     * @param resID 贴纸Id
     */
    public void setViewPosition(float x, float y, int resID) {
        //加锁，防止在release后，还渲染在执行渲染线程
        synchronized (GLCore.sReleaseLocker) {
            Log.d("AliYunLog", "Native Preview setViewPosition, handleID = " + handle);
            if (handle == HANDLE_INVALID)
                return;
            // The native call takes resID before the coordinates.
            NativePreview.setViewPosition(handle, resID, x, y);
        }
    }

    public void setViewRotation(float angle, int resID) {
        //加锁，防止在release后，还渲染在执行渲染线程
        synchronized (GLCore.sReleaseLocker) {
            // Ignored without a handle, like the other setView methods.
            if (handle == HANDLE_INVALID)
                return;
            NativePreview.setViewRotation(handle, resID, angle);
        }
    }

    /**
     * 设置贴纸的缩放级别
     * @param zoom 缩放级别
     * @param resID 贴纸Id
     */

    public void setViewSize(float zoom, float angle, int resID) {
        //加锁，防止在release后，还渲染在执行渲染线程
        synchronized (GLCore.sReleaseLocker) {
            Log.d("AliYunLog", "Native Preview setViewSize, handleID = " + handle);
            if (HANDLE_INVALID == handle)
                return;
            // Sends both zoom and angle, so each size change also carries a rotation value.
            NativePreview.setViewSize(handle, resID, zoom, angle);
        }
    }

    /**
     * Copy of the addPaster arguments except resID, which is the map key; setHandle passes them to
     * addGifView. As a non-static inner class, each instance is tied to its AliyunRender.
     */
    class PasterInfo {
        String path;
        long duration;
        float xRate;
        float yRate;
        float widthRate;
        float heightRate;
        float angle;
        boolean isFlip;
    }
}
