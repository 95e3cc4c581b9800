/*
 * Screen where the user picks one refund reason from a server-supplied list, may type an
 * explanation, and submits a refund request for an order. onCreate reads the order id and optional
 * "bflag" extra, builds three presenters, then asks for the reason list. The
 * getCustom4BoonReturnOrder callback keeps the response in out and fills the tag layout, whose
 * listener stores the chosen position in selectPosSetX. A throttled tap on the commit view builds
 * the request from that choice and sends it through one of two presenters, chosen by whether the
 * extra was present. Both success callbacks close the screen, toast, and post a Notice through
 * sendRx.
 */
package com.zalmevik.consumer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonReturnOrderCreatePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonReturnOrderPresenter;
import com.zalmevik.consumer.mvp.presenter.LiBaoTuiKuanCommitPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4BoonReturnOrderCreatePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4BoonReturnOrderPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.LiBaoTuiKuanCommitPresenterImpl;
import com.zalmevik.consumer.mvp.view.IGetCustom4BoonReturnOrder;
import com.zalmevik.consumer.mvp.view.IGetCustom4BoonReturnOrderCreateView;
import com.zalmevik.consumer.mvp.view.LiBaoTuiKuanCommitView;
import com.zalmevik.consumer.widget.settag.FlowLayout;
import com.zalmevik.consumer.widget.settag.TagAdapter;
import com.zalmevik.consumer.widget.settag.TagFlowLayout;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyApplyDtoIn;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyApplyDtoOut;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyDtoIn;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SumbitAuDitActivity extends BaseNewActivity implements IGetCustom4BoonReturnOrderCreateView, IGetCustom4BoonReturnOrder, LiBaoTuiKuanCommitView {

    /**
     * Package-private so SumbitAuDitActivity$$ViewBinder can assign these fields directly.
     */
    TextView tvText;
    EditText etFeedback;
    TextView tvNum;
    TextView tvMaxlength;
    LinearLayout llTextLayout;
    TagFlowLayout mFlowLayout;
    LinearLayout rlLayout;
    TextView tvCommit;

    /**
     * Order id as passed in the intent; both requests parse it with Long.valueOf, so it must be a
     * numeric string.
     */
    private String id;
    private Custom4BoonReturnOrderCreatePresenter custom4BoonReturnOrderCreatePresenter;
    private Custom4BoonReturnOrderPresenter custom4BoonReturnOrderPresenter;

    /**
     * Only whether this is null matters: non-null sends the submission to
     * liBaoTuiKuanCommitPresenter, null to custom4BoonReturnOrderCreatePresenter.
     */
    private String flag;
    private LiBaoTuiKuanCommitPresenter liBaoTuiKuanCommitPresenter;
    private String refundId;
    private String refund;

    String[] strings = {"亚索","德玛西亚","盲僧","小学生用的儿童节"};
    private TagAdapter<String> mAdapter;
    /**
     * Reason list from the server; the commit handler indexes into it with the selected tag
     * position.
     */
    private CreditOrderReturnMoneyApplyDtoOut out;
    private String refundType;
    private Map<Integer, String> refundReasonMap = new HashMap<>();
    /**
     * Starts empty, so a tap before any selection only shows the "choose a reason" toast; the
     * select listener later replaces it with the layout's own set.
     */
    Set<Integer> selectPosSetX = new HashSet<>();
    private boolean bflag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("取消订单");
        // Must run before getThisNet, which needs id, and getInitPresenter must run before
        // getThisNet, which calls custom4BoonReturnOrderPresenter.
        getThisIntent();
        getInitPresenter();
        getThisNet();

        RxView.clicks(tvCommit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(selectPosSetX.iterator().hasNext()) {
                            CreditOrderReturnMoneyDtoIn in = new CreditOrderReturnMoneyDtoIn();
                            in.id = Long.valueOf(id);    //订单ID
                            refund = etFeedback.getText().toString().trim();
                            in.refund = refund;  //退款理由
                            // Tag positions follow list order, so picking the third tag gives
                            // position 2 and the refundType of reasons.get(2).
                            in.refundType = out.creditOrderReturnMoneyReasons.get(selectPosSetX.iterator().next()).refundType;         //退款类型

                            // Either branch reports an AppException thrown while sending with a
                            // retry toast; a success reply arrives later through that presenter's
                            // callback.
                            if (flag != null) {
                                try {
                                    liBaoTuiKuanCommitPresenter.getLiBaoTuiKuan(in);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                    UIHelper.ToastMessage(SumbitAuDitActivity.this, "提交失败，请重试");
                                }
                            } else {
                                try {
                                    custom4BoonReturnOrderCreatePresenter.getCustomr4BoonOrderCreate(in);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                    UIHelper.ToastMessage(SumbitAuDitActivity.this, "提交失败，请重试");
                                }
                            }
                        }
                        else{
                            UIHelper.ToastMessage(SumbitAuDitActivity.this,"请选择退款理由");
                        }
                    }
                });

    }

    /**
     * Requests the refund reasons for this order; the answer arrives in getCustom4BoonReturnOrder.
     */
    private void getThisNet() {
        //获取退款理由
        CreditOrderReturnMoneyApplyDtoIn in = new CreditOrderReturnMoneyApplyDtoIn();
        in.id = Long.valueOf(id);
        try {
            custom4BoonReturnOrderPresenter.getCustom4BoonReturnOrder(in);
        } catch (AppException e) {
            e.printStackTrace();
            UIHelper.ToastMessage(this, "获取退款理由失败");
        }
    }

    private void getThisIntent() {
        // With no intent, id and flag stay null.
        if (getIntent() == null)
            return;
        id = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("bflag");
    }

    private void getInitPresenter() {
        custom4BoonReturnOrderCreatePresenter =new Custom4BoonReturnOrderCreatePresenterImpl(this);
        custom4BoonReturnOrderPresenter = new Custom4BoonReturnOrderPresenterImpl(this);
        liBaoTuiKuanCommitPresenter = new LiBaoTuiKuanCommitPresenterImpl(this);
    }

    public static void actionStart(Context mContext,String id){
        Intent intent = new Intent(mContext,SumbitAuDitActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity Context;
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }
    /**
     * Same as the overload above, plus the "bflag" extra; any non-null value selects the
     * liBaoTuiKuanCommitPresenter path.
     */
    public static void actionStart(Context mContext,String id, String bflag){
        Intent intent = new Intent(mContext,SumbitAuDitActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", id);
        intent.putExtra("bflag", bflag);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.shade_refund_view;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void getCustom4BoonReturnOrderCreate(BaseDtoOut out) {
        finish();
        UIHelper.ToastMessage(this, "已提交到系统审核");
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_CANCELORDER_REFRESHORDERDETAILS;
        sendRx(notice);
    }

    @Override
    public void getCustom4BoonReturnOrder(CreditOrderReturnMoneyApplyDtoOut out) {
        this.out = out;

        //退款理由
        String[] strings = new String[out.creditOrderReturnMoneyReasons.size()];
        for (int i = 0; i < out.creditOrderReturnMoneyReasons.size(); i ++) {
            strings[i] = String.valueOf(out.creditOrderReturnMoneyReasons.get(i).refundReason);
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        mAdapter = new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Passing false uses the layout's params without attaching the view, leaving the
                // flow layout to add it.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_textview,
                        mFlowLayout, false);
                tv.setText(s);
                tv.setGravity(Gravity.CENTER);
                return tv;
            }
        };
        mFlowLayout.setAdapter(mAdapter);
        // Limits selection to one tag, so the handler reads only the first position from the set.
        mFlowLayout.setMaxSelectCount(1);    //设置多选只能选择一个
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            /**
             * 功能：标签被选择事件
             * 参数 selectPosSet 保存选中的位置
             */
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                bflag = true;
                // Keeps the set object the layout passes in rather than a copy of it.
                selectPosSetX = selectPosSet;
            }
        });
    }

    @Override
    public void libaoTuiKuan(BaseDtoOut out) {
        finish();
        UIHelper.ToastMessage(this, "已提交到系统审核");
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_CANCELORDER_REFRESHORDERDETAILS;
        sendRx(notice);
    }
}
