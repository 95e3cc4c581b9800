/*
 * Offers a choice of two payment methods for an order in a bottom dialog and passes the choice to
 * the caller. newInstance puts the CreditOrderUpSaveDtoOut in the arguments, and onCreate reads it
 * back. onCreateView binds the views with ButterKnife, and setListener ties the WeChat and Alipay
 * rows and the outer layout to the callback given to setOnClick. onStart sizes the window, anchors
 * it at the bottom and applies a light dim.
 */
package com.zalmevik.consumer.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;

/**
 * 描述：支付选择弹框
 */
public class PayDialogFragment extends BaseDialogFragment {


    private static final String tag = PayDialogFragment.class.getSimpleName();
    /**
     * Order read from the arguments in onCreate and passed unchanged with every pay click.
     */
    private CreditOrderUpSaveDtoOut model;
    /**
     * Last chosen payment method: 1 after a tap on rlWeChatPay, 2 after a tap on rlAliPay, and 0
     * before either.
     */
    private int flag;

    public onClick BDFontClick;

    /**
     * Stored as a Serializable under "out", so the order travels in the arguments and comes back
     * when the fragment is recreated.
     */
    public static PayDialogFragment newInstance(CreditOrderUpSaveDtoOut model) {
        PayDialogFragment shareDetailDialogFragment = new PayDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("out", model);
        shareDetailDialogFragment.setArguments(args);
        return shareDetailDialogFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragmen_pay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so model is set before any click on the views can pass it on.
        model = (CreditOrderUpSaveDtoOut) getArguments().getSerializable("out");
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setLayout(mWidth, mHeight);
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        wl.dimAmount = 0.1f;//背景变暗
        mWindow.setAttributes(wl);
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
    protected void setListener() {
        super.setListener();
        rlWeChatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag is changed only when a listener is set, so a tap with no listener changes
                // nothing.
                if (BDFontClick != null) {
                    flag = 1;
                    // The caller receives the order with 1 for this row.
                    BDFontClick.onClick(model, flag);
                }
            }
        });
        rlAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFontClick != null) {
                    // Same path as the WeChat row, but with flag 2.
                    flag = 2;
                    BDFontClick.onClick(model, flag);
                }
            }
        });
        clLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the outer layout counts as a cancel; nothing here dismisses the dialog,
                // so that is left to the listener.
                if (BDFontClick != null) {
                    BDFontClick.onCancel();
                }
            }
        });
    }

    public void setOnClick(onClick BDFontClick) {
        this.BDFontClick = BDFontClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * onClick receives the model typed as Object, so the caller has to cast it back to
     * CreditOrderUpSaveDtoOut to use it as one.
     */
    public interface onClick {
        void onCancel();

        void onClick(Object model, int flag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Bound in onCreateView by ButterKnife and set to null in onDestroyView; only the two rows and
     * clLayout get listeners.
     */
    ImageView ivWeixinPay;
    RelativeLayout rlWeChatPay;
    ImageView ivAlipay;
    RelativeLayout rlAliPay;
    CoordinatorLayout clLayout;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
