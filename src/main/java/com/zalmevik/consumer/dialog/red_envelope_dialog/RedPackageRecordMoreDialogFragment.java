/*
 * Shows a bottom-anchored dialog with no dim behind it, giving the progress of a red packet. A
 * progress bar compares the amount taken with the total, and the dialog also shows the amount
 * taken, a speechcraft text and a RecyclerView list of packet messages. The RedMessageDtoOut comes
 * in through the arguments, is read in onCreate, and is turned into views by initData. Tapping
 * llShare passes the DTO to the OnClick callback, and tapping llLayout calls onCancel. btClose
 * dismisses the dialog directly. The views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.zalmevik.consumer.dialog.red_envelope_dialog;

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
import com.talvodor.pmall.dto.RedMessageDtoOut;

public class RedPackageRecordMoreDialogFragment extends BaseDialogFragment {
    TextView tvMoney;
    TextView tvCount;
    ProgressBar pbSpeed;
    RecyclerView swipeTarget;
    LinearLayout llShare;
    LinearLayout llBackground;
    Button btClose;
    LinearLayout llLayout;
    private OnClick BDFonClick;
    private RedPackageRecordMoreAdapter adapter;
    /**
     * The DTO is read from the arguments in onCreate. initData reads allMoney, dismantleMoney,
     * speechcraft and redPacketMessageDtoOuts from it.
     */
    private RedMessageDtoOut out;

    public static RedPackageRecordMoreDialogFragment newInstance(RedMessageDtoOut out) {
        Bundle args = new Bundle();
        args.putSerializable("redpackage", out);
        RedPackageRecordMoreDialogFragment fragment = new RedPackageRecordMoreDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        out = (RedMessageDtoOut) arg.getSerializable("redpackage");
    }

    @Override
    public void onStart() {
        super.onStart();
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
        // Both amounts go through Double.valueOf before they are scaled into whole units for the
        // progress bar.
        Double allMoney = Double.valueOf(out.allMoney);
        Double dismantleMoney = Double.valueOf(out.dismantleMoney);
        // Both values are scaled to hundredths: allMoney "10.8" and dismantleMoney "3.6" give max
        // 1080 and progress 360.
        int progress = (int) Math.round(dismantleMoney * 100);
        int Max = (int) Math.round(allMoney * 100);
        // The maximum is set before the progress because ProgressBar clamps progress to the
        // current maximum. For example, setting a progress of 360 while the default maximum of 100
        // is still in place would clamp it to 100.
        pbSpeed.setMax(Max);
        pbSpeed.setProgress(progress);
        tvMoney.setText("已拆得¥" + out.dismantleMoney);
        tvCount.setText(out.speechcraft);
        // The adapter is built on the DTO's message list, and a LinearLayoutManager shows those
        // messages as a vertical list.
        adapter = new RedPackageRecordMoreAdapter(out.redPacketMessageDtoOuts);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.setAdapter(adapter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.popupwindow_red_package_record_more;
    }

    @Override
    protected void setListener() {
        // llShare passes the DTO to onClick and llLayout calls onCancel. btClose calls dismiss
        // itself without going through the callback, so it closes the dialog even when no callback
        // is set.
        llShare.setOnClickListener(new View.OnClickListener() {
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
                dismiss();
            }
        });
        llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFonClick != null) {
                    BDFonClick.onCancel();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The views are bound here. initData and setListener read these fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the eight bound view fields once the view is destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * The callback for this dialog. onClick receives the RedMessageDtoOut typed as Object.
     */
    public interface OnClick {
        void onClick(Object object);

        void onCancel();
    }

    public void setOnClick(RedPackageRecordMoreDialogFragment.OnClick onClick) {
        this.BDFonClick = onClick;
    }
}
