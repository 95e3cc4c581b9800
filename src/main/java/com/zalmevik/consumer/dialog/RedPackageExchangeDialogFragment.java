/*
 * Shows the result of converting wallet balance into points as a dialog anchored to the bottom
 * with no dimming. newInstance puts a serializable HomeWalletExchangeDtoOut into the arguments,
 * and onCreate reads it back into out. onCreateView binds the views through ButterKnife, and
 * initData picks the message from the DTO's error flag. Button and background taps are only
 * forwarded to the listener set with setOnClick. No handler dismisses the dialog, so the listener
 * decides what follows.
 */
package com.zalmevik.consumer.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.talvodor.pmall.dto.HomeWalletExchangeDtoOut;

public class RedPackageExchangeDialogFragment extends BaseDialogFragment {

    private HomeWalletExchangeDtoOut out;
    /**
     * Optional; while it is null, taps on the three clickable views do nothing.
     */
    private OnClick BDFonClick;

    Button btClose;
    Button btKnow;
    CoordinatorLayout clLayout;
    TextView tvTip;

    /**
     * The DTO travels in the argument bundle under "out", so onCreate can read it again when the
     * system recreates the fragment.
     */
    public static RedPackageExchangeDialogFragment newInstance(HomeWalletExchangeDtoOut out) {
        Bundle args = new Bundle();
        args.putSerializable("out", out);
        RedPackageExchangeDialogFragment fragment = new RedPackageExchangeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Requires creation through newInstance: otherwise getArguments returns null and this line
        // throws.
        out = (HomeWalletExchangeDtoOut) bundle.getSerializable("out");
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM); // dialog显示在底部
        mWindow.setLayout(mWidth, mHeight);// 设置dialog宽高
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.dimAmount = 0;// 去背景遮盖
        mWindow.setAttributes(lp);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Flag "1" shows the rate-changed prompt, and any other non-empty flag leaves tvTip as the
        // layout set it. An empty or null flag means success: exchangeMoney 10 and exchangeNumber
        // 1000 give a text saying that 10 yuan of balance became 1000 points.
        if (!TextUtils.isEmpty(out.exchageerror)) {
            if (out.exchageerror.equals("1")) {
                tvTip.setText("积分兑换比例更改了哦，请重新输\n入兑换金额～");
            }
        } else {
            tvTip.setText("您的" + out.exchangeMoney + "元余额已兑换成\n" + out.exchangeNumber + "个积分放入你积分账户了哦");
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setListener() {
        btKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFonClick != null) {
                    // Hands the whole DTO to the listener, not just the amounts.
                    BDFonClick.onClick(out);
                }
            }
        });
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFonClick != null) {
                    BDFonClick.onCancel();
                }
            }
        });
        // A tap on the background container counts as cancel, like the close button.
        clLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFonClick != null) {
                    BDFonClick.onCancel();
                }
            }
        });
    }

    public void setOnClick(OnClick BDFonClick) {
        this.BDFonClick = BDFonClick;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.popipwindow_red_package_exchange;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view fields stay null until this runs; it fills them from the view returned by
        // super.onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public interface OnClick {

        void onClick(Object object);

        void onCancel();
    }
}
