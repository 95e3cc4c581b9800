/*
 * Shows a bottom-anchored, undimmed dialog with the amount already opened, a progress bar of that
 * amount against the total, a message line and a list of records. All of it comes from a
 * DismantleMessageDtoOut passed through the argument bundle, which onCreate reads back before
 * initData fills the bound views. The share area and the outer layout report to an OnClick
 * listener, while the close button dismisses directly.
 */
package com.zalmevik.consumer.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.zalmevik.consumer.ui.adapter.RedPackageRecordMoreAdapter;
import com.talvodor.pmall.dto.DismantleMessageDtoOut;

public class RedPackageRecordMoreDialogFragment extends BaseDialogFragment {

    TextView tvMoney;
    TextView tvCount;
    ProgressBar pbSpeed;
    RecyclerView swipeTarget;
    LinearLayout llShare;
    LinearLayout llBackground;
    Button btClose;
    LinearLayout llLayout;
    private RedPackageRecordMoreAdapter adapter;
    private RedPackageRecordMoreDialogFragment.OnClick BDFonClick;
    private DismantleMessageDtoOut out;

    public static RedPackageRecordMoreDialogFragment newInstance(DismantleMessageDtoOut out) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("redpackage", out);
        RedPackageRecordMoreDialogFragment fragment = new RedPackageRecordMoreDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        out = (DismantleMessageDtoOut) bundle.getSerializable("redpackage");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.popupwindow_red_package_record_more;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom gravity, the size held by the base class and a zero dimAmount, so the screen
        // behind stays undimmed.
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
    }

    @Override
    protected void initData() {
        // If these fields are strings, a non-numeric value throws NumberFormatException before any
        // view changes.
        Double doubleMoney = Double.valueOf(out.allMoney);
        Double myMoney = Double.valueOf(out.dismantleMoney);
        // Both amounts are scaled to hundredths. For example, allMoney 20.5 and dismantleMoney 3.7
        // give max 2050 and progress 370. ProgressBar clamps progress to max, so a larger amount
        // shows as full.
        int max = (int) Math.round(doubleMoney * 100);
        // Rounding instead of truncating matters because 0.29 * 100 is 28.999999999999996 in
        // double, which round turns into 29 where a plain cast would give 28.
        int progress = (int) Math.round(myMoney * 100);
        pbSpeed.setMax(max);
        pbSpeed.setProgress(progress);
        tvMoney.setText("已拆得¥" + out.dismantleMoney);
        tvCount.setText(out.speechcraft);
        // The adapter gets the DTO's record list directly, and the default vertical
        // LinearLayoutManager stacks the rows.
        adapter = new RedPackageRecordMoreAdapter(out.redPacketMessageDtoOuts);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        // The whole DTO goes to the listener as an Object, so the receiver has to cast it back.
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFonClick != null) {
                    BDFonClick.onClick(out);
                }
            }
        });
        // Unlike the other two targets, the close button dismisses on its own and never calls the
        // listener, so onCancel is not told about it.
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The outer layout only notifies onCancel and does not dismiss itself.
        llLayout.setOnClickListener(new View.OnClickListener() {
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
    public void setOnClick(RedPackageRecordMoreDialogFragment.OnClick onClick) {
        BDFonClick = onClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are set only after super.onCreateView returns and are cleared in onDestroyView,
        // so code that uses them must run in between.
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
