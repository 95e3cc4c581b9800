/*
 * Shows a bottom-anchored dialog with no dim behind it for a red packet that has been opened: an
 * avatar, the total amount, the amount already taken and a share button. newInstance puts the
 * bonus DTO and an optional back-key flag into the arguments, and onCreate reads them back into
 * fields. initData fills the views from the DTO, and setListener sends the share and layout taps
 * to an OnClick callback. The back-key listener posts a Notice on RxBus, and the flag decides
 * which Notice type is posted and whether the key is consumed. The view fields are null until
 * ButterKnife.bind runs in onCreateView.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.talvodor.pmall.dto.RedPacketBonusDtoOut;

import de.hdodenhof.circleimageview.CircleImageView;

public class RedPackageOpen1DialogFragment extends BaseDialogFragment {
    /**
     * The DTO is restored from the arguments in onCreate. initData reads its image, allMoney and
     * dismantleMoney, so it must be non-null by the time initData runs.
     */
    RedPacketBonusDtoOut out;
    /**
     * The listener given to setOnClick. While it is null, the share and layout taps do nothing.
     */
    private OnClick BDFonClick;
    CircleImageView ciHead;
    TextView tvMoney1;
    TextView tvMoney2;
    Button btShare;
    LinearLayout redPackageOpenLayout;
    /**
     * When this is true, releasing the back key posts MSG_RED_PACKAG_INFO. When it is false,
     * releasing the key posts MSG_RED_PACKAG_EJECT.
     */
    private boolean isListenerBack = false;

    public static RedPackageOpen1DialogFragment newInstance(RedPacketBonusDtoOut out) {
        return newInstance(out, false);
    }

    /**
     * The flag is stored only when it is true. onCreate reads it with a default of false, so
     * newInstance(out) and newInstance(out, false) produce the same arguments.
     */
    public static RedPackageOpen1DialogFragment newInstance(RedPacketBonusDtoOut out, boolean isListenerBack) {
        Bundle args = new Bundle();
        args.putSerializable("redpackage", out);
        if (isListenerBack) {
            args.putBoolean("back", isListenerBack);
        }
        RedPackageOpen1DialogFragment fragment = new RedPackageOpen1DialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        // getArguments returns null for an instance not built through newInstance, and this line
        // would then throw. The fragment therefore has to be created through one of the factories.
        out = (RedPacketBonusDtoOut) arg.getSerializable("redpackage");
        isListenerBack = arg.getBoolean("back", false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchors the window at the bottom, sizes it to the base class's mWidth by mHeight, and
        // sets dimAmount to 0 so the content behind the dialog is not darkened.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setLayout(mWidth, mHeight);
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        attributes.dimAmount = 0.0f;
        mWindow.setAttributes(attributes);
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
        btShare.setText(R.string.share_demolition2);
        // AppConfig.IMG_W450 is appended to the image URL. default_head_2 is shown while the image
        // loads and again if loading fails.
        Glide.with(this)
                .load(out.image + AppConfig.IMG_W450)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_head_2)
                        .error(R.drawable.default_head_2))
                .into(ciHead);
        // allMoney is shown as it is, while dismantleMoney is wrapped in a fixed label.
        tvMoney1.setText(out.allMoney);
        tvMoney2.setText("已拆得" + out.dismantleMoney + "元");

    }

    @Override
    protected void initView() {
        // The key listener receives both the down and the up event. Only the up event of the back
        // key is acted on, so one press posts exactly one Notice. Any other key returns false and
        // is handled as usual.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (isListenerBack) {
                        Notice status = new Notice();
                        status.type = ConstanceValue.MSG_RED_PACKAG_INFO;
                        RxBus.getDefault().sendRx(status);
                    } else {
                        Notice status = new Notice();
                        status.type = ConstanceValue.MSG_RED_PACKAG_EJECT;
                        RxBus.getDefault().sendRx(status);
                    }
                    // Consume the back key only when the caller asked to handle it
                    return isListenerBack;
                }
                return false;
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.popupwindow_red_package_open1;
    }

    @Override
    protected void setListener() {
        // Share passes the DTO to onClick, and tapping redPackageOpenLayout calls onCancel.
        // Neither handler dismisses the dialog, so closing it is up to the callback.
        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFonClick != null) {
                    BDFonClick.onClick(out);
                }
            }
        });
        redPackageOpenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFonClick != null) {
                    BDFonClick.onCancel();
                }
            }
        });
    }

    /**
     * The callback for this dialog. onClick receives the RedPacketBonusDtoOut typed as Object, so
     * the receiver must cast it.
     */
    public interface OnClick {
        void onClick(Object object);

        void onCancel();
    }

    public void setOnClick(OnClick onClick) {
        this.BDFonClick = onClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens right after the base class builds the view. Any hook that touches
        // ciHead, tvMoney1 or the other views depends on this having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references once the view is gone. The fragment object itself can
        // outlive its view.
        ButterKnife.unbind(this);
    }
}
