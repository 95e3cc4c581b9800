/*
 * Shows the user's orders one page at a time and, for each row, offers paying, deleting, sharing
 * or opening a detail screen depending on the row's type and orderStatus. Payment goes through
 * WeChat or Alipay. Requests go out through three presenters, and their results come back through
 * the view callbacks deftOfHandAllList, deftOfHandPayment, creditOrderDelete and mailOrderDelete.
 * A row click stores pos, flag, sn and payMethod in fields, and those callbacks, the pay handler
 * and the notice subscription read these fields later. The adapter and mDatas built in
 * onActivityCreated are what every list reply is written into.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseFragment;
import com.zalmevik.consumer.base.inltializationinformation.InltialzationInformationDo;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.dialog.DeftOfHandShareDialogFragment;
import com.zalmevik.consumer.dialog.DeftOfHandShareTipDialogFragment;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandAllListPresenter;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandOrderDeletePresenter;
import com.zalmevik.consumer.mvp.presenter.DeftOfHandPaymentPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandAllListPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandOrderDeletePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.DeftOfHandPaymentPresenterImpl;
import com.zalmevik.consumer.mvp.view.IDeftOfHandAllListView;
import com.zalmevik.consumer.mvp.view.IDeftOfHandOrderDeleteView;
import com.zalmevik.consumer.mvp.view.IDeftOfHandPaymentView;
import com.zalmevik.consumer.tools.LogUtil;
import com.zalmevik.consumer.ui.activity.Custom4BoonOderDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom4CommentMailActivity;
import com.zalmevik.consumer.ui.activity.Custom4GoAssessActivity;
import com.zalmevik.consumer.ui.activity.Custom4MailOrderInformationActivity;
import com.zalmevik.consumer.ui.adapter.DeftOfHandKillAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.payabout.alipay.PayResult;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderWxDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillAllPageDtoOut;
import com.talvodor.pmall.dto.PageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements the three view interfaces so each presenter, built with this fragment in onCreate,
 * reports its result back here.
 */
public class DeftOfHandKillFragMent extends BaseFragment implements IDeftOfHandAllListView, IDeftOfHandPaymentView, IDeftOfHandOrderDeleteView {

    private static final String tag = DeftOfHandKillFragMent.class.getSimpleName();

    RecyclerView swipeTarget;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Zero-based index of the next page to ask for. Anything that wants a full reload sets it to
     * 0, and each non-empty reply adds one, so after pages 0 and 1 it is 2 and load-more asks for
     * page 2.
     */
    public int PAGENUMBER = 0;
    public int PAGESIZE = 20;
    /**
     * Row count in the adapter after the last non-empty page was added.
     */
    public int mCurrentCounter = 0;
    public Long TOTALEMENTS;
    public int TOTALPAGES = 0;
    /**
     * Taken from the arguments in onCreate. A type of "2" or "3" opens the share tip for orderSn
     * right away.
     */
    private String type = "";
    private String orderSn = "";

    private DeftOfHandKillAdapter adapter;
    private View emptyView;
    private List<CustomerSeckillAllPageDtoOut> mDatas;

    private DeftOfHandAllListPresenter allListPresenter;
    private DeftOfHandPaymentPresenter paymentPresenter;
    private DeftOfHandOrderDeletePresenter deletePresenter;
    private DeftOfHandShareDialogFragment shareDialogFragment;
    private DeftOfHandShareTipDialogFragment shareTipDialogFragment;

    /**
     * Set by the last row click. payMethod picks the pay route when the payment reply arrives, and
     * pos is the row that a delete reply removes or a share notice marks.
     */
    private int payMethod;
    private int pos;

    /**
     * The message code that links payV2's background thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @Override
    protected int getLayoutRes() {
        return R.layout.layout_deftofhand_kill;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {
        initAllList();
    }

    /**
     * The "type" and "sn" keys must match the ones onCreate reads back. onCreate dereferences
     * getArguments() directly, so it needs arguments set as done here.
     */
    public static DeftOfHandKillFragMent newInstance(String type, String sn) {
        DeftOfHandKillFragMent fragMent = new DeftOfHandKillFragMent();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("sn", sn);
        fragMent.setArguments(bundle);
        return fragMent;
    }


    /**
     * A no-argument Handler binds to the Looper of the thread that builds the fragment. That lets
     * the Alipay result computed on payV2's worker thread come back to it for toasts and reloads.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that PayTask.payV2 returned, cast without a check.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        UIHelper.ToastMessage(getActivity(), "支付成功");
                        // On success, the share tip uses sn and flag from the row clicked before
                        // paying. The list reloads from page 0 so the paid order shows its new
                        // status.
                        initShareTip(sn, flag);
                        PAGENUMBER = 0;
                        initAllList();
                    } else {
                        Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public boolean showToolBar() {
        return true;
    }

    @Override
    protected void initToolBar(View view) {
        super.initToolBar(view);
        iv_rightTitle.setVisibility(View.VISIBLE);
        iv_rightTitle.setImageResource(R.mipmap.def_more);
        // throttleFirst drops further taps for two seconds after one is handled, so quick double
        // taps open at most one dialog. A user who is not logged in is sent to login instead.
        RxView.clicks(iv_rightTitle).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (App.getInstance().isLogin()) {
                    shareDialogFragment = DeftOfHandShareDialogFragment.newInstance(getActivity(), "1");
                    shareDialogFragment.show(getFragmentManager(), "BottomDialogFragment");
                } else {
                    LoginUtils.Login(getActivity());
                }
            }
        });
        
        tv_title.setText(R.string.deft_order);
        tv_title.setTextSize(17);
        tv_title.setTextColor(getResources().getColor(R.color.color_494949));
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        toolbar.setNavigationIcon(R.mipmap.backbutton);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    private IWXAPI api;
    private boolean isInstalled;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (newInstance("", "" ) != null) {
            // Each time the fragment becomes visible again, the list is reloaded from page 0.
            if (!hidden) {
                PAGENUMBER = 0;
                initAllList();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = getArguments().getString("type", "");
        orderSn = getArguments().getString("sn", "");

        api = WXAPIFactory.createWXAPI(getActivity(), null);
        // Checked once at creation. deftOfHandPayment reads this flag before starting a WeChat
        // payment.
        isInstalled = api.isWXAppInstalled() && api.isWXAppSupportAPI();
        allListPresenter = new DeftOfHandAllListPresenterImpl(this);
        paymentPresenter = new DeftOfHandPaymentPresenterImpl(this);
        deletePresenter = new DeftOfHandOrderDeletePresenterImpl(this);
        // Reacts to app-wide notices on the main thread. One notice type marks the clicked row as
        // shared. Another shows the share tip and reloads the list, and a third only reloads it.
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {

                        if (notice.type == ConstanceValue.MSG_REFRESH_DEFT_OF_HAND_ORDER){
                            // Marks the row at pos, the last one clicked, locally without
                            // re-fetching, so that row opens its detail screen instead of the
                            // share dialog next time.
                            adapter.getData().get(pos).isShare = 1;
                            adapter.notifyItemChanged(pos);
                        }else if (notice.type == ConstanceValue.MSG_WECHAT_NOTICE){
                            initShareTip(sn, flag);
                            PAGENUMBER = 0;
                            initAllList();
                        }else if (notice.type == ConstanceValue.MSG_WECHAT_REFRESH_NOTICE){
                            PAGENUMBER = 0;
                            initAllList();
                        }
                    }
                }));

        // Type "2" opens the share tip with flag 0 and type "3" with flag 1. Any other value shows
        // nothing.
        if (type.equals("2")){
            initShareTip(orderSn, 0);
        }else if (type.equals("3")){
            initShareTip(orderSn, 1);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // 初始化Adapter
    private void initAdapter() {
        
        // mDatas starts empty and is handed to the adapter. deftOfHandAllList may later swap it
        // for a reply's content list.
        mDatas = new ArrayList<>();
        adapter = new DeftOfHandKillAdapter(mDatas);
        
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // These fields are stored before dispatching because later callbacks read them
                // instead of the row: the payment reply uses payMethod, the delete replies use
                // pos, and the share tip uses sn and flag.
                pos = position;
                final CustomerSeckillAllPageDtoOut model = (CustomerSeckillAllPageDtoOut) adapter.getData().get(position);
                flag = model.type;
                payMethod = model.payMethod;
                sn = String.valueOf(model.sn);
                
                AppConfig.getAppConfig(getActivity()).set(AppConfig.CONF_DEFT_OF_HAND_ORDERID, String.valueOf(flag));
                AppConfig.getAppConfig(getActivity()).set(AppConfig.CONF_DEFT_OF_HAND_ORDERID, String.valueOf(sn));
                
                // For type 0: status 1 pays, and 2, 3, 6 and 7 ask before a credit-order delete.
                // Status 4 shares or opens details, 5 opens assessment with exchangeSn, and 8 and
                // 9 open details. Other statuses do nothing.
                if (model.type == 0){

                    if (model.orderStatus == 1){
                        initPayment(model.payNumber, model.type);
                    }else if (model.orderStatus == 2 || model.orderStatus == 3 || model.orderStatus == 6 || model.orderStatus == 7){
                        DialogUtils.showDeleteAlertDialog(getActivity(), "删除订单", "是否确定删除订单，删除后在拼手快不能再查看该订单", new RespCallback() {
                            @Override
                            public void onFinished(Object obj) {
                                initCreditOrderDelete(model.id);
                            }
                        });
                    }else if (model.orderStatus == 4){
                        // A null isShare is handled like 0, so the share dialog opens. An isShare
                        // other than 0 or 1 does nothing.
                        if (model.isShare != null){
                            if (model.isShare == 0){
                                shareDialogFragment = DeftOfHandShareDialogFragment.newInstance(getActivity(), "2", sn, flag);
                                shareDialogFragment.show(getFragmentManager(), "BottomDialogFragment");
                            }else if (model.isShare == 1){
                                Custom4BoonOderDetailsActivity.actionStart(getActivity(), String.valueOf(model.id));
                            }
                        }else {
                            shareDialogFragment = DeftOfHandShareDialogFragment.newInstance(getActivity(), "2", sn, flag);
                            shareDialogFragment.show(getFragmentManager(), "BottomDialogFragment");
                        }
                    }else if (model.orderStatus == 5){
                        Custom4GoAssessActivity.actionStart(getActivity(), model.exchangeSn);
                    }else if (model.orderStatus == 8 || model.orderStatus == 9){
                        Custom4BoonOderDetailsActivity.actionStart(getActivity(), String.valueOf(model.id));
                    }
                }else if (model.type == 1){
                    if (model.orderStatus == 1){
                        initPayment(model.payNumber, model.type);
                    }else if (model.orderStatus == 2){
                        if (model.isShare != null){
                            if (model.isShare == 0){
                                shareDialogFragment = DeftOfHandShareDialogFragment.newInstance(getActivity(), "2", sn, flag);
                                shareDialogFragment.show(getFragmentManager(), "BottomDialogFragment");
                            }else if (model.isShare == 1){
                                Custom4MailOrderInformationActivity.actionStart(getActivity(), model.id);
                            }
                        }else {
                            shareDialogFragment = DeftOfHandShareDialogFragment.newInstance(getActivity(), "2", sn, flag);
                            shareDialogFragment.show(getFragmentManager(), "BottomDialogFragment");
                        }
                    }else if (model.orderStatus == 3){
                        Custom4MailOrderInformationActivity.actionStart(getActivity(), model.id);
                    }else if (model.orderStatus == 4){
                        Custom4CommentMailActivity.actionStart(getActivity(), model.sn);
                    }else if (model.orderStatus == 5 || model.orderStatus == 6){
                        DialogUtils.showDeleteAlertDialog(getActivity(), "删除订单", "是否确定删除订单，删除后在拼手快不能再查看该订单", new RespCallback() {
                            @Override
                            public void onFinished(Object obj) {
                                initMailOrderDelete(model.id);
                            }
                        });
                    
                    }
                }

            }
        });
        
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes the reply replace the list. The spinner is stopped right
                // after the request is sent, without waiting for the reply.
                PAGENUMBER = 0;
                initAllList();
                smartRefreshLayout.finishRefresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // PAGENUMBER already points past the last page added, so this asks for the next
                // one.
                initAllList();
                smartRefreshLayout.finishLoadMore();
            }
        });

        // The adapter shows this view whenever its data is empty, for example after an empty
        // page-0 reply sets an empty list.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.default_empty_page4, null);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_ececec));
        ImageView iv_default = (ImageView) emptyView.findViewById(R.id.iv_default);
        iv_default.setImageResource(R.mipmap.icon_spell_fast_empty);
        TextView tv_tip= (TextView) emptyView.findViewById(R.id.tv_tip);
        tv_tip.setText("您还没有相关的订单");
        tv_tip.setTextSize(12);
        tv_tip.setTextColor(getResources().getColor(R.color.color_999999));
        adapter.setEmptyView(emptyView);
    }

    /**
     * Sends the current PAGENUMBER and PAGESIZE, and the result comes back through
     * deftOfHandAllList. An AppException is only printed, so the list stays as it was.
     */
    private void initAllList() {
        PageDtoIn pageDtoIn = new PageDtoIn();
        pageDtoIn.setPageNumber(PAGENUMBER);
        pageDtoIn.setPageSize(PAGESIZE);
        try {
            allListPresenter.deftOfHandAllList(pageDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    //拼手快立即支付
    private void initPayment(String sn, int type) {
        CreditOrderUpPaymentDtoIn creditOrderUpPaymentDtoIn = new CreditOrderUpPaymentDtoIn();
        creditOrderUpPaymentDtoIn.type = type;
        creditOrderUpPaymentDtoIn.sn = sn ;
        try {
            paymentPresenter.deftOfHandPayment(creditOrderUpPaymentDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Credit-order and mail-order deletes go to different presenter calls. Both replies remove the
     * row at pos.
     */
    private void initCreditOrderDelete(Long id) {
        CreditOrderDeleteDtoIn creditOrderDeleteDtoIn = new CreditOrderDeleteDtoIn();
        creditOrderDeleteDtoIn.id = id;
        try {
            deletePresenter.creditOrderDelete(creditOrderDeleteDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void initMailOrderDelete(Long id) {
        CreditOrderExpressDeleteDtoIn creditOrderExpressDeleteDtoIn = new CreditOrderExpressDeleteDtoIn();
        creditOrderExpressDeleteDtoIn.id = id;
        try {
            deletePresenter.mailOrderDelete(creditOrderExpressDeleteDtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
        
    }

    @Override
    public void deftOfHandAllList(PageDtoOut<CustomerSeckillAllPageDtoOut> dtoOut) {
        // Merges one page into the list. With 20-row pages, a page-0 reply of 20 rows clears the
        // old data and sets those 20, leaving mCurrentCounter at 20 and PAGENUMBER at 1. A
        // following reply of 5 rows is appended, giving 25 and 2.
        TOTALPAGES = dtoOut.getTotalPages();
        TOTALEMENTS = dtoOut.getTotalElements();
        if (dtoOut != null && dtoOut.getContent().size() > 0) {
            if (PAGENUMBER == 0) {
                if (mDatas != null)
                    mDatas.clear();
                if (adapter.getData().size() > 0){
                    adapter.getData().clear();
                }
            }
            // On page 0, mDatas was just cleared, so page 0 always takes the replace branch and
            // later pages append.
            if (mDatas.size() > 0) {
                adapter.addData(dtoOut.getContent());
                mCurrentCounter = adapter.getData().size();
                smartRefreshLayout.finishLoadMore();

                PAGENUMBER ++;
            } else {
                mDatas = dtoOut.getContent();
                adapter.setNewData(mDatas);
                mCurrentCounter = adapter.getData().size();
                smartRefreshLayout.finishLoadMore();

                PAGENUMBER ++;
            }
        } else {
            // An empty reply stops the spinners and leaves PAGENUMBER as it is. An empty page 0
            // also drops the old rows, so the adapter shows its empty view.
            if (PAGENUMBER == 0) {
                mDatas = new ArrayList<>();
                adapter.setNewData(mDatas);
            }
            smartRefreshLayout.finishRefresh(true);
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Called through the view interface and reloads from page 0.
     */
    @Override
    public void onRefresh() {
        PAGENUMBER = 0;
        initAllList();
    }
    
    /**
     * The type of the last clicked row. With sn below, it is passed to the share dialog after a
     * payment or WeChat notice.
     */
    private int flag;
    
    private String sn;
    
    @Override
    public void deftOfHandPayment(CreditOrderUpSaveDtoOut dtoOut) {

        // payMethod 1 uses the WeChat data in the reply, but only if WeChat was found installed
        // and supported in onCreate. payMethod 2 hands the reply's form string to Alipay. Any
        // other value does nothing.
        if (payMethod == 1){
            if (isInstalled){
                goToWeChatPay(dtoOut.creditOrderWxDtoOut);
            }else {
                UIHelper.ToastMessage(getActivity(), "您还没有安装微信，请先安装微信再进行支付");
            }
        }else if (payMethod == 2){
            String sign = dtoOut.form;
            payV2(sign);
        }
    }

    @Override
    public void creditOrderDelete(BaseDtoOut baseDtoOut) {
        // Removes the last clicked row instead of searching for the deleted id.
        adapter.remove(pos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void mailOrderDelete(BaseDtoOut baseDtoOut) {
        adapter.remove(pos);
        adapter.notifyDataSetChanged();
        
    }

    /**
     * PayTask.payV2 blocks while the Alipay flow runs, so it runs on a new thread. Its result map
     * is logged and then posted to mHandler under SDK_PAY_FLAG.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server-signed fields one-to-one into a PayReq. The app id is registered with the
     * API object before sendReq hands the request to WeChat.
     */
    private void goToWeChatPay(CreditOrderWxDtoOut dtoOut) {

        String appId =  dtoOut.appid;

        String partnerId = dtoOut.partnerid;
        String prepayId = dtoOut.prepayid;
        String nonceStr = dtoOut.noncestr;
        String timeStamp = dtoOut.timestamp;

        String sign = dtoOut.sign;
        String packageValue = dtoOut.packageExt;

        api.registerApp(appId);

        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.timeStamp = timeStamp;
        request.nonceStr = nonceStr;

        request.sign = sign;
        request.packageValue = packageValue;

        api.sendReq(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so they do not outlive the view.
        ButterKnife.unbind(this);
    }

    /**
     * The click listener captures the sn and flag parameters, not the fields of the same names.
     * Confirming opens the share dialog in mode "2" and closes the tip, while cancelling only
     * closes it.
     */
    private void initShareTip(String sn, int flag){
        shareTipDialogFragment = DeftOfHandShareTipDialogFragment.newInstance();

        shareTipDialogFragment.setOnClick(new DeftOfHandShareTipDialogFragment.onClick() {
            @Override
            public void onClick() {
                shareDialogFragment = DeftOfHandShareDialogFragment.newInstance(getActivity(), "2", sn, flag);
                shareDialogFragment.show(getFragmentManager(), "BottomDialogFragment");
                shareTipDialogFragment.dismiss();
            }

            @Override
            public void onCancel() {
                shareTipDialogFragment.dismiss();
            }
        });

        shareTipDialogFragment.show(getFragmentManager(), "BottomDialogFragment");
    }

    @Override
    public void onDestroy() {
        // Each presenter is released here if onCreate built it.
        super.onDestroy();
        if (allListPresenter != null)
            allListPresenter.onDestroy();
        if (paymentPresenter != null)
            paymentPresenter.onDestroy();
        if (deletePresenter != null)
            deletePresenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("DeftOfHandKillFragament2");
        // A new InltialzationInformationDo is built on every resume with
        // setFragmentPropelling(true).
        InltialzationInformationDo deftOfHandKillFragament2 = new InltialzationInformationDo(this);
        deftOfHandKillFragament2.setFragmentPropelling(true);

    }
}
