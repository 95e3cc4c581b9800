/*
 * Shows an undimmed popup at the bottom of the screen with two buttons and no arguments. The
 * go-see button reports onClick and the close button reports onCancel to the listener set through
 * setOnClick, and neither button dismisses the popup itself. Views are bound in onCreateView and
 * released in onDestroyView, and the empty overrides defer entirely to BaseDialogFragment.
 */
package com.zalmevik.consumer.dialog.red_envelope_dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;

/**
 * 抢红包 活动弹窗
 */
public class RedEnvelopeHomeDialogFragment extends BaseDialogFragment {
    ImageView ivImage1;
    ImageView ivImage2;
    Button btGoSee;
    Button btClose;


    /**
     * Set through setOnClick. While it is null, button taps have no effect.
     */
    private onClick BDFontClick;


    public interface onClick {
        public abstract void onCancel();

        public abstract void onClick();
    }

    public void setOnClick(onClick click) {
        BDFontClick = click;
    }


    /**
     * Stores an empty Bundle as the arguments, and the fragment reads nothing from it.
     */
    public static RedEnvelopeHomeDialogFragment newInstance() {
        Bundle args = new Bundle();
        RedEnvelopeHomeDialogFragment fragment = new RedEnvelopeHomeDialogFragment();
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
        mWindow.setGravity(Gravity.BOTTOM);
        // The window takes the base class's full mWidth and mHeight, and dimAmount 0 leaves
        // whatever is behind it undimmed. setAttributes has to be called again for the edited
        // params to apply.
        mWindow.setLayout(mWidth, mHeight);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.dimAmount = 0.0f;
        mWindow.setAttributes(params);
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

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_home_red_rnvelope;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wires the buttons after super.setListener. It reads btGoSee and btClose, which are set only
     * once ButterKnife.bind has run.
     */
    @Override
    protected void setListener() {
        super.setListener();
        btGoSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFontClick != null) {
                    BDFontClick.onClick();
                }
            }
        });
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFontClick != null) {
                    BDFontClick.onCancel();
                }
            }
        });
    }
}
