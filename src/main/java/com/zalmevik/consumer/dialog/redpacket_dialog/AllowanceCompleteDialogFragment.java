/*
 * Shows a bottom dialog with the items of a LookProductDtoOut, an amount message, a countdown and
 * an image, and routes taps to other screens. newInstance stores out and an optional state, and
 * onCreate reads them back; state decides whether taps also dismiss the dialog, which happens only
 * when it is null or empty. initData builds the adapter, texts, image and countdown once the views
 * are bound, and setListener wires the More button, the image and the root layout. Navigation taps
 * ask AppManager to finish RedPacketCompleteActivity and RedPacketGroupDisActivity, while a root
 * tap posts a refresh notice and reports onCancel.
 */
package com.zalmevik.consumer.dialog.redpacket_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.dialog.BaseDialogFragment;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity_v1.deftofhead_v1.DeftOfHandBaseActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.BalanceActivityNew;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketCompleteActivity;
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketGroupDisActivity;
import com.zalmevik.consumer.ui.adapter.AllowanceCompleteAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.widget.seckill.utils.TimerUtils;
import com.talvodor.pmall.dto.LookProductDtoOut;
import com.talvodor.pmall.dto.LookProductListDtoOut;

public class AllowanceCompleteDialogFragment extends BaseDialogFragment {

    ImageView ivImage;
    TextView tv1;
    TextView tv2;
    LinearLayout llTime;
    RecyclerView swipeTarget;
    Button btMore;
    ImageView ivAddSend;
    CoordinatorLayout clLayout;
    private LookProductDtoOut out;
    private AllowanceCompleteAdapter adapter;
    private String state;

    public static AllowanceCompleteDialogFragment newInstance(LookProductDtoOut out, String state) {
        Bundle args = new Bundle();
        args.putSerializable("out", out);
        args.putString("state", state);
        AllowanceCompleteDialogFragment fragment = new AllowanceCompleteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing null as state makes every item, More or image tap also dismiss this dialog.
     */
    public static AllowanceCompleteDialogFragment newInstance(LookProductDtoOut out) {
        return newInstance(out, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        out = (LookProductDtoOut) bundle.getSerializable("out");
        state = bundle.getString("state");
    }

    private void initAdapter() {
        // Reads out.lookProductListDtoOuts, so out must be non-null by the time initData runs.
        adapter = new AllowanceCompleteAdapter(out.lookProductListDtoOuts);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local out shadows the field: it is the tapped row, not the whole
                // LookProductDtoOut.
                LookProductListDtoOut out = (LookProductListDtoOut) adapter.getData().get(position);
                // Putting the constant first in equals tolerates a null flag. Flag "1" opens
                // DeftOfHandBaseActivity, "2" or "3" opens the details screen for the row's id,
                // and any other value opens nothing but still finishes the two activities below.
                if ("1".equals(out.flag)) {
                    DeftOfHandBaseActivity.actionStart(getActivity());
                } else if ("2".equals(out.flag) || "3".equals(out.flag)) {
                    Custom4boonDetailsActivity.actionStart(getActivity(), out.id);
                }
                AppManager.getAppManager().finishActivity(RedPacketCompleteActivity.class);
                AppManager.getAppManager().finishActivity(RedPacketGroupDisActivity.class);
                // TextUtils.isEmpty treats null and "" alike, so only a non-empty state keeps the
                // dialog open after navigation.
                if (TextUtils.isEmpty(state)) {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_allowance_complete;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void setOnClick(onClick onClick) {
        this.BDFontClick = onClick;
    }

    public onClick BDFontClick;

    public interface onClick {
        void onClick(Object o);//点击回调

        void onCancel();//取消回调
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM);
        // Anchors the window to the bottom at the inherited mWidth and mHeight, and sets dimAmount
        // to 0 so the screen behind is not darkened.
        mWindow.setLayout(mWidth, mHeight);
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        attributes.dimAmount = 0F;
        mWindow.setAttributes(attributes);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        // The amount is concatenated as it is, so a null Money shows the word null inside the
        // message.
        tv1.setText("您有" + out.Money + "元津贴已到账");
        Glide.with(getActivity()).load(out.qunDownImage).into(ivAddSend);
       // dateNUmber is multiplied by 1000 before it reaches TimerUtils; for example, 90 becomes
       // 90000. The finish callback hides llTime, and its null check covers a timer that ends
       // after unbind has cleared the field.
       TextView mTimer1Tv = TimerUtils.getTimer(0,getActivity(), Long.valueOf(out.dateNUmber)*1000L, "HH：mm：ss", R.drawable.timer_shape2,new RespCallback() {
            @Override
            public void onFinished(Object o) {
                if (llTime != null) {
                    llTime.setVisibility(View.GONE);
                }
            }
        }).setTimerPadding(getActivity(), 5, 5, 5, 5)
                .setTimerTextColor(Color.WHITE).
                        setTimerTextSize(DensityUtils.sp2px(getActivity(),11))
                .setTimerGapColor(0xff000000).
                         getmDateTv();
        mTimer1Tv.setTextSize(11);
        // Emptying llTime first leaves the new timer view as its only child.
        llTime.removeAllViews();
        llTime.addView(mTimer1Tv);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        btMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both navigation buttons act only when a callback is set, though neither calls
                // it. Each starts its screen, finishes the two activities, and dismisses only when
                // state is empty.
                if (BDFontClick != null) {
                    DeftOfHandBaseActivity.actionStart(getActivity());
                    AppManager.getAppManager().finishActivity(RedPacketCompleteActivity.class);
                    AppManager.getAppManager().finishActivity(RedPacketGroupDisActivity.class);
                    if (TextUtils.isEmpty(state)) {
                        dismiss();
                    }
                }
            }
        });
        ivAddSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFontClick != null) {
                    AppManager.getAppManager().finishActivity(RedPacketCompleteActivity.class);
                    AppManager.getAppManager().finishActivity(RedPacketGroupDisActivity.class);
                    if (TextUtils.isEmpty(state)) {
                        dismiss();
                    }
                    // Here BalanceActivityNew starts after the finish and dismiss steps, whereas
                    // the More button starts its screen first.
                    BalanceActivityNew.actionStart(getActivity());
                }
            }
        });
        clLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFontClick != null) {
                    // The refresh notice goes out on RxBus before onCancel is reported, and the
                    // dialog does not dismiss itself here.
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.MSG_REFRESH_REDPACKET;
                    RxBus.getDefault().sendRx(notice);
                    BDFontClick.onCancel();
                }
            }
        });
    }
}
