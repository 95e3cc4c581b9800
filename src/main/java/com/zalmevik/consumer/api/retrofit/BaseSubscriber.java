/*
 * Base RxJava 1 Subscriber: onStart may show a wait dialog, onCompleted dismisses it, and onError
 * converts the Throwable through ExceptionHandle before passing it to the subclass.
 */
package com.zalmevik.consumer.api.retrofit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import rx.Subscriber;

/**
 * A request's subscriber: every failure reaches onError(ResponeThrowable). waitdialog always
 * exists; it is shown on start only when the subscriber was built with showDialog true.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    protected ProgressDialog waitdialog;
    private final Context context;
    private final boolean showDialog;

    public BaseSubscriber(Context context) {
        this(context, false);
    }

    public BaseSubscriber(Context context, boolean showDialog) {
        // A dialog made through this constructor can be cancelled by the user.
        this(context, showDialog, true);
    }

    public BaseSubscriber(Context context, boolean showDialog, boolean cancelable) {
        this.context = context;
        this.showDialog = showDialog;
        waitdialog = new ProgressDialog(context);
        waitdialog.setMessage("加载中...");
        waitdialog.setCancelable(cancelable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A finishing Activity gets no dialog; a non-Activity context skips only that check.
        if (showDialog && !(context instanceof Activity && ((Activity) context).isFinishing())) {
            waitdialog.show();
        }
    }

    @Override
    public void onCompleted() {
        // Dismissal happens only here; the error path leaves the dialog to the subclass.
        if (waitdialog.isShowing()) {
            waitdialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A ResponeThrowable passes through unchanged; any other failure becomes one with a local
        // code.
        onError(ExceptionHandle.handleException(e));
    }

    public abstract void onError(ExceptionHandle.ResponeThrowable e);
}
