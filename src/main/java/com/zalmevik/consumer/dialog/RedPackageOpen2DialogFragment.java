/*
 * Shows a bottom-anchored, undimmed dialog with the cash just opened from a red packet and the
 * amount still missing, taken from a RedPacketOpenDtoOut passed in the argument bundle.
 * newInstance stores the DTO, onCreate reads it back, views are bound once the base class has
 * built the view, and initData fills the texts. Clicks are forwarded to an OnClick listener set
 * with setOnClick, and the back key calls RedPackageDetailsActivity.initDetailsPresenter before
 * dismissing.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.zalmevik.consumer.ui.activity_v1.RedPackageDetailsActivity;
import com.talvodor.pmall.dto.RedPacketOpenDtoOut;

public class RedPackageOpen2DialogFragment extends BaseDialogFragment {

    TextView tvMoney1;
    TextView tvMoney2;
    LinearLayout llCash;
    Button btClose;
    LinearLayout llBackground;
    CoordinatorLayout clLayout;
    TextView tvState;
    /**
     * Optional receiver for clicks; while it is null, every click handler below does nothing.
     */
    private RedPackageOpen2DialogFragment.OnClick BDFonClick;
    private RedPacketOpenDtoOut out;

    /**
     * The DTO travels in the arguments under the key "redpackage", which onCreate reads with the
     * same key; arguments are kept when the fragment is recreated.
     */
    public static RedPackageOpen2DialogFragment newInstance(RedPacketOpenDtoOut out) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("redpackage", out);
        RedPackageOpen2DialogFragment fragment = new RedPackageOpen2DialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        out = (RedPacketOpenDtoOut) bundle.getSerializable("redpackage");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.popupwindow_red_package_open2;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom gravity, the size held by the base class and a zero dimAmount, so the screen
        // behind is not darkened.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setLayout(mWidth, mHeight);
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        wl.dimAmount = 0.0f;
        mWindow.setAttributes(wl);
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
    protected void initView() {
        // Returning true for every key means the dialog never handles a key itself, and acting
        // only on ACTION_UP makes one back press run the branch once.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    /**返回键抬起时重新初始化详情页并关闭弹窗*/
                    RedPackageDetailsActivity.initDetailsPresenter();
                    dismiss();
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        tvMoney1.setText("拆到" + out.dismantleMoney + "元现金");
        tvMoney2.setText("还差" + out.surplusMoney + "元即可提现，继续拆吧");
        // Any flag other than "1" or "2" leaves tvState with the text from the layout.
        if (out.flag.equals("1")) {
            tvState.setText("继续分享，拆现金");
        } else if (out.flag.equals("2")) {
            tvState.setText("发给好友，帮我继续拆");
        }
    }

    @Override
    protected void setListener() {
        // The whole DTO goes to the listener as an Object, so the receiver must cast it.
        llCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFonClick != null) {
                    BDFonClick.onClick(out);
                }
            }
        });

        // Both close targets only notify onCancel and do not dismiss here, so closing depends on
        // the listener.
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFonClick != null) {
                    BDFonClick.onCancel();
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


    /**
     * Kept only in this field, not in the arguments, so an instance the system recreates starts
     * without a listener.
     */
    public void setOnClick(RedPackageOpen2DialogFragment.OnClick onClick) {
        BDFonClick = onClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are assigned only after super.onCreateView returns and are cleared in
        // onDestroyView, so code that touches them must run in between.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public interface OnClick {
        void onClick(Object o);

        void onCancel();
    }

}
