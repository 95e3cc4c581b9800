/*
 * Shows a dialog at the bottom of the screen with a tooltip image loaded by Glide and a share
 * button. The button acts only by forwarding to the onClick listener the caller registers with
 * setOnClick. Views are bound by the generated ViewBinder in onCreateView and released in
 * onDestroyView.
 */
package com.zalmevik.consumer.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.gyf.barlibrary.BarHide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;

public class DeftOfHandShareTipDialogFragment extends BaseDialogFragment {
    private static final String tag = DeftOfHandShareTipDialogFragment.class.getSimpleName();

    RoundTextView tvShare;
    CoordinatorLayout clLayout;
    ImageView ivImage;


    /**
     * Takes no parameters; an empty argument bundle is still attached.
     */
    public static DeftOfHandShareTipDialogFragment newInstance() {
        DeftOfHandShareTipDialogFragment fragment = new DeftOfHandShareTipDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Uses BaseDialogFragment's window and size and places the dialog at the bottom. A
        // dimAmount of 0.1 darkens the screen behind only slightly.
        mWindow.setLayout(mWidth, mHeight);
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.dimAmount = 0.1f;
        mWindow.setAttributes(params);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_deft_of_hand_share_tip;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        // AppConfig.IMG_SOURCE is appended to the image address before loading. Glide.with(this)
        // ties the load to this fragment's lifecycle.
        Glide.with(this).load("https://img.image-host.example/00000manual_uploading/pinshoukuai_tooltip.png" + AppConfig.IMG_SOURCE).into(ivImage);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered the tap is ignored.
                if (BDFontClick != null) {
                    BDFontClick.onClick();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds and returns the same inflated view, so the fields refer to the views actually
        // shown.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Holds the caller's listener until it is replaced; set it before the share button can be
     * tapped.
     */
    public onClick BDFontClick;

    /**
     * Callback the caller supplies; the share button calls its onClick.
     */
    public interface onClick {
        void onClick();

        void onCancel();
    }

    public void setOnClick(onClick click) {
        // Replaces any earlier listener; passing null makes the share button do nothing.
        BDFontClick = click;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields after the view is gone.
        ButterKnife.unbind(this);
    }


}
