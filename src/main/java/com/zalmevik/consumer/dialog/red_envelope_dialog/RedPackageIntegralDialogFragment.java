/*
 * Shows an undimmed popup at the bottom of the screen in one of two states, chosen from three
 * strings passed through the arguments. When speakNumber is empty or surplusMoney is zero,
 * initData posts a Notice on RxBus and shows the allMoney tip and the image. In that state the
 * close button and the back key finish the host activity. Otherwise the tip shows speakNumber, and
 * both close and back call RedEnvelopeMainActivity.initDetailsPresenter and then dismiss. The main
 * button dismisses and reports 1 or 0 to the OnClick listener, working out the state again through
 * isFinished.
 */
package com.zalmevik.consumer.dialog.red_envelope_dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.ui.activity_v1.red_envelope_v1.RedEnvelopeMainActivity;

import java.math.BigDecimal;

/**
 * 红包 积分弹窗
 */
public class RedPackageIntegralDialogFragment extends BaseDialogFragment {
    /**
     * These are read from the arguments in onCreate. An empty speakNumber or a zero surplusMoney
     * selects the finished state in initData, the back key and the integral button.
     */
    private String speakNumber, allMoney, surplusMoney;

    ImageView ivImage;
    TextView tvShare;
    TextView tvTip;
    Button btIntegral;
    LinearLayout llBackground;
    Button btClose;
    LinearLayout llLayout;
    private OnClick BDFonClick;

    public interface OnClick {
        void onClick(Object object);

        void onCancel();
    }

    public void setOnClick(OnClick onClick) {
        BDFonClick = onClick;
    }

    /**
     * compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero. For example,
     * speakNumber "5" with surplusMoney "0.00" is finished, while "1.50" or an empty surplusMoney
     * is not. A non-numeric surplusMoney makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private boolean isFinished() {
        return StringUtils.isEmpty(speakNumber)
                || (!StringUtils.isEmpty(surplusMoney) && new BigDecimal(surplusMoney).compareTo(BigDecimal.ZERO) == 0);
    }

    public static RedPackageIntegralDialogFragment newInstance(String speakNumber, String allMoney, String surplusMoney) {
        Bundle args = new Bundle();
        args.putString("speakNumber", speakNumber);
        args.putString("allMoney", allMoney);
        args.putString("surplusMoney", surplusMoney);
        RedPackageIntegralDialogFragment fragment = new RedPackageIntegralDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getString returns null for a missing key, and StringUtils.isEmpty treats null like an
        // empty string, so an absent speakNumber also selects the finished state.
        speakNumber = bundle.getString("speakNumber");
        allMoney = bundle.getString("allMoney");
        surplusMoney = bundle.getString("surplusMoney");


    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM);
        // Same window setup as the home popup: base-class mWidth by mHeight, pinned to the bottom,
        // with no dimming behind it.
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
        return R.layout.popipwindow_red_package_integral;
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
        // These branches repeat the isFinished test inline. A change to that rule has to be made
        // here as well, so the texts, the back key and the integral button stay in agreement.
        if (StringUtils.isEmpty(speakNumber)) {
            Notice notice = new Notice();
            // The MSG_NOTICE_HOME4 notice goes out each time initData reaches a finished branch,
            // and any RxBus subscriber can react to it.
            notice.type = ConstanceValue.MSG_NOTICE_HOME4;
            RxBus.getDefault().sendRx(notice);
            tvTip.setText("您的" + allMoney + "元现金已拆完了哦！");
            tvShare.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            btIntegral.setText(R.string.go_balance_see);
            // The close button's listener is set here rather than in setListener because its
            // action depends on the state: it finishes the host activity here and dismisses in the
            // ongoing branch.
            btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        } else {
            if (!StringUtils.isEmpty(surplusMoney) && new BigDecimal(surplusMoney).compareTo(BigDecimal.ZERO) == 0) {
                Notice notice = new Notice();
                notice.type = ConstanceValue.MSG_NOTICE_HOME4;
                RxBus.getDefault().sendRx(notice);
                tvTip.setText("您的" + allMoney + "元现金已拆完了哦！");
                tvShare.setVisibility(View.GONE);
                ivImage.setVisibility(View.VISIBLE);
                btIntegral.setText(R.string.go_balance_see);
                btClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
            } else {
                tvTip.setText(speakNumber);
                tvShare.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.GONE);
                btIntegral.setText(R.string.share_demolition3);
                // Before dismissing, it calls the static
                // RedEnvelopeMainActivity.initDetailsPresenter, the same step the back key takes
                // in this state.
                btClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RedEnvelopeMainActivity.initDetailsPresenter();
                        dismiss();
                    }
                });
            }
        }
    }

    @Override
    protected void initView() {
        // In the finished state the back key finishes the activity, as the close button does.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
                    if (isFinished()) {
                        getActivity().finish();
                    } else {
                        RedEnvelopeMainActivity.initDetailsPresenter();
                        dismiss();
                    }
                }
                // Returning true for every key consumes all key events, including the back press
                // down and keys other than back, so the dialog never receives them itself.
                return true;
            }
        });
    }

    @Override
    protected void setListener() {
        btIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first. The listener then gets a boxed Integer: 1 in
                // the finished state, 0 otherwise.
                dismiss();
                if (BDFonClick != null) {
                    if (isFinished()) {
                        BDFonClick.onClick(1);
                    } else {
                        BDFonClick.onClick(0);
                    }
                }
            }
        });
    }
}
