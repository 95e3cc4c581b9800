/*
 * Shows a bottom-anchored dialog with no dim behind it, giving the cash result of opening a red
 * packet: the amount taken, a speakNumber text and a fixed state string. Tapping llCash passes the
 * DTO to the OnClick callback, and btClose or the outer clLayout calls onCancel. Releasing the
 * back key calls the static RedEnvelopeMainActivity.initDetailsPresenter and then dismisses the
 * dialog itself. The DTO comes in through the arguments and is read in onCreate. The views are
 * bound in onCreateView.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.zalmevik.consumer.ui.activity_v1.red_envelope_v1.RedEnvelopeMainActivity;
import com.talvodor.pmall.dto.RedPacketBonusDtoOut;

public class RedPackageOpen2DialogFragment extends BaseDialogFragment {
    /**
     * The DTO is read from the arguments in onCreate. initData reads dismantleMoney and
     * speakNumber from it.
     */
    private RedPacketBonusDtoOut out;
    private OnClick BDFonClick;
    TextView tvMoney1;
    TextView tvMoney2;
    LinearLayout llCash;
    Button btClose;
    LinearLayout llBackground;
    CoordinatorLayout clLayout;
    TextView tvState;

    /**
     * Unlike the Open1 dialog, this factory takes no back-key flag, so back handling here is
     * fixed.
     */
    public static RedPackageOpen2DialogFragment newInstance(RedPacketBonusDtoOut out) {
        Bundle args = new Bundle();
        args.putSerializable("redpackage", out);
        RedPackageOpen2DialogFragment fragment = new RedPackageOpen2DialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        out = (RedPacketBonusDtoOut) arg.getSerializable("redpackage");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same window setup as the other red packet dialogs: bottom gravity, a size of mWidth by
        // mHeight, and no dimming of what lies behind.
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
        // dismantleMoney is wrapped in a fixed label, while speakNumber is shown unchanged.
        tvMoney1.setText("本次拆得" + out.dismantleMoney + "元现金");
        tvMoney2.setText(out.speakNumber);
        tvState.setText(R.string.share_demolition3);
    }

    @Override
    protected void initView() {
        // This listener returns true for every key event, so it consumes all of them. Only the up
        // event of the back key acts: it refreshes through initDetailsPresenter and then calls
        // dismiss. For example, the down event of a back press is swallowed with no effect, and
        // the up event closes the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    RedEnvelopeMainActivity.initDetailsPresenter();
                    dismiss();
                }
                return true;
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.popupwindow_red_package_open2;
    }

    @Override
    protected void setListener() {
        // llCash passes the DTO to onClick, while btClose and clLayout both call onCancel. None of
        // the three handlers dismisses the dialog, so the callback must close it.
        llCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFonClick != null) {
                    BDFonClick.onClick(out);
                }
            }
        });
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
     * The callback for this dialog. onClick receives the RedPacketBonusDtoOut typed as Object.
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
        // The view fields stay null until this bind. initData and setListener read them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the seven bound fields after the view has been destroyed.
        ButterKnife.unbind(this);
    }
}
