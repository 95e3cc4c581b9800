/*
 * Shows the result of a red packet share step in one of three modes chosen from its arguments. An
 * empty speakNumber, or a surplusMoney equal to zero, selects a cash-result mode. That mode posts
 * a MSG_NOTICE_HOME4 Notice on RxBus and shows the allMoney text with the image, and close and
 * back both finish the host activity. Otherwise the dialog shows speakNumber with the share hint,
 * and close or back call RedPackageDetailsActivity.initDetailsPresenter and dismiss only the
 * dialog. isFinished repeats the mode test, so the key listener and the main button agree with
 * what initData displayed.
 */
package com.zalmevik.consumer.dialog;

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

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.ui.activity_v1.RedPackageDetailsActivity;

import java.math.BigDecimal;

public class RedPackageIntegralDialogFragment extends BaseDialogFragment {

    /**
     * Empty or null selects the first cash-result mode; otherwise it is the tip text shown in
     * share mode.
     */
    private String speakNumber;
    private String allMoney;
    private String integral;
    /**
     * Decimal string; zero at any scale, such as "0" or "0.00", selects the second cash-result
     * mode once speakNumber is set.
     */
    private String surplusMoney;
    private OnClick BDFonClick;

    Button btClose;
    Button btIntegral;
    ImageView ivImage;
    LinearLayout llBackground;
    LinearLayout llLayout;
    TextView tvShare;
    TextView tvTip;

    /**
     * Leaves allMoney and integral null, so this form suits share progress rather than a cash
     * result.
     */
    public static RedPackageIntegralDialogFragment newInstance(String speakNumber, String surplusMoney) {
        return newInstance(speakNumber, null, null, surplusMoney);
    }

    /**
     * Passes a null speakNumber, so the dialog always opens in the first cash-result mode whatever
     * surplusMoney holds.
     */
    public static RedPackageIntegralDialogFragment newInstance(String allMoney, String integral, String surplusMoney) {
        return newInstance(null, allMoney, integral, surplusMoney);
    }

    public static RedPackageIntegralDialogFragment newInstance(String speakNumber, String allMoney, String integral, String surplusMoney) {
        Bundle args = new Bundle();
        args.putString("speakNumber", speakNumber);
        args.putString("allMoney", allMoney);
        args.putString("integral", integral);
        args.putString("surplusMoney", surplusMoney);
        RedPackageIntegralDialogFragment fragment = new RedPackageIntegralDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Requires creation through newInstance: otherwise getArguments returns null and this line
        // throws.
        speakNumber = bundle.getString("speakNumber");
        allMoney = bundle.getString("allMoney");
        integral = bundle.getString("integral");
        surplusMoney = bundle.getString("surplusMoney");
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
        // StringUtils.isEmpty treats null and "" alike, so the null from the three-argument
        // factory lands here.
        if (StringUtils.isEmpty(speakNumber)) {
            Notice notice = new Notice();
            notice.type = ConstanceValue.MSG_NOTICE_HOME4;
            RxBus.getDefault().sendRx(notice);
            tvTip.setText(allMoney + "元现金已经放入你的钱包了哦！");
            tvShare.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            btIntegral.setText(R.string.go_see);
            // Close finishes the host activity in this mode, so its listener is set here rather
            // than in setListener.
            btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        } else {
            // compareTo ignores scale, so "0.00" counts as zero even though equals against
            // BigDecimal.ZERO would not match it. A surplus string that is not a number makes the
            // BigDecimal constructor throw NumberFormatException.
            if (!StringUtils.isEmpty(surplusMoney) && new BigDecimal(surplusMoney).compareTo(BigDecimal.ZERO) == 0) {
                Notice notice = new Notice();
                notice.type = ConstanceValue.MSG_NOTICE_HOME4;
                RxBus.getDefault().sendRx(notice);
                tvTip.setText(allMoney + "元现金已经放入你的钱包了哦！");
                tvShare.setVisibility(View.GONE);
                ivImage.setVisibility(View.VISIBLE);
                // Same as the first cash mode except for the button label, integral_shop instead
                // of go_see.
                btIntegral.setText(R.string.integral_shop);
                btClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
            } else {
                // Share mode shows tvShare and hides the image, and the tip is the raw speakNumber
                // text.
                tvTip.setText(speakNumber);
                tvShare.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.GONE);
                btIntegral.setText("继续分享");
                btClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RedPackageDetailsActivity.initDetailsPresenter();
                        dismiss();
                    }
                });
            }
        }
    }

    @Override
    protected void initView() {
        // getDialog must already return the dialog here, or this call fails.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    if (event.getAction() == KeyEvent.ACTION_UP) {

                        // In both cash-result modes back finishes the activity, as the close
                        // button does.
                        if (isFinished()) {
                            getActivity().finish();
                        } else {
                            // Share mode takes the same steps as the close button in that mode.
                            RedPackageDetailsActivity.initDetailsPresenter();
                            dismiss();
                        }
                    }
                }
                // Returns true for every key event, including back's ACTION_DOWN and all other
                // keys, so only back's ACTION_UP acts and the dialog's own back handling never
                // runs.
                return true;
            }
        });
    }

    @Override
    protected void setListener() {
        btIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying. The callback gets boxed 1 in both cash-result modes
                // and 0 otherwise.
                dismiss();
                if (BDFonClick != null) {
                    // The mode is recomputed from the arguments at click time, matching what
                    // initData showed.
                    if (isFinished()) {
                        BDFonClick.onClick(1);
                    } else {
                        BDFonClick.onClick(0);
                    }
                }
            }
        });
    }

    private boolean isFinished() {
        // Same test as initData's branches. For example, speakNumber "3 shares" with surplusMoney
        // "0.00" gives true, and with surplusMoney "1.20" it gives false.
        return StringUtils.isEmpty(speakNumber)
                || (!StringUtils.isEmpty(surplusMoney) && new BigDecimal(surplusMoney).compareTo(BigDecimal.ZERO) == 0);
    }

    public void setOnClick(OnClick BDFonClick) {
        this.BDFonClick = BDFonClick;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.popipwindow_red_package_integral;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the view fields that initData, initView and setListener rely on.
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
