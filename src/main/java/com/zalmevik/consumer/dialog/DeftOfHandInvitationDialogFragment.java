/*
 * Shows a dialog anchored to the bottom of the screen, built from one SpellFastShareCreditDtoOut:
 * product and price images, a styled quantity badge, price and credit row, and two labels carrying
 * the invitation and link-click credit values. The model travels through the argument bundle from
 * newInstance to onCreate. Views are bound by ButterKnife in onCreateView and released in
 * onDestroyView. The host registers a callback with setOnClick; it receives the model when tvShare
 * is clicked and onCancel when btClose is pressed.
 */
package com.zalmevik.consumer.dialog;

import android.annotation.SuppressLint;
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
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.utils.Tools;
import com.zalmevik.consumer.widget.label.ImageSpannable;
import com.zalmevik.consumer.widget.label.SpanCell;
import com.zalmevik.consumer.widget.label.TextLabel;
import com.talvodor.pmall.dto.SpellFastShareCreditDtoOut;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class DeftOfHandInvitationDialogFragment extends BaseDialogFragment {

    /**
     * Host callback, null until setOnClick runs; both click handlers do nothing while it is null.
     */
    public onClick BDFontClick;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.iv_productImage)
    ImageView ivProductImage;
    @Bind(R.id.iv_priceImage)
    ImageView ivPriceImage;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.tv_sum)
    RoundTextView tvSum;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvJia)
    TextView tvJia;
    @Bind(R.id.tvCredit)
    TextView tvCredit;
    @Bind(R.id.ll_pjc)
    LinearLayout llPjc;
    @Bind(R.id.ll_layout)
    LinearLayout llLayout;
    @Bind(R.id.tl_tip1)
    TextLabel tlTip1;
    @Bind(R.id.tl_tip2)
    TextLabel tlTip2;
    @Bind(R.id.ll_info)
    LinearLayout llInfo;
    @Bind(R.id.tv_share)
    RoundTextView tvShare;
    @Bind(R.id.rl_layout)
    RoundRelativeLayout rlLayout;
    @Bind(R.id.bt_close)
    Button btClose;

    /**
     * Set only in onCreate from the argument bundle; initData reads its fields directly, so the
     * bundle must carry a non-null model.
     */
    private SpellFastShareCreditDtoOut model;

    /**
     * Passing the model in arguments rather than a field lets it survive fragment re-creation,
     * since Android restores arguments; onCreate reads the same "out" key.
     */
    public static DeftOfHandInvitationDialogFragment newInstance(SpellFastShareCreditDtoOut model) {
        DeftOfHandInvitationDialogFragment dialog = new DeftOfHandInvitationDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("out", model);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_deft_of_hand_invitation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was created through newInstance.
        Bundle args = getArguments();
        model = (SpellFastShareCreditDtoOut) args.getSerializable("out");
    }

    public void onStart() {
        super.onStart();
        // 设置大小、位置靠近屏幕底部
        mWindow.setLayout(mWidth, mHeight);
        mWindow.setGravity(Gravity.BOTTOM); // 紧贴底部
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // dimAmount ranges from 0 (no dimming) to 1 (fully dark), so 0.1 leaves the screen behind
        // only slightly darkened.
        lp.dimAmount = 0.1f;// 灰度
        mWindow.setAttributes(lp);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Adds navigation-bar hiding on top of whatever the base class configured, then applies it
        // with init().
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    @Override
    protected void initData() {
        super.initData();
        //主图
        Glide.with(this).load(model.productImage + AppConfig.IMG_W400).into(ivProductImage);
        Glide.with(this).load(model.priceImage + AppConfig.IMG_W400).into(ivPriceImage);
        //数量
        SpannableString ss = new SpannableString(model.restrictionsNum + "件");
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_f32664)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getActivity(), 11)), 0, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getActivity(), 6)), ss.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSum.setText(ss);
        //原价促塞预告
        Tools.pcLayoutWhite(getContext(), llPjc, tvPrice, tvJia
                , tvCredit, model.productPrice, String.valueOf(model.productCredit));
        // Both credit cells use 16dp in the same red, larger than the 12dp grey start and end text
        // set on the labels below.
        SpanCell vipCell = SpanCell.build().textColor(Color.parseColor("#CD013D")).textSize(DensityUtils.dp2px(getActivity(), 16)).text(model.yaoqingCredit);
        SpanCell spreadCell = SpanCell.build().textColor(Color.parseColor("#CD013D")).textSize(DensityUtils.dp2px(getActivity(), 16)).text(model.lianjieCredit);
        // One coin-icon cell sized 14 by 11 dp is built once and passed to both tlTip1 and tlTip2
        // as their second middle cell.
        ImageSpannable imageSpan = new ImageSpannable(getActivity(), R.mipmap.default_deft_of_hand_coin);
        imageSpan.setSize(DensityUtils.dp2px(getActivity(), 14), DensityUtils.dp2px(getActivity(), 11));
        SpanCell imageCell = SpanCell.build().imageSpan(imageSpan).imageSpanInLast(false).text("");

        // Each label's start and end cells are configured before setText is called with that
        // label's credit cell and the shared icon cell.
        tlTip1.getStartSpanCell().text("邀请好友注册您和好友各得").textColor(Color.parseColor("#666666")).textSize(DensityUtils.dp2px(getActivity(), 12));
        tlTip1.getEndSpanCell().text("积分").textColor(Color.parseColor("#666666")).textSize(DensityUtils.dp2px(getActivity(), 12));
        tlTip1.setText(vipCell, imageCell);

        tlTip2.getStartSpanCell().text("好友点击链接您和好友各得").textColor(Color.parseColor("#666666")).textSize(DensityUtils.dp2px(getActivity(), 12));
        tlTip2.getEndSpanCell().text("积分").textColor(Color.parseColor("#666666")).textSize(DensityUtils.dp2px(getActivity(), 12));
        tlTip2.setText(spreadCell, imageCell);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // throttleFirst passes the first click and drops any further clicks for 2 seconds, so a
        // quick double tap sends the model to the callback once.
        RxView.clicks(tvShare).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (BDFontClick != null)
                    BDFontClick.onClick(model);
            }
        });
        // This handler only notifies the callback; it does not dismiss the dialog itself.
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
        // Clears the bound fields after the base teardown, so no code may use them once the view
        // is destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * onClick receives the dialog's model typed as Object; onCancel carries no data.
     */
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
