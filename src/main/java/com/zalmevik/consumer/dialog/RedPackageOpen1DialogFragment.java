/*
 * Shows an opened red packet as a dialog anchored to the bottom with no dimming. It holds a round
 * image loaded by Glide from out.image, the total amount and the amount already opened. The
 * RedPacketOpenDtoOut arrives serialized in the arguments, and an optional flag decides which
 * Notice the back key posts and whether the press is consumed. A tap on the share button passes
 * the DTO to the OnClick listener, and a tap on the outer layout calls onCancel. The dialog never
 * dismisses itself, leaving that to the listener or to the dialog's default back handling.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.talvodor.pmall.dto.RedPacketOpenDtoOut;

import de.hdodenhof.circleimageview.CircleImageView;

public class RedPackageOpen1DialogFragment extends BaseDialogFragment {

    /**
     * False unless the two-argument factory passes true; it picks the Notice type and the return
     * value in the key listener.
     */
    private boolean isListenerBack = false;
    private OnClick BDFonClick;

    Button btShare;
    CircleImageView ciHead;
    RedPacketOpenDtoOut out;
    LinearLayout redPackageOpenLayout;
    TextView tvMoney1;
    TextView tvMoney2;

    public static RedPackageOpen1DialogFragment newInstance(RedPacketOpenDtoOut out) {
        return newInstance(out, false);
    }

    public static RedPackageOpen1DialogFragment newInstance(RedPacketOpenDtoOut out, boolean isListenerBack) {
        Bundle args = new Bundle();
        args.putSerializable("redpackage", out);
        // The flag is stored only when true; onCreate reads it with a default of false, so leaving
        // it out has the same effect.
        if (isListenerBack)
            args.putBoolean("back", isListenerBack);
        RedPackageOpen1DialogFragment fragment = new RedPackageOpen1DialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Requires creation through newInstance: otherwise getArguments returns null and this line
        // throws.
        out = (RedPacketOpenDtoOut) bundle.getSerializable("redpackage");
        isListenerBack = bundle.getBoolean("back", false);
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
        btShare.setText(R.string.share_demolition1);
        // AppConfig.IMG_W450 is appended to the image URL string; default_head_2 shows while the
        // image loads and again if the load fails.
        Glide.with(this)
                .load(out.image + AppConfig.IMG_W450)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_head_2)
                        .error(R.drawable.default_head_2))
                .into(ciHead);
        // allMoney is shown as given, while dismantleMoney is wrapped in the opened-amount text,
        // so 1.5 reads as 1.5 yuan already opened.
        tvMoney1.setText(out.allMoney);
        tvMoney2.setText("已拆得" + out.dismantleMoney + "元");
    }

    @Override
    protected void initView() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only back's ACTION_UP does anything; back's ACTION_DOWN and all other keys
                // return false and pass on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // With the flag on, this posts MSG_RED_PACKAG_INFO and returns true,
                        // consuming the press so the dialog's own back handling is skipped. With
                        // the flag off, it posts MSG_RED_PACKAG_EJECT and returns false, so that
                        // handling still runs.
                        if (isListenerBack) {
                            Notice notice = new Notice();
                            notice.type = ConstanceValue.MSG_RED_PACKAG_INFO;
                            RxBus.getDefault().sendRx(notice);
                        } else {
                            Notice notice = new Notice();
                            notice.type = ConstanceValue.MSG_RED_PACKAG_EJECT;
                            RxBus.getDefault().sendRx(notice);
                        }
                        return isListenerBack;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void setListener() {
        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFonClick != null) {
                    // Passes the same DTO instance that onCreate read from the arguments.
                    BDFonClick.onClick(out);
                }
            }
        });

        // A tap on the outer layout is reported as cancel.
        redPackageOpenLayout.setOnClickListener(new View.OnClickListener() {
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
        return R.layout.popupwindow_red_package_open1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the view fields that initData and setListener use; they are null before this.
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
