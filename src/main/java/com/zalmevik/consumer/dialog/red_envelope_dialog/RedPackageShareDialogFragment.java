/*
 * Shows a bottom-anchored dialog built from either a ShareRedPacketDtoOut or a
 * HomeWalletMessageDtoOut, and hands one of them to a caller-set OnClick callback. Each factory
 * stores its payload in the arguments; onCreate reads them back and derives isSend, which picks
 * both the texts in initData and the object sent when the share image is tapped. ButterKnife binds
 * the views in onCreateView and releases them in onDestroyView, so initData and setListener only
 * work while the view exists. Tapping the background reports onCancel without dismissing.
 */
package com.zalmevik.consumer.dialog.red_envelope_dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.talvodor.pmall.dto.HomeWalletMessageDtoOut;
import com.talvodor.pmall.dto.ShareRedPacketDtoOut;

public class RedPackageShareDialogFragment extends BaseDialogFragment {

    TextView tvState;
    ImageView ivShare;
    LinearLayout llBackground;
    CoordinatorLayout clLayout;
    TextView tvText;
    private ShareRedPacketDtoOut out;

    private HomeWalletMessageDtoOut model;
    private boolean isSend=false;

    /**
     * Stores out under the "out" key and no isSend flag, so onCreate reads isSend as false unless
     * out is null.
     */
    public static RedPackageShareDialogFragment newInstance(ShareRedPacketDtoOut out) {
        Bundle args = new Bundle();
        args.putSerializable("out", out);
        RedPackageShareDialogFragment fragment = new RedPackageShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only this factory stores model, and it stores no out, so model is always read, whatever
     * isSend says.
     */
    public static RedPackageShareDialogFragment newInstance(HomeWalletMessageDtoOut out,boolean isSend) {
        Bundle args = new Bundle();
        args.putSerializable("HomeWalletMessageDtoOut", out);
        args.putBoolean("isSend",isSend);
        RedPackageShareDialogFragment fragment = new RedPackageShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Whichever factory was not used leaves its key absent, so the matching field is null
        // here, and getBoolean returns false for the missing "isSend" key.
        out = (ShareRedPacketDtoOut) bundle.getSerializable("out");
        model = (HomeWalletMessageDtoOut) bundle.getSerializable("HomeWalletMessageDtoOut");
        // Forcing isSend to true when out is null keeps initData and the share click away from
        // out. For example, the wallet factory with isSend false still yields true, and
        // newInstance with a null ShareRedPacketDtoOut also yields true, with model null.
        isSend=bundle.getBoolean("isSend") || out == null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.popupwindow_red_package_share;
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

    public void setOnClick(OnClick OnClick) {
        this.BDFonClick = OnClick;
    }

    private OnClick BDFonClick;

    public interface OnClick {
        void onClick(Object o);//点击回调
        void onCancel();//点击回调
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchors the window to the bottom at the inherited mWidth and lets the height follow the
        // content.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        if (!isSend){
            // out is non-null here because isSend is false only when out exists. An empty flag, or
            // a flag other than "0" or "1", leaves tvText as the layout set it.
            tvState.setText(out.speakNumber);
            if (!TextUtils.isEmpty(out.flag)){
                if (out.flag.equals("0")){
                    tvText.setText("微信群聊");
                }else if (out.flag.equals("1")){
                    tvText.setText("微信好友");
                }
            }
        }else {
            tvState.setText("快去微信送好友现金了哦～");
            tvText.setText("微信好友");
        }
    }

    @Override
    protected void initView() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acts only when the back key is released and dismisses directly. Returning true
                // consumes that event, and every other key event falls through to the default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                   dismiss();
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });
    }

    @Override
    protected void setListener() {
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, tapping the share image does nothing. The receiver gets a
                // plain Object and must check whether it is out or model.
                if (BDFonClick != null) {
                    if (!isSend){
                        BDFonClick.onClick(out);
                    }else {
                        BDFonClick.onClick(model);
                    }
                }
            }
        });
        llBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFonClick != null ) {
                    BDFonClick.onCancel();
                }
            }
        });
    }

}
