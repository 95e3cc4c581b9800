/*
 * Shows a dialog anchored to the bottom of the screen with a fixed image and the two credit values
 * of a SpellFastShareCreditDtoOut, one for invitations and one for link clicks. Its lifecycle
 * matches DeftOfHandInvitationDialogFragment: newInstance stores the model in the arguments and
 * onCreate reads it back. onCreateView binds the views and onDestroyView releases them. A callback
 * set with setOnClick gets the model on a throttled click of tvShare and onCancel from btClose.
 */
package com.zalmevik.consumer.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.barlibrary.BarHide;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.zalmevik.consumer.common.StringUtils;
import com.talvodor.pmall.dto.SpellFastShareCreditDtoOut;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class DeftOfHandJiXuDialogFragment extends BaseDialogFragment {

    /**
     * Host callback, null until setOnClick runs; both click handlers check it before calling.
     */
    public onClick BDFontClick;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.ll_layout)
    LinearLayout llLayout;
    @Bind(R.id.tv_share)
    RoundTextView tvShare;
    @Bind(R.id.rl_layout)
    RoundRelativeLayout rlLayout;
    @Bind(R.id.bt_close)
    Button btClose;
    @Bind(R.id.tv_yaoqing)
    TextView tvYaoqing;
    @Bind(R.id.tv_dianji)
    TextView tvDianJi;
    /**
     * Read from the arguments in onCreate; initData dereferences it, so the bundle must hold a
     * non-null model.
     */
    private SpellFastShareCreditDtoOut model;

    public static DeftOfHandJiXuDialogFragment newInstance(SpellFastShareCreditDtoOut model) {
        DeftOfHandJiXuDialogFragment dialog = new DeftOfHandJiXuDialogFragment();
        Bundle args = new Bundle();
        // onCreate reads the model back under this same "out" key, and storing it in arguments
        // lets it survive fragment re-creation.
        args.putSerializable("out", model);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_deft_of_hand_jixu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        model = (SpellFastShareCreditDtoOut) args.getSerializable("out");
    }

    /**
     * Same window setup as the invitation dialog: size from the inherited mWidth and mHeight,
     * bottom gravity and a light 0.1 dim.
     */
    public void onStart() {
        super.onStart();
        // 设置大小、位置靠近屏幕底部
        mWindow.setLayout(mWidth, mHeight);
        mWindow.setGravity(Gravity.BOTTOM); // 紧贴底部
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.dimAmount = 0.1f;// 灰度
        mWindow.setAttributes(lp);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Adds navigation-bar hiding on top of the base immersion setup, then applies it with
        // init().
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    @Override
    protected void initData() {
        super.initData();
        // The image address is fixed rather than taken from the model, with AppConfig.IMG_SOURCE
        // appended.
        Glide.with(this).load("https://img.example/00000manual_uploading/pinshoukuai_tooltip.png" + AppConfig.IMG_SOURCE).into(ivImage);
        // Each credit is written only when StringUtils.isEmpty rejects it as empty, so an empty
        // value keeps the text the layout already shows; a written value gets two leading spaces.
        if (!StringUtils.isEmpty(model.yaoqingCredit))
            tvYaoqing.setText("  " + model.yaoqingCredit);
        if (!StringUtils.isEmpty(model.lianjieCredit))
            tvDianJi.setText("  " + model.lianjieCredit);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // throttleFirst lets the first click through and drops further clicks for 2 seconds, so
        // one tap sequence reports the model once.
        RxView.clicks(tvShare).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (BDFontClick != null)
                    BDFontClick.onClick(model);
            }
        });
        // Only notifies the callback; dismissing the dialog is not done here.
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFontClick != null)
                    BDFontClick.onCancel();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields stay null until this line binds them to root.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null again, so nothing may use them once the view is
        // gone.
        ButterKnife.unbind(this);
    }

    public interface onClick {
        void onClick(Object object);

        void onCancel();
    }

    /**
     * Replaces any earlier callback; passing null makes both buttons do nothing.
     */
    public void setOnClick(onClick onClick) {
        this.BDFontClick = onClick;
    }
}
