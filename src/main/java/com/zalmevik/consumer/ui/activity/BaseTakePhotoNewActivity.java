/*
 * Same TakePhoto support as BaseTakePhotoActivity, on top of BaseNewActivity. The library object
 * is made lazily and wrapped by a proxy that asks invoke() for permission before guarded calls.
 * The activity forwards its lifecycle, result and permission events to that object. A call that
 * has to wait for permission is kept in invokeParam and resumed when the user answers.
 */
package com.zalmevik.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * BaseNewActivity (title bar) with TakePhoto: getTakePhoto() picks or shoots a picture, the result comes back
 * through takeSuccess / takeFail / takeCancel.
 */
public abstract class BaseTakePhotoNewActivity extends BaseNewActivity implements TakePhoto.TakeResultListener, InvokeListener {
    private static final String TAG = BaseTakePhotoNewActivity.class.getSimpleName();
    /**
     * Created on first use by getTakePhoto().
     */
    private TakePhoto takePhoto;
    /**
     * Holds the TakePhoto call that waited for a permission answer, so it can be resumed when the
     * permission result arrives.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its saved state before the rest of the activity's creation runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state so a capture in progress survives the activity being recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera, gallery and crop results are handed to TakePhoto, which turns them into
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant result is turned into a permission type, and handlePermissionsResult uses it
        // with the stored invokeParam to continue or drop the waiting call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy from the invocation handler runs invoke() below before each
            // permission-checked TakePhoto method.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /** 1:1 crop */
    public CropOptions set1score1() {
        // A square crop: aspect 1 by 1, with withOwnCrop false selecting the cropper other than
        // the library's own.
        return new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means the permission prompt is pending, so the call is kept for
        // onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only logs the number of images; subclasses override this to use them.
        Log.i(TAG, "takeSuccess:" + result.getImages().size());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, "takeCancel");
    }
}
