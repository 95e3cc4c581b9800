package com.zalmevik.consumer.base.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;

/**
 * A dialog with its layout from setLayoutId. Subclasses bind their views after super.onCreateView;
 * then initImmersionBar, initData, initView and setListener run, in that order. From onStart on,
 * mWindow is the dialog's window and mWidth/mHeight the screen's size.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Window mWindow;
    protected int mWidth;
    protected int mHeight;
    protected ImmersionBar mImmersionBar;
    private View mRootView;

    /** Some dialogs call this twice (to bind, then to return the view): both calls get one view. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) mRootView = inflater.inflate(setLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
        initData();
        initView();
        setListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            mWindow = getDialog().getWindow();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            mWidth = metrics.widthPixels;
            mHeight = metrics.heightPixels;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    protected abstract int setLayoutId();

    /**
     * Posts a notice on the app's event bus.
     */
    public void sendRx(Notice notice) {
        RxBus.getDefault().sendRx(notice);
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    protected void initData() {
    }

    protected void initView() {
    }

    protected void setListener() {
    }
}
