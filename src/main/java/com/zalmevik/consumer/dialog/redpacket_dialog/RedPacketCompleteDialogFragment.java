/*
 * Shows a bottom-anchored dialog that reports a received allowance amount, lists product entries,
 * runs a countdown and sends taps on to other screens. newInstance stores the LookProductDtoOut
 * and an optional state string in the arguments, and onCreate reads them back into out and state.
 * onCreateView lets ButterKnife fill the view fields. initData then fills the list, money text,
 * image and timer from out, and setListener wires three tap targets. state decides whether a tap
 * also dismisses the dialog: with no state it closes, with a state it stays open.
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
import com.zalmevik.consumer.ui.activity_v1.redpacket_v5_10.RedPacketFriendDisActivity;
import com.zalmevik.consumer.ui.adapter.RedPacketCompleteAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.utils.DensityUtils;
import com.zalmevik.consumer.widget.seckill.utils.TimerUtils;
import com.talvodor.pmall.dto.LookProductDtoOut;
import com.talvodor.pmall.dto.LookProductListDtoOut;

public class RedPacketCompleteDialogFragment extends BaseDialogFragment {

    /**
     * Assigned through setOnClick. The three tap handlers in setListener do nothing while it is
     * null, and of its two methods only onCancel is called in this class.
     */
    public onClick BDFontClick;
    private LookProductDtoOut out;
    /**
     * Stays null unless newInstance received a non-empty string, and in that case the item and
     * button taps close the dialog.
     */
    private String state = null;

    /**
     * Passes a null state, so the "state" key is never written and taps will dismiss the dialog.
     */
    public static RedPacketCompleteDialogFragment newInstance(LookProductDtoOut out) {
        return newInstance(out, null);
    }

    public static RedPacketCompleteDialogFragment newInstance(LookProductDtoOut out, String state) {

        Bundle args = new Bundle();
        args.putSerializable("out", out);

        // An empty state is treated like null: it is not stored, so getString returns null in
        // onCreate.
        if (!TextUtils.isEmpty(state)) {
            args.putString("state", state);
        }


        RedPacketCompleteDialogFragment fragment = new RedPacketCompleteDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // Expects the arguments that newInstance set. A fragment built another way has no bundle
        // to read here.
        out = (LookProductDtoOut) bundle.getSerializable("out");

        state = bundle.getString("state");

    }

    @Override
    public void onStart() {
        super.onStart();
        // mWindow, mWidth and mHeight come from BaseDialogFragment. The window is pinned to the
        // bottom edge at that size before its attributes are changed.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setLayout(mWidth, mHeight);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // 背景不变暗
        params.dimAmount = 0.0f;
        mWindow.setAttributes(params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.init();
    }

    @Override
    protected void initView() {

    }

    private void initAdapter() {
        // The adapter is built straight from the list inside out, so it shows the entries the DTO
        // carries.
        adapter = new RedPacketCompleteAdapter(out.lookProductListDtoOuts);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing depends on flag. "1" opens DeftOfHandBaseActivity, and "2" or "3" opens
                // the detail screen for the entry's id. Any other flag opens nothing, but the two
                // activities below are still finished.
                LookProductListDtoOut o = (LookProductListDtoOut) adapter.getData().get(position);
                if ("1".equals(o.flag)) {
                    DeftOfHandBaseActivity.actionStart(getActivity());
                } else if ("2".equals(o.flag) || "3".equals(o.flag)) {
                    Custom4boonDetailsActivity.actionStart(getActivity(), o.id);
                }

                // Finishes the red packet screens after the next screen has been started, so going
                // back does not return to them.
                AppManager.getAppManager().finishActivity(RedPacketCompleteActivity.class);
                AppManager.getAppManager().finishActivity(RedPacketFriendDisActivity.class);

                // Closes the dialog only when no state was passed at creation.
                if (TextUtils.isEmpty(state)) {
                    dismiss();
                }

            }
        });

    }

    @Override
    protected void initData() {
        initAdapter();

        // The server value Money is placed into the message text as it is, with no formatting.
        tvMoney.setText("您有" + out.Money + "元津贴已到账");

        Glide.with(getActivity()).load(out.image).into(ivAddSend);

        // dateNUmber is read as seconds and converted to milliseconds, so "90" gives a 90000 ms
        // countdown. A non-numeric value makes Long.valueOf throw. When the count ends, the
        // callback hides llTime, and the null check covers a finish that comes after unbind has
        // cleared the field.
        TextView mTimer = TimerUtils.getTimer(0, getActivity(),
                1000 * Long.valueOf(out.dateNUmber),
                "HH：mm：ss",
                R.drawable.timer_shape2, new RespCallback() {
                    @Override
                    public void onFinished(Object o) {
                        if (llTime != null) {
                            llTime.setVisibility(View.GONE);
                        }
                    }
                })
                .setTimerPadding(getActivity(), 5, 5, 5, 5)
                .setTimerTextColor(Color.WHITE).setTimerTextSize(DensityUtils.sp2px(getActivity(), 11))
                .setTimerGapColor(Color.BLACK)
                .getmDateTv();

        // TextView.setTextSize(float) takes scaled pixels, so the returned view ends at 11sp.
        mTimer.setTextSize(11);
        // Clearing llTime first leaves exactly one timer in it, even when initData runs again.
        llTime.removeAllViews();
        llTime.addView(mTimer);


    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_redpacket_complete;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated setLayoutId's layout, so the ids the binder
        // looks up exist in view.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields once the view is gone, to match the bind in onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Needs a registered callback. It opens DeftOfHandBaseActivity, finishes both red packet
        // screens and closes the dialog only when state is empty.
        btMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFontClick != null) {
                    DeftOfHandBaseActivity.actionStart(getActivity());
                    AppManager.getAppManager().finishActivity(RedPacketCompleteActivity.class);
                    AppManager.getAppManager().finishActivity(RedPacketFriendDisActivity.class);
                    if (TextUtils.isEmpty(state)) {
                        dismiss();
                    }
                }
            }
        });

        // Finishes both red packet screens and may close the dialog before BalanceActivityNew is
        // started. It acts only when a callback is registered.
        ivAddSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFontClick != null) {
                    AppManager.getAppManager().finishActivity(RedPacketCompleteActivity.class);
                    AppManager.getAppManager().finishActivity(RedPacketFriendDisActivity.class);
                    if (TextUtils.isEmpty(state)) {
                        dismiss();
                    }

                    BalanceActivityNew.actionStart(getActivity());


                }
            }
        });

        // Sends a refresh Notice on RxBus and then calls onCancel. This handler never dismisses
        // the dialog, so closing it is up to the callback.
        clLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BDFontClick != null) {
                    Notice s = new Notice();
                    s.type = ConstanceValue.MSG_REFRESH_REDPACKET;
                    RxBus.getDefault().sendRx(s);
                    BDFontClick.onCancel();
                }
            }
        });
    }

    public void setOnClick(onClick callback) {
        this.BDFontClick = callback;
    }

    /**
     * Package-private so the binder in this package can assign them. They hold views only between
     * bind and unbind.
     */
    TextView tvMoney;
    TextView tv1;
    LinearLayout llTime;
    RecyclerView swipeTarget;
    Button btMore;
    ImageView ivAddSend;
    CoordinatorLayout clLayout;

    private RedPacketCompleteAdapter adapter;

    private static final String tag = RedPacketCompleteDialogFragment.class.getSimpleName();

    /**
     * Callers implement this and pass it to setOnClick. Inside this class, only onCancel is ever
     * called.
     */
    public interface onClick {
        void onClick(Object obj);

        void onCancel();
    }
}
