/*
 * Shows a bottom, undimmed dialog that announces an extra amount and lets the caller react to its
 * two buttons. newInstance puts the money string in the arguments and onCreate reads it back. Once
 * ButterKnife has bound the views, initData renders the amount with the number enlarged and
 * coloured. The get button passes money to the onClick callback and the close button reports
 * onCancel; neither dismisses the dialog itself, and both do nothing when no callback is set.
 */
package com.zalmevik.consumer.dialog.redpacket_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;

public class BalanceGetDialogFragment extends BaseDialogFragment {

    private static final String tag = BalanceGetDialogFragment.class.getSimpleName();
    TextView tvMoney;
    Button btGet;
    Button btClose;

    private String money;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        money = bundle.getString("money");
    }

    public static BalanceGetDialogFragment newInstance(String money) {
        Bundle args = new Bundle();
        args.putString("money", money);
        BalanceGetDialogFragment fragment = new BalanceGetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_balance_get;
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

    public void setOnClick(onClick onClick) {
        this.BDFontClick = onClick;
    }

    public onClick BDFontClick;

    public interface onClick {
        void onClick(Object o);//点击回调

        void onCancel();//关闭回调
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setLayout(mWidth, mHeight);
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        attributes.dimAmount = 0F;
        mWindow.setAttributes(attributes);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        super.initData();
        // The spans skip the two-character prefix and the one-character suffix, so only money is
        // styled. For "8.8" the text has length 6, and indices 2 to 5 cover the number.
        SpannableString styledText = new SpannableString("加送" + money + "元");
        // AbsoluteSizeSpan(52) sets a size in pixels rather than sp, so it does not follow the
        // font scale. INCLUSIVE_EXCLUSIVE means text inserted at the start of the range joins the
        // span.
        styledText.setSpan(new AbsoluteSizeSpan(52), 2, styledText.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#fedd0e")), 2, styledText.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMoney.setText(styledText);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        btGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFontClick != null) {
                    // The callback receives the raw money string, the same value shown in tvMoney.
                    BDFontClick.onClick(money);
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
