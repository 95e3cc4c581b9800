/*
 * Shows a bottom dialog telling the user how many credits have arrived, with a banner image and a
 * tip line. The NewPersonCreditDtoOut comes in through the arguments and is read in onCreate.
 * initData then loads the image, builds the styled credit label and colours part of the tip text.
 * setListener sends the main button and the close button to a callback that the caller supplies.
 * Neither handler dismisses the dialog itself, so closing it is up to that callback.
 */
package com.zalmevik.consumer.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.barlibrary.BarHide;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.widget.label.ImageSpannable;
import com.zalmevik.consumer.widget.label.SpanCell;
import com.zalmevik.consumer.widget.label.TextLabel;
import com.talvodor.pmall.dto.NewPersonCreditDtoOut;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class DeftOfHandHomeMainDialogFragment extends BaseDialogFragment {

    ImageView ivImage;
    TextLabel tvCredit;
    TextView tvTip;
    RoundTextView tvDeftOfHand;
    RoundLinearLayout llLayout;
    Button btClose;

    private NewPersonCreditDtoOut model;
    /**
     * Null until setOnClick is called; while it is null, both buttons do nothing. It is a plain
     * field and not part of the arguments.
     */
    public onClick BDFontClick;

    public static DeftOfHandHomeMainDialogFragment newInstance(NewPersonCreditDtoOut model) {
        DeftOfHandHomeMainDialogFragment fragment = new DeftOfHandHomeMainDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("out", model);
        fragment.setArguments(args);
        return fragment;
    }

    public DeftOfHandHomeMainDialogFragment() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_deft_of_hand_home_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires newInstance; a null model would fail at model.credit in initData.
        model = (NewPersonCreditDtoOut) getArguments().getSerializable("out");
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setLayout(mWidth, mHeight);
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.dimAmount = 0.1f;//背景变暗程度
        mWindow.setAttributes(params);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //指定隐藏底部
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    @Override
    protected void initData() {
        super.initData();
        // The banner URL is fixed, with the AppConfig source suffix appended; Glide.with(this)
        // ties the load to this fragment's lifecycle.
        Glide.with(this).load("https://img.shop.example/00000manual_uploading/pinshoukuai_tooltip.png" + AppConfig.IMG_SOURCE).into(ivImage);

        ImageSpannable imageSpannable = new ImageSpannable(getActivity(), R.mipmap.default_deft_of_hand_coin);
        // The coin icon is 19 by 15 dp, converted to pixels for the current screen density.
        imageSpannable.setSize(DensityUtils.dp2px(getActivity(), 19), DensityUtils.dp2px(getActivity(), 15));
        SpanCell customDrawableCell = SpanCell.build()
                .imageSpan(imageSpannable)
                .imageSpanInLast(false)
                .text("");

        // The credit amount and the fixed message share one colour and the 20 dp size; setText
        // receives the cell that carries the coin image.
        tvCredit.getStartSpanCell().text(model.credit)
                .textColor(Color.parseColor("#CD013D"))
                .textSize(DensityUtils.dp2px(getActivity(), 20));
        tvCredit.getEndSpanCell()
                .text("积分已到账!")
                .textColor(Color.parseColor("#CD013D"))
                .textSize(DensityUtils.dp2px(getActivity(), 20));
        tvCredit.setText(customDrawableCell);

        String tip = "快来0元+积分兑换更多好货!";
        SpannableString spannableString = new SpannableString(tip);
        // The range [2, 7) covers the characters 0元+积分, which become bold here and red below.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black_ff666666)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getActivity(), 14)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This red span covers the same range as the bold one. It is added after the full-length
        // grey span, so those five characters show red while the rest stay grey.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_cd013d)), 2, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannableString);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // throttleFirst passes the first tap and drops the rest for two seconds; taps at 0 s, 1 s
        // and 2.5 s deliver only those at 0 s and 2.5 s.
        RxView.clicks(tvDeftOfHand)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (BDFontClick != null) {
                            // The callback receives the credit model as an Object and has to cast
                            // it back.
                            BDFontClick.onClick(model);
                        }
                    }
                });
        // The close button only reports onCancel; without a callback it does nothing at all.
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFontClick!=null){
                    BDFontClick.onCancel();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is bound once, and that same view is returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void setOnClick(onClick BDFontClick) {
        this.BDFontClick = BDFontClick;
    }

    /**
     * The caller implements this: onClick receives the model after a throttled tap on the main
     * button, and onCancel is called from the close button.
     */
    public interface onClick {
        void onClick(final Object model);

        void onCancel();
    }
}
