/*
 * A dialog built on BaseDialogFragment that inflates dialog_fragment_stock, sits at the bottom of
 * the screen and closes when its root CoordinatorLayout is tapped. onCreateView lets the base
 * class inflate the layout and then binds clLayout through ButterKnife. initData attaches the
 * dismiss listener to that field, so binding must happen before initData runs. onStart sizes and
 * places the inherited window, and onDestroyView unbinds, which sets clLayout back to null.
 */
package com.zalmevik.consumer.ui.fragments_v1.deftofhead_v1;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.gyf.barlibrary.BarHide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;

public class DohStockDialogFragment extends BaseDialogFragment {
    // Bound by DohStockDialogFragment$$ViewBinder
    CoordinatorLayout clLayout;

    /**
     * The arguments are an empty Bundle, because the dialog takes no parameters.
     */
    public static DohStockDialogFragment newInstance() {
        DohStockDialogFragment fragment = new DohStockDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_stock;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mWindow, mWidth and mHeight come from BaseDialogFragment; the window is resized and
        // pinned to the bottom each time the dialog starts.
        mWindow.setLayout(mWidth, mHeight);
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        // On the dim scale from 0 (none) to 1 (full), 0.1 darkens the content behind the dialog
        // only slightly.
        layoutParams.dimAmount = 0.1f;
        mWindow.setAttributes(layoutParams);
    }

    @Override
    protected void initData() {
        super.initData();
        clLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Hides the navigation bar while the dialog is shown.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
