/*
 * Shows one tab of the user's mail-order list, filtered by the orderState argument, with
 * pull-to-refresh and paged load-more driven by the base fragment's PAGENUMBER, PAGESIZE,
 * TOTALELEMENTS and mCurrentCounter. Requests go through Custom4MailOrderListPresenter, and its
 * replies arrive in the view callbacks, which replace or extend orderData and notify the adapter.
 * Row buttons act by order status, and several successful actions post a MSG_MAIL_ORDER_REFRESH
 * notice that this fragment answers by reloading page 0. An empty list swaps in a
 * recommended-product list. Alipay and WeChat payment starts and a one-off coupon popup are
 * handled here as well.
 */
package com.zalmevik.consumer.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.presenter.Active718CouponsPesenter;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4MailOrderListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active718CouponsPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4EveryBodyChangePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4MailOrderListPresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive718CouponsView;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChandeView;
import com.zalmevik.consumer.mvp.view.ICustom4MailOrderListView;
import com.zalmevik.consumer.ui.activity.Active2MyGiftTicketActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonHome2IntegralGetGiftActivity;
import com.zalmevik.consumer.ui.activity.Custom4CommentMailActivity;
import com.zalmevik.consumer.ui.activity.Custom4MailOrderInformationActivity;
import com.zalmevik.consumer.ui.activity.Custom4PaySuccessActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.DefWebActivity;
import com.zalmevik.consumer.ui.activity_v1._718_smash_golden_eggs.SmashGoldenEggMainActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopMallDaiZhiFuActivity;
import com.zalmevik.consumer.ui.adapter.BoonHomePager2Adapter;
import com.zalmevik.consumer.ui.adapter.Custom4MailOrderAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.payabout.alipay.PayResult;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.toolsutils.ToolsUtils;
import com.zalmevik.consumer.widget.Active718CouponsPopupWindow;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoIn;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoOut;
import com.talvodor.pmall.dto.CreditOrderExpressConfirmedDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressPageDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressPageDtoOut;
import com.talvodor.pmall.dto.CreditOrderExpressUnifiedParameterDtoOut;
import com.talvodor.pmall.dto.CreditOrderWxDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class Custom4MailOrderListFragment extends BaseSwipeToLayoutNewFragmentArticle
        implements ICustom4MailOrderListView, ICustom4EveryBodyChandeView, IActive718CouponsView, BaseQuickAdapter.OnItemClickListener {
    private Custom4MailOrderAdapter adapter;
    /**
     * init overwrites this default with the orderState argument. postOrderList maps the four
     * labels listed at the tv_1 switch to statuses 1 to 4. Any other label, such as 全部, leaves
     * orderStatus unset.
     */
    private String orderState = "全部";
    /**
     * The adapter is built with this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<CreditOrderExpressPageDtoOut> orderData = new ArrayList<>();
    private Custom4MailOrderListPresenter presenter;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Empty until mailOrderOut stores the service number. The first tap on a status-2 order
     * therefore asks the presenter, and later taps dial directly.
     */
    private String kfPhone = "";
    /**
     * Parsed from the orderConfig JSON argument and handed to the order adapter.
     */
    private CreditOrderExpressUnifiedParameterDtoOut orderConfigData;
    private IWXAPI api;//微信支付API
    /**
     * Set in mailOrderPayment and read when the Alipay result arrives, to open the success screen
     * for that order.
     */
    private String orderId = "";//商品订单号
    //加载
    @Bind(R.id.ivArrow)
    ImageView ivArrow;
    @Bind(R.id.ivSuccess)
    ImageView ivSuccess;
    @Bind(R.id.ivImage)
    ImageView ivImage;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.tvRefresh)
    TextView tvRefresh;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.mainLayout)
    LinearLayout mainLayout;
    /**
     * Recommended products shown in rvList when the order list is empty. getEveryBodyChange
     * replaces the reference, and onItemClick indexes into it.
     */
    private List<ClientCrowdCreditProductListDtoOut> mDatas = new ArrayList<>();
    private Custom4EveryBodyChangePresenter changePresenter;
    private BoonHomePager2Adapter changeAdapter;
    /**
     * itemsOnClicks reads jump from this field, so the popup must only exist after
     * active718Coupons has stored a response.
     */
    private CreditOrderCouponsDtoOut advInfo;
    private Active718CouponsPesenter couponsPresenter;
    private String coupons;
    private Active718CouponsPopupWindow popupWindow;
    private boolean isInstalled;

    @Override
    protected int getLayoutId() {
        return R.layout.custom4_order_all;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * init must run before set, because set uses the adapter and presenters that init creates. A
     * non-empty CONF_PAYMENT_SN is consumed once: the coupon request is sent, then the key is
     * removed.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        set();
        if (!TextUtils.isEmpty(AppConfig.getAppConfig(getActivity()).get(AppConfig.CONF_PAYMENT_SN))) {
            CreditOrderCouponsDtoIn dtoIn = new CreditOrderCouponsDtoIn();
            dtoIn.sn = AppConfig.getAppConfig(getActivity()).get(AppConfig.CONF_PAYMENT_SN);
            try {
                couponsPresenter.active718Coupons(dtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
            // The key is removed even when the request threw, so a failed request is not retried
            // on the next creation.
            AppConfig.getAppConfig(getActivity()).remove(AppConfig.CONF_PAYMENT_SN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is assigned only in init, so the check covers destruction before
        // onActivityCreated has run.
        if (presenter != null)
            presenter.onDestroy();
    }

    /**
     * Created with the no-argument constructor, so it handles messages on the thread that builds
     * the fragment. payV2 posts the Alipay result here as what 1 from its worker thread, and the
     * toasts and navigation below run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT)
                                .show();
                        //广播通知首页
                        Notice notice = new Notice();
                        // The refresh notice reloads the list before the success screen opens with
                        // the orderId kept by mailOrderPayment.
                        notice.type = ConstanceValue.MSG_MAIL_ORDER_REFRESH;
                        sendRx(notice);
                        Custom4PaySuccessActivity.actionStart(getActivity(), orderId, "1");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
                default:
                    break;
            }
        };
    };
    /**
     * Click handler passed into the coupon popup. The close button dismisses it. The coupon image
     * opens the gift-ticket screen for jump 0 or the egg screen for jump 1, and any other jump
     * value only dismisses.
     */
    private View.OnClickListener itemsOnClicks = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_close:
                    popupWindow.dismiss();
                    break;
                case R.id.iv_coupons:
                    if (advInfo.jump == 0) {
                        Active2MyGiftTicketActivity.actionStart(getActivity());
                    } else if (advInfo.jump == 1) {
                        SmashGoldenEggMainActivity.actionStart(getActivity());
                    }
                    popupWindow.dismiss();
                default:
                    break;
            }
        }
    };

    /**
     * Requires arguments with a non-null orderState, since set and postOrderList call equals on
     * it.
     */
    private void init() {
        Bundle bundle = getArguments();
        orderState = bundle.getString("orderState");
        orderConfigData = new Gson().fromJson(bundle.getString("orderConfig"),
                CreditOrderExpressUnifiedParameterDtoOut.class);
        //微信sdk
        api = WXAPIFactory.createWXAPI(getActivity(), null);
        isInstalled = api.isWXAppSupportAPI() && api.isWXAppSupportAPI();
        initTarget(new LinearLayoutManager(getActivity()), true);
        presenter = new Custom4MailOrderListPresenterImpl(this);
        couponsPresenter = new Active718CouponsPresenterImpl(this);
        // Shares orderData with this fragment, so updates made by getMailOrderList show after
        // notifyDataSetChanged.
        adapter = new Custom4MailOrderAdapter(R.layout.item_custom4_mail_order, orderData, orderConfigData);
    }

    private void set() {
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        mRecyclerView.setAdapter(adapter);
        // This fragment is the load-more listener, so onLoadMoreRequested below drives paging.
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_main_parent:
                        // Tapping the row body opens the order details for that order's id.
                        Custom4MailOrderInformationActivity.actionStart(getActivity(), orderData.get(position).id);
                        break;
                    case R.id.tv_1:
                        //1待支付，2待发货，3待收货，4待评价
                        switch (orderData.get(position).orderStatus) {
                            case 1:
                                ShopMallDaiZhiFuActivity.actionStart(getActivity(), orderData.get(position).id,1);
                                break;
                            case 2:
                                // With no cached number, the presenter is asked first, and
                                // mailOrderOut dials once the reply comes.
                                if (kfPhone.equals("")) {
                                    postOrderOut();
                                } else {
                                    ToolsUtils.callPhoneView(getActivity(), kfPhone);
                                }
                                break;
                            case 3:
                                // Opens a parcel-tracking web page with the order's trackingNo
                                // appended as the postid query value.
                                DefWebActivity.actionStart(getActivity(), "https://m.kuaidi100.com/index_all.html?postid=" + orderData.get(position).trackingNo);
                                break;
                            case 4:
                                Custom4CommentMailActivity.actionStart(getActivity(), orderData.get(position).sn);
                                break;
                            // Statuses 5 and 6 share the delete path, which runs only after the
                            // user confirms the dialog.
                            case 5:
                            case 6:
                                DialogUtils.showDeleteAlertDialog(getActivity(), "删除订单", "是否删除订单", new RespCallback() {
                                    @Override
                                    public void onFinished(Object resp) {
                                        postOrderDelete(orderData.get(position).id);
                                    }
                                });
                                break;
                        }
                        break;
                    case R.id.tv_2:
                        // tv_2 acts only for status 3, where it confirms receipt after a dialog.
                        // Other statuses ignore the tap.
                        if (orderData.get(position).orderStatus == 3) {
                            DialogUtils.showDialogCancelOrSubmit(getActivity(), "提示", "是否确认收货", "取消",
                                    "确认", new RespCallback() {
                                        @Override
                                        public void onFinished(Object response) {
                                            postOrderRec(orderData.get(position).id);
                                        }
                                    });
                        }
                        break;
                }
            }
        });
//            监听订单变动广播
        _subscriptions.add(toObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if (notice.type == ConstanceValue.MSG_MAIL_ORDER_REFRESH) {
                            PAGENUMBER = 0;
                            postOrderList();
                        }
                    }
                }));
        // Only the 全部 tab calls setFromAll on the adapter.
        if (orderState.equals("全部")) {
            adapter.setFromAll();
        }
    }

    /**
     * Builds the request from the shared PAGENUMBER, so callers set it first: 0 for refresh, and
     * an incremented value for load-more. For example, the 待收货 tab on its second page sends
     * pageNumber 1 with orderStatus 3.
     */
    private void postOrderList() {
        try {
            CreditOrderExpressPageDtoIn dtoIn = new CreditOrderExpressPageDtoIn();
            dtoIn.setPageNumber(PAGENUMBER);
            dtoIn.setPageSize(PAGESIZE);
            dtoIn.personId = App.getInstance().getLoginUid();
            if (orderState.equals("待支付")) {
                dtoIn.orderStatus = 1;
            }
            if (orderState.equals("待发货")) {
                dtoIn.orderStatus = 2;
            }
            if (orderState.equals("待收货")) {
                dtoIn.orderStatus = 3;
            }
            if (orderState.equals("待评价")) {
                dtoIn.orderStatus = 4;
            }
            // The reply arrives in getMailOrderList. A thrown AppException is only printed, so the
            // refresh or load-more indicator is left as it was.
            presenter.getMailOrderList(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    //postOrderOut客服电话
    private void postOrderOut() {
        try {
            presenter.mailOut();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success, mailOrderDelete posts the refresh notice that reloads page 0.
     */
    private void postOrderDelete(long id) {
        try {
            CreditOrderExpressDeleteDtoIn dtoIn = new CreditOrderExpressDeleteDtoIn();
            dtoIn.id = id;
            presenter.mailDelete(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success, mailOrderRec shows a toast and posts the refresh notice.
     */
    private void postOrderRec(long id) {
        try {
            CreditOrderExpressConfirmedDtoIn dtoIn = new CreditOrderExpressConfirmedDtoIn();
            dtoIn.id = id;
            presenter.mailRec(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void refreshRequest() {
        PAGENUMBER = 0;
        postOrderList();
    }

    /**
     * Waits one second, then stops load-more once mCurrentCounter has reached TOTALELEMENTS;
     * otherwise it fetches the next page. For example, with 25 orders and 20 loaded, page 1 is
     * requested. The reply brings mCurrentCounter to 25, so the next call ends loading. Without
     * network, PAGENUMBER is not advanced, so a retry asks for the same page.
     */
    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    adapter.loadMoreEnd();
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        PAGENUMBER++;
                        postOrderList();
                    } else {
                        UIHelper.ToastMessage(getActivity(), R.string.network_not_connected);
                        adapter.loadMoreFail();
                    }
                }
            }
        }, 1000);
    }

    /**
     * Page 0 replaces orderData and later pages append to it. mCurrentCounter is set to the total
     * loaded for onLoadMoreRequested to compare against TOTALELEMENTS.
     */
    @Override
    public void getMailOrderList(PageDtoOut<CreditOrderExpressPageDtoOut> dtoOut) {
//        初次加载前需要置空数据
        swipeToLoadLayout.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
        adapter.loadMoreComplete();
        mSwipeToLoadLayout.setRefreshing(false);
        TOTALPAGES = dtoOut.getTotalPages();
        TOTALELEMENTS = dtoOut.getTotalElements();
        if (PAGENUMBER == 0) {
            orderData.clear();
        }
        orderData.addAll(dtoOut.getContent());
        mCurrentCounter = orderData.size();
        adapter.notifyDataSetChanged();
        // Applies whenever orderData is empty after the merge, including a page 0 with no content.
        // initRecycleView must come first because it creates changePresenter, which the request
        // below uses.
        if (orderData.size() == 0) {
            swipeToLoadLayout.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            initRecycleView();
            // Sent with a freshly constructed request and no fields set. The products come back in
            // getEveryBodyChange.
            ClientCrowdCreditProductListDtoIn clientCrowdCreditProductListDtoIn = new ClientCrowdCreditProductListDtoIn();
            try {
                changePresenter.getCustom4EveryBodyChange(clientCrowdCreditProductListDtoIn);
            } catch (AppException e) {
                e.printStackTrace();
            }
            mSwipeToLoadLayout.setRefreshing(false);
            mNoData = true;
        }
    }

    @Override
    public void ErrorHandling() {

    }

    /**
     * The notice reaches the subscription in set, which reloads page 0 so the deleted order drops
     * out.
     */
    @Override
    public void mailOrderDelete(BaseDtoOut out) {
        Toast.makeText(getActivity(), "订单删除成功~", Toast.LENGTH_SHORT).show();
        //广播通知
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_MAIL_ORDER_REFRESH;
        sendRx(notice);
    }

    @Override
    public void mailOrderCancel(BaseDtoOut out) {

    }

    /**
     * Chooses the payment path. A non-empty form goes to Alipay; otherwise WeChat parameters go to
     * WeChat. If neither is present, the fragment refreshes and opens the success screen at once.
     * The order id is also stored under CONF_MAILORDERID in AppConfig.
     */
    @Override
    public void mailOrderPayment(CreditExpressOrderSaveDtoOut creditExpressOrderSaveDtoOut) {
        if (creditExpressOrderSaveDtoOut != null) {
            orderId = String.valueOf(creditExpressOrderSaveDtoOut.id);
            AppConfig.getAppConfig(getActivity()).set(AppConfig.CONF_MAILORDERID, orderId);
            if (!TextUtils.isEmpty(creditExpressOrderSaveDtoOut.form)) {
                payV2(creditExpressOrderSaveDtoOut.form);
            } else {
                if (creditExpressOrderSaveDtoOut.creditOrderWxDtoOut != null) {
                    goToWeChatPay(creditExpressOrderSaveDtoOut.creditOrderWxDtoOut);
                } else {
                    //广播通知首页
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.MSG_MAIL_ORDER_REFRESH;
                    sendRx(notice);
                    Custom4PaySuccessActivity.actionStart(getActivity(), orderId, "1");
                }
            }
        }
    }

    /**
     * Shows the server's message, and the list is refreshed only after the user acknowledges it.
     */
    @Override
    public void mailOrderSoldOut(String message) {
        DialogUtils.showAlertDialogIKonw(getActivity(), null, message, new RespCallback() {
            @Override
            public void onFinished(Object resp) {
                //广播通知成功
                Notice notice = new Notice();
                notice.type = ConstanceValue.MSG_MAIL_ORDER_REFRESH;
                sendRx(notice);
            }
        });
    }

    @Override
    public void mailOrderRec(BaseDtoOut baseDtoOut) {
        Toast.makeText(getContext(), "确认收货成功", Toast.LENGTH_SHORT).show();
        //广播通知成功
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_MAIL_ORDER_REFRESH;
        sendRx(notice);
    }

    /**
     * Caching the number means later status-2 taps dial directly instead of asking the presenter
     * again.
     */
    @Override
    public void mailOrderOut(CreditOrderExpressUnifiedParameterDtoOut out) {
        kfPhone = out.phone;
        ToolsUtils.callPhoneView(getActivity(), kfPhone);
    }

    //  初始化apdter
    private void initRecycleView() {
        changePresenter = new Custom4EveryBodyChangePresenterImpl(this);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        changeAdapter = new BoonHomePager2Adapter(R.layout.item_boon_homepage_list, mDatas);
        changeAdapter.openLoadAnimation();
        changeAdapter.setAutoLoadMoreSize(3);
        rvList.setAdapter(changeAdapter);
        changeAdapter.setOnItemClickListener(this);
    }

    /**
     * Clearing the headers first keeps repeated calls at exactly two headers: the order-list
     * header and the see-more row.
     */
    @Override
    public void getEveryBodyChange(List<ClientCrowdCreditProductListDtoOut> dtoOutList) {
        mDatas = dtoOutList;
        changeAdapter.removeAllHeaderView();
        View view = View.inflate(getActivity(), R.layout.header_order_list, null);
        changeAdapter.addHeaderView(view);
        View mView = View.inflate(getActivity(), R.layout.item_everyone_change_view, null);
        LinearLayout ll_see_more = (LinearLayout) mView.findViewById(R.id.ll_see_more);
        ll_see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Custom4BoonHome2IntegralGetGiftActivity.actionStart(getActivity(), "0x11");
            }
        });
        changeAdapter.addHeaderView(mView);
        changeAdapter.setNewData(dtoOutList);
    }

    /**
     * Registered only on changeAdapter, so position indexes the recommended products in mDatas,
     * not orders.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Custom4boonDetailsActivity.actionStart(getActivity(), String.valueOf(mDatas.get(position).id));
    }

    /**
     * PayTask.payV2 is synchronous, so it runs on a new thread, and the result map reaches
     * mHandler as what 1. If it throws, the exception is only printed, no message is sent, and no
     * toast appears.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //微信支付
    private void goToWeChatPay(CreditOrderWxDtoOut creditOrderWxDtoOut) {
        api.registerApp(creditOrderWxDtoOut.appid);
        PayReq request = new PayReq();
        request.appId = creditOrderWxDtoOut.appid;
        request.partnerId = creditOrderWxDtoOut.partnerid;
        request.prepayId = creditOrderWxDtoOut.prepayid;
        request.nonceStr = creditOrderWxDtoOut.noncestr;
        request.sign = creditOrderWxDtoOut.sign;
        request.packageValue = creditOrderWxDtoOut.packageExt;
        request.timeStamp = creditOrderWxDtoOut.timestamp;
        api.sendReq(request);
    }

    /**
     * Anchors the popup to the activity's mainLayout, at the top and centred horizontally, showing
     * the coupon image stored in coupons.
     */
    private void showPopupWindow() {
        popupWindow = new Active718CouponsPopupWindow(getActivity(), coupons, itemsOnClicks);
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.mainLayout),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The response is always kept in advInfo, but the popup appears only when flag is 1, using the
     * response image.
     */
    @Override
    public void active718Coupons(CreditOrderCouponsDtoOut baseDtoOut) {
        advInfo = baseDtoOut;
        if (advInfo.flag == 1) {
            coupons = advInfo.image;
            showPopupWindow();
        }
    }
}
