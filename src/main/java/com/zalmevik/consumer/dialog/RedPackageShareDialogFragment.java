/*
 * Shows a share sheet at the bottom of the screen, built from either a DismantleShareDtoOut or a
 * HomeWalletMessageDtoOut. onCreate reads the arguments and derives isSend. That flag decides both
 * the texts set in initData and which object the share image hands to the OnClick listener. A tap
 * on the outer layout reports onCancel instead, and releasing the back key dismisses the sheet.
 * ButterKnife binds the view fields in onCreateView and clears them in onDestroyView.
 */
package com.zalmevik.consumer.dialog;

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
import com.talvodor.pmall.dto.DismantleShareDtoOut;
import com.talvodor.pmall.dto.HomeWalletMessageDtoOut;

public class RedPackageShareDialogFragment extends BaseDialogFragment {
    TextView tvState;
    TextView tvText;
    ImageView ivShare;
    LinearLayout llBackground;
    CoordinatorLayout clLayout;
    private DismantleShareDtoOut out;
    private HomeWalletMessageDtoOut model;
    private boolean isSend = false;

    /**
     * Optional callback. Both click paths do nothing when it is unset, and neither one dismisses
     * the dialog, which leaves that to the listener.
     */
    private OnClick BDFonClick;

    public interface OnClick {

        void onClick(Object object);

        void onCancel();
    }

    public void setOnClick(OnClick onClick) {
        BDFonClick = onClick;
    }

    public static RedPackageShareDialogFragment newInstance(DismantleShareDtoOut out) {
        Bundle args = new Bundle();
        args.putSerializable("out", out);
        RedPackageShareDialogFragment fragment = new RedPackageShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This factory stores no DismantleShareDtoOut, so the wallet model is always read, whatever
     * isSend says.
     */
    public static RedPackageShareDialogFragment newInstance(HomeWalletMessageDtoOut out, boolean isSend) {
        Bundle args = new Bundle();
        args.putSerializable("HomeWalletMessageDtoOut", out);
        args.putBoolean("isSend", isSend);
        RedPackageShareDialogFragment fragment = new RedPackageShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        out = (DismantleShareDtoOut) bundle.getSerializable("out");
        model = (HomeWalletMessageDtoOut) bundle.getSerializable("HomeWalletMessageDtoOut");
        // getBoolean yields false when the key is absent, so the first factory gives isSend false
        // whenever its DTO is non-null. A null DTO from that factory still switches the sheet to
        // the wallet texts and the wallet model.
        isSend = bundle.getBoolean("isSend") || out == null;
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM);
        // Width comes from the base class's mWidth and height follows the content, with the sheet
        // held at the bottom edge.
        mWindow.setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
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
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Reads the bound text views, so it relies on ButterKnife.bind having already run in
     * onCreateView.
     */
    @Override
    protected void initData() {
        if (!isSend) {
            tvState.setText(out.speakNumber);
            // flag "0" and flag "1" each pick one fixed label for tvText. An empty flag, or any
            // other value, leaves the layout's text in place.
            if (!TextUtils.isEmpty(out.flag)) {
                if (out.flag.equals("0")) {
                    tvText.setText("微信群聊");
                } else if (out.flag.equals("1")) {
                    tvText.setText("微信好友");
                }
            }
        } else {
            tvState.setText("快去微信送好友现金了哦～");
            tvText.setText("微信好友");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.popupwindow_red_package_share;
    }

    @Override
    protected void initView() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of the back key dismisses. Returning true there keeps the
                // dialog's own back handling from also acting on it, while every other key event
                // returns false and passes on.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    protected void setListener() {
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BDFonClick != null) {
                    // Hands out the same object that isSend chose in initData, so the listener has
                    // to check its runtime type.
                    if (!isSend) {
                        BDFonClick.onClick(out);
                    } else {
                        BDFonClick.onClick(model);
                    }
                }

            }
        });
        clLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFonClick != null) {
                    BDFonClick.onCancel();
                }
            }
        });
    }
}
