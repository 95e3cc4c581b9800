/*
 * Shows one tab of the logged-in user's order list, filtered by an order status taken from the
 * fragment arguments, in a paged swipe-to-load list. When a page comes back empty, it switches to
 * a second list of recommended products. Each order row offers actions that depend on its status:
 * show a redemption QR code, cancel, delete, pay, review, call support or open details. Each
 * action goes through its own presenter, whose view callbacks land back here and mostly reload the
 * list through lazyLoad. Alipay results come back from a worker thread through mHandler, and
 * WeChat payments are sent through the WeChat open SDK.
 */
package com.zalmevik.consumer.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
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
import com.zalmevik.consumer.mvp.presenter.Custom4BoonCreateOrderPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4BoonOrderListPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4CancelOrderPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4DeleteOrderPresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4ErWeiCodePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4EveryBodyChangePresenter;
import com.zalmevik.consumer.mvp.presenter.Custom4GoPayPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Active718CouponsPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4BoonOrderListPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4CancelOrderPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4DeleteOrderPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4ErWeiPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4EveryBodyChangePresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4GoPayPresenterImpl;
import com.zalmevik.consumer.mvp.view.IActive718CouponsView;
import com.zalmevik.consumer.mvp.view.ICustom4BoonOrderListView;
import com.zalmevik.consumer.mvp.view.ICustom4CancelOrderView;
import com.zalmevik.consumer.mvp.view.ICustom4DeletOrderView;
import com.zalmevik.consumer.mvp.view.ICustom4EveryBodyChandeView;
import com.zalmevik.consumer.mvp.view.ICustom4GoPayView;
import com.zalmevik.consumer.mvp.view.IGetCustom4ErWeiCodeView;
import com.zalmevik.consumer.ui.activity.Active2MyGiftTicketActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonHome2IntegralGetGiftActivity;
import com.zalmevik.consumer.ui.activity.Custom4BoonOderDetailsActivity;
import com.zalmevik.consumer.ui.activity.Custom4GoAssessActivity;
import com.zalmevik.consumer.ui.activity.Custom4PaySuccessActivity;
import com.zalmevik.consumer.ui.activity.Custom4boonDetailsActivity;
import com.zalmevik.consumer.ui.activity.StoreList1Activity;
import com.zalmevik.consumer.ui.activity_v1._718_smash_golden_eggs.SmashGoldenEggMainActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopMallDaiZhiFuActivity;
import com.zalmevik.consumer.ui.adapter.BoonHomePager2Adapter;
import com.zalmevik.consumer.ui.adapter.BoonOrderAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.payabout.alipay.PayResult;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.mfutils.toolsutils.ToolsUtils;
import com.zalmevik.consumer.widget.Active718CouponsPopupWindow;
import com.zalmevik.consumer.widget.BaseQRCodeWindow;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoIn;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.CreditOrderCancellRefundDtoIn;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoIn;
import com.talvodor.pmall.dto.CreditOrderCouponsDtoOut;
import com.talvodor.pmall.dto.CreditOrderDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderGenerateQRCodeDtoIn;
import com.talvodor.pmall.dto.CreditOrderGenerateQRCodeDtoOut;
import com.talvodor.pmall.dto.CreditOrderPageDtoIn;
import com.talvodor.pmall.dto.CreditOrderPageDtoOut;
import com.talvodor.pmall.dto.CreditOrderSaveDtoOut;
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

public class Custom4OrderFragment extends BaseSwipeToLayoutNewFragmentArticle implements ICustom4BoonOrderListView, ICustom4GoPayView,
        ICustom4EveryBodyChandeView, IGetCustom4ErWeiCodeView, ICustom4CancelOrderView, ICustom4DeletOrderView,
        IActive718CouponsView, BaseQuickAdapter.OnItemClickListener {

    /**
     * The generated view binder fills these fields in onCreateView and sets them to null in
     * onDestroyView, so presenter callbacks that arrive late check them for null before touching
     * any view.
     */
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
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
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * 支付宝支付
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler is bound to the Looper of the thread that constructs the fragment,
     * so handleMessage runs there. payV2's worker thread posts the Alipay result here so that the
     * toasts, the reload and the navigation all run on that thread instead.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 in payV2; only SDK_PAY_FLAG
                    // messages are sent, and they always carry that map.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                        // The reload only happens if lazyLoad's guards pass. orderId was set by
                        // getCustom4GoPay before the payment started.
                        lazyLoad();
                        Custom4PaySuccessActivity.actionStart(getActivity(),
                                orderId);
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
    /**
     * Adapter for the recommended-products list on rvList; it is only created by initRecycleView,
     * when an order page comes back empty.
     */
    private BoonHomePager2Adapter adapter;
    /**
     * Tab label read from the arguments; onCreate maps it to the numeric status string kept in
     * orderState1.
     */
    String orderState;
    private String orderState1;
    private BoonOrderAdapter boonOrderAdapter;
    /**
     * Rows of the order list. The child-click handler reads rows from it by adapter position, and
     * custom4OrderList clears it or replaces it on each refresh.
     */
    private List<CreditOrderPageDtoOut> boonDates = new ArrayList<>();
    Custom4BoonOrderListPresenter presenter;
    private Custom4EveryBodyChangePresenter changePresenter;
    private Custom4CancelOrderPresenter cancelOrderPresenter;
    private Custom4ErWeiCodePresenter codePresenter;
    private Custom4DeleteOrderPresenter deleteOrderPresenter;
    Custom4GoPayPresenter goPayPresenter;
    private Custom4BoonCreateOrderPresenter createOrderPresenter;
    /**
     * Recommended products shown by adapter; onItemClick reads a product id from it by position.
     */
    private List<ClientCrowdCreditProductListDtoOut> mDatas = new ArrayList<>();
    /**
     * Id of the order being paid. getCustom4GoPay sets it, and the Alipay result handler reads it
     * to open the success screen.
     */
    private String orderId;
    private BaseQRCodeWindow popuWindow;
    /**
     * Becomes true at the end of onCreate's setup; until then lazyLoad does nothing.
     */
    private boolean isPrepared;
    private String orderInfo;
    private IWXAPI api;

    /**
     * Row id captured when delete is tapped. deleteOrder's dialog callback reads it only after the
     * user confirms, so a later tap overwrites it.
     */
    private String deleteId;
    private String coupons;
    private Active718CouponsPesenter couponsPresenter;
    private Active718CouponsPopupWindow popupWindow;
    /**
     * Latest coupon response. itemsOnClicks reads jump from it, and that is only reachable after
     * active718Coupons has stored it and opened the popup.
     */
    private CreditOrderCouponsDtoOut advInfo;
    /**
     * Starts as an empty string, but onCreate overwrites it with the argument value before it is
     * passed to BoonOrderAdapter.
     */
    private String payCancellDate = "";
    private String seckillCancellDate = "";
    private String form;


    /**
     * Handles clicks in the coupon popup. iv_coupons opens one of two activities for jump values 0
     * and 1; any other value only dismisses the popup.
     */
    private View.OnClickListener itemsOnClicks = new View.OnClickListener() {

        @Override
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
                    break;
                default:
                    break;
            }

        }

    };

    @Override
    public RecyclerView getRecyclerView() {
        return swipeTarget;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    /**
     * Resets paging to page 0, so custom4OrderList treats the response as a fresh first page and
     * clears boonDates before showing it.
     */
    @Override
    public void refreshRequest() {
        PAGENUMBER = 0;
        getNet();
    }

    @Override
    public void ErrorHandling() {
        if (mError) {
            boonOrderAdapter.setEmptyView(netErrorView);
            mError = false;
        } else if (mNoData) {
            boonOrderAdapter.setEmptyView(notDataView);
            mNoData = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom4_order_all;
    }

    /**
     * Sets up rvList for the recommendation list. MyLinearLayoutManager catches and logs any
     * IndexOutOfBoundsException thrown during layout.
     */
    private void initRecycleView() {
        rvList.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        adapter = new BoonHomePager2Adapter(R.layout.item_boon_homepage_list, mDatas);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * 处理抢购优惠券事件
     */
    private void showPopupWindow() {
        // The popup shows the coupon image string held in coupons and is anchored to
        // R.id.mainLayout, so the host activity's layout must contain a view with that id.
        popupWindow = new Active718CouponsPopupWindow(getActivity(), coupons, itemsOnClicks);

        //设置Popupwindow显示位置（顶部居中）
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.mainLayout), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void active718Coupons(CreditOrderCouponsDtoOut advInfo) {
        this.advInfo = advInfo;
        if (advInfo.flag == 1) {
            coupons = advInfo.image;
            showPopupWindow();
        }
    }

    /**
     * Integer.valueOf(orderState1) requires onCreate to have mapped the label to one of its six
     * known cases; otherwise orderState1 is still null and parsing it throws.
     */
    private void boonRoderRecycleView() {
        boonOrderAdapter = new BoonOrderAdapter(R.layout.item_custom4_order_all, boonDates, Integer.valueOf(orderState1), payCancellDate, seckillCancellDate);
        boonOrderAdapter.openLoadAnimation();
        boonOrderAdapter.setAutoLoadMoreSize(3);
        mRecyclerView.setAdapter(boonOrderAdapter);
        // mCurrentCounter tracks how many order rows are loaded; onLoadMoreRequested compares it
        // with TOTALELEMENTS to decide when paging ends.
        mCurrentCounter = boonOrderAdapter.getData().size();
        boonOrderAdapter.setOnLoadMoreListener(this);
        boonOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_1:
                        // tv_1 only acts for status 4, where it requests a QR code for the row's
                        // sn (the result arrives in getCustom4ErWeiCodeView), and status 8, where
                        // it asks for confirmation and then cancels by row id. For other statuses
                        // it does nothing.
                        switch (boonDates.get(position).orderStatus) {
                            case 1:
                            case 2:
                            case 3:

                                break;
                            case 4://待使用
                                CreditOrderGenerateQRCodeDtoIn in = new CreditOrderGenerateQRCodeDtoIn();
                                in.sn = boonDates.get(position).sn;
                                try {
                                    codePresenter.getCustom4ErWeiCode(in);
                                } catch (AppException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 6:
                                break;
                            case 7:
                                break;
                            case 8://退款单
                                // position is final so the dialog callback can read the same row
                                // after the user confirms; the cancel result arrives in
                                // getCustom4CancelOrderView, which reloads the list.
                                DialogUtils.showDialogCancelOrSubmit(getActivity(), "提示", "是否取消订单", "取消", "确定", new RespCallback() {
                                    @Override
                                    public void onFinished(Object output) {

                                        CreditOrderCancellRefundDtoIn in = new CreditOrderCancellRefundDtoIn();
                                        in.id = boonDates.get(position).id;
                                        try {
                                            cancelOrderPresenter.getCustom4CancelOrder(in);
                                        } catch (AppException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                break;
                            case 9:
                                break;
                            default:
                                break;
                        }
                        break;
                    case R.id.tv_2:
                        // tv_2 depends on status: 1 opens the payment page with the order id, 4
                        // opens a store list for the product, 5 opens the review page with
                        // exchangeSn, 8 and 9 dial the support number, and 2, 3, 6 and 7 delete
                        // the order after confirmation.
                        switch (boonDates.get(position).orderStatus) {
                            case 1://待付款
                                ShopMallDaiZhiFuActivity.actionStart(getActivity(), boonDates.get(position).id, 0);
                                break;
                            case 4://待使用
                                StoreList1Activity.actionStart(getActivity(), boonDates.get(position).creditProductId);
                                break;
                            case 5://待评价
                                Custom4GoAssessActivity.actionStart(getActivity(),boonDates.get(position).exchangeSn);
                                break;
                            case 8://退款单
                            case 9:
                                ToolsUtils.callPhone(getActivity(), AppConfig.phone400);
                                break;
                            case 2:
                            case 3:
                            case 6:
                            case 7://删除订单
                                // The id is kept in a field rather than passed along, because
                                // deleteOrder's callback reads it later.
                                deleteId = String.valueOf(boonDates.get(position).id);
                                deleteOrder();

                                break;
                            default:
                                break;
                        }
                        break;
                    case R.id.tv_call_phone:
                        ToolsUtils.callPhone(getActivity(), AppConfig.phone400);
                        break;
                    // Tapping the row body opens the order details screen with the row id as a
                    // string.
                    case R.id.ll_main_parent://跳转订单详情
                        Custom4BoonOderDetailsActivity.actionStart(getActivity(), String.valueOf(boonDates.get(position).id));
                        break;

                    case R.id.iv_tv1:
                        // 退款失败的
                        DialogUtils.showAlertDialogIKonw(getActivity(), "", boonDates.get(position).refundFailure, new RespCallback() {
                            @Override
                            public void onFinished(Object output) {

                            }

                            @Override
                            public void onError() {
                                super.onError();
                            }

                            @Override
                            public void onCancel() {
                                super.onCancel();
                            }
                        });

                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        refreshRequest();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTarget(new LinearLayoutManager(getActivity()), true);
        boonRoderRecycleView();
        // Listens for notices on the main thread and reloads only for
        // MSG_CANCELORDER_REFRESHORDERDETAILS, so a cancel made on another screen refreshes this
        // tab. The subscription is added to the inherited _subscriptions.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice event) {
                        if (event.type == ConstanceValue.MSG_CANCELORDER_REFRESHORDERDETAILS) {
                            lazyLoad();
                        }
                    }
                }));

        swipeTarget.setFocusableInTouchMode(false);
        swipeTarget.requestFocus();
        rvList.setFocusableInTouchMode(false);
        rvList.requestFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(getActivity(), null);
        presenter = new Custom4BoonOrderListPresenterImpl(this);
        changePresenter = new Custom4EveryBodyChangePresenterImpl(this);
        goPayPresenter = new Custom4GoPayPresenterImpl(this);
        codePresenter = new Custom4ErWeiPresenterImpl(this);
        cancelOrderPresenter = new Custom4CancelOrderPresenterImpl(this);
        deleteOrderPresenter = new Custom4DeleteOrderPresenterImpl(this);
        couponsPresenter = new Active718CouponsPresenterImpl(this);
        ISREQUEST = false;// 将加载更多清空
        Bundle bundle = getArguments();
        orderState = bundle.getString("orderState");
        payCancellDate = bundle.getString("payCancellDate");
        seckillCancellDate = bundle.getString("seckillCancellDate");
        // Maps the tab label to a status string, for example "待使用" to "4", which getNet sends as
        // orderStatus 4. "全部" becomes "0", which getNet turns into no status filter. An unknown
        // label leaves orderState1 null.
        switch (orderState) {
            case "全部":
                orderState1 = "0";
                break;
            case "待支付":
                orderState1 = "1";

                break;
            case "待评价":
                orderState1 = "5";

                break;
            case "待使用":
                orderState1 = "4";

                break;
            case "退款单":
                orderState1 = "8";

                break;
            case "待发货":
                orderState1 = "13";
                break;
            default:
                break;

        }
        // isPrepared is set only after orderState1 is known, so the lazyLoad right after it can
        // build the filtered request if the tab is visible.
        isPrepared = true;
        lazyLoad();

        //判断支付SN是否为空
        if (!TextUtils.isEmpty(AppConfig.getAppConfig(getActivity()).get(AppConfig.CONF_PAYMENT_SN))) {

            CreditOrderCouponsDtoIn in =new CreditOrderCouponsDtoIn();
            in.sn=AppConfig.getAppConfig(getActivity()).get(AppConfig.CONF_PAYMENT_SN);

            try {
                couponsPresenter.active718Coupons(in);
            } catch (AppException e) {
                e.printStackTrace();
            }

            AppConfig.getAppConfig(getActivity()).remove(AppConfig.CONF_PAYMENT_SN);
        }
    }

    /**
     * Requests page PAGENUMBER of size PAGESIZE for the logged-in user. orderStatus is null for
     * "0" and is not set at all when orderState1 is null.
     */
    private void getNet() {
        CreditOrderPageDtoIn in = new CreditOrderPageDtoIn();
        in.setPageNumber(PAGENUMBER);
        in.setPageSize(PAGESIZE);
        in.personId = App.getInstance().getLoginUid();
        if (orderState1 != null) {
            if (orderState1.equals("0")) {
                in.orderStatus = null;
            } else {
                in.orderStatus = Integer.valueOf(orderState1);
            }
        }
        try {
            presenter.getCustom4BoonOrderList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void custom4OrderList(PageDtoOut<CreditOrderPageDtoOut> output) {

        // A null swipeToLoadLayout means the view has been unbound, so the response is dropped.
        if (swipeToLoadLayout == null) {
            return;
        }
        // The totals are stored before the content is checked; onLoadMoreRequested uses
        // TOTALELEMENTS to stop paging.
        TOTALPAGES = output.getTotalPages();
        TOTALELEMENTS = output.getTotalElements();
        if (output != null && output.getContent().size() > 0) {
            // On a refresh (PAGENUMBER 0) the list is cleared first, so the size check below
            // always takes the first-load branch.
            if (PAGENUMBER == 0 && boonDates != null) {
                boonDates.clear();
            }
            //不是第一次加载
            if (boonDates.size() > 0) {
                boonOrderAdapter.addData(output.getContent());
                mCurrentCounter = boonOrderAdapter.getData().size();
                boonOrderAdapter.loadMoreComplete();
                PAGENUMBER++;
                swipeToLoadLayout.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            } else {     //第一次加载
                boonDates = output.getContent();
                boonOrderAdapter.setNewData(boonDates);

                PAGENUMBER = PAGENUMBER + 1;
                mCurrentCounter = boonOrderAdapter.getData().size();
                boonOrderAdapter.setEnableLoadMore(true);
                mSwipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);

            }
        }
        // A page with no content, whether it is the first page or a later one, hides the order
        // list and shows rvList. rvList gets two headers and is filled by getEveryBodyChange, and
        // mNoData is set for ErrorHandling.
        if (output.getContent().size() == 0) {      //先获取的订单列表为空，展示界面为换一换
            if (swipeToLoadLayout != null) {
                swipeToLoadLayout.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                initRecycleView();
                orderListHeader = View.inflate(getActivity(), R.layout.header_order_list, null);
                adapter.addHeaderView(orderListHeader);
                everyoneChangeHeader = View.inflate(getActivity(), R.layout.item_everyone_change_view, null);
                LinearLayout ll_see_more = (LinearLayout) everyoneChangeHeader.findViewById(R.id.ll_see_more);
                ll_see_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Custom4BoonHome2IntegralGetGiftActivity.actionStart(getActivity(), "0x11");
                    }
                });
                adapter.addHeaderView(everyoneChangeHeader);
                ClientCrowdCreditProductListDtoIn in = new ClientCrowdCreditProductListDtoIn();
                try {
                    changePresenter.getCustom4EveryBodyChange(in);
                } catch (AppException e) {
                    e.printStackTrace();
                }
                mSwipeToLoadLayout.setRefreshing(false);
                mNoData = true;
            }
        }


    }

    /**
     * Headers of the recommendation list; both are inflated again each time an empty order page
     * arrives.
     */
    View orderListHeader = null;

    View everyoneChangeHeader = null;

    @Override
    public void getEveryBodyChange(List<ClientCrowdCreditProductListDtoOut> clientCrowdCreditProductListDtoOuts) {
        if (rvList == null) {
            return;
        }
        if (clientCrowdCreditProductListDtoOuts.size() > 0) {

            mDatas = clientCrowdCreditProductListDtoOuts;
            adapter.setNewData(mDatas);
            rvList.scrollToPosition(0);
        }
    }

    @Override
    public void onLoadMoreRequested() {

        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCurrentCounter >= TOTALELEMENTS) {
                    boonOrderAdapter.loadMoreEnd();
                } else {
                    if (NetworkUtils.isNetAvailable(getActivity())) {
                        CreditOrderPageDtoIn in = new CreditOrderPageDtoIn();
                        in.setPageNumber(PAGENUMBER);
                        in.setPageSize(PAGESIZE);
                        in.personId = App.getInstance().getLoginUid();
                        if (orderState1 != null) {
                            if (orderState1.equals("0")) {
                                in.orderStatus = null;
                            } else {
                                in.orderStatus = Integer.valueOf(orderState1);
                            }
                        }

                        try {
                            presenter.getCustom4BoonOrderList(in);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }
                    } else {
                        UIHelper.ToastMessage(getActivity(), R.string.network_not_connected);
                        boonOrderAdapter.loadMoreFail();
                    }
                }
            }
        }, 1000);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here pairs with ButterKnife.unbind in onDestroyView; between the two, the @Bind
        // fields are not null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread, and its
     * result map is posted to mHandler as SDK_PAY_FLAG. If an exception is thrown, it is only
     * printed and no message is sent, so no toast appears.
     */
    public void payV2(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                try {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    //跳转对应微信支付页面
    private void goToWeChatPay(CreditOrderWxDtoOut merDtoOut) {
        // The app id from the server response is registered before the request is sent, and every
        // PayReq field is copied from merDtoOut. This method does not handle the payment result.
        api.registerApp(merDtoOut.appid);
        PayReq payReq = new PayReq();
        //应用ID
        payReq.appId = merDtoOut.appid;
        //微信支付分配的商家ID
        payReq.partnerId = merDtoOut.partnerid;
        //微信返回的支付交易会话ID
        payReq.prepayId = merDtoOut.prepayid;
        //随机字符串
        payReq.nonceStr = merDtoOut.noncestr;
        //签名
        payReq.sign = merDtoOut.sign;
        //扩展字段
        payReq.packageValue = merDtoOut.packageExt;
        //时间戳
        payReq.timeStamp = merDtoOut.timestamp;
        api.sendReq(payReq);
    }

    @Override
    public void getCustom4GoPay(CreditOrderSaveDtoOut merDtoOut) {
        if (merDtoOut != null) {
            orderId = String.valueOf(merDtoOut.id);
            AppConfig.getAppConfig(getActivity()).set(AppConfig.CONF_ORDERID, orderId);
            if (!TextUtils.isEmpty(merDtoOut.form)) {
                payV2(merDtoOut.form);
            } else if (merDtoOut.creditOrderWxDtoOut != null) {
                goToWeChatPay(merDtoOut.creditOrderWxDtoOut);
            } else {
                lazyLoad();
                Custom4PaySuccessActivity.actionStart(getActivity(), orderId);
            }
        }
    }

    @Override
    public void getCustom4ErWeiCodeView(CreditOrderGenerateQRCodeDtoOut output) {
        popuWindow = new BaseQRCodeWindow(getActivity(), "", output.explain, output.qrCode, onClickListener);
        popuWindow.tv_sn.setText("兑换码"+output.exchangeSn);
        //设置Popupwindow显示位置（顶部居中）
        popuWindow.showAtLocation((View) getActivity().findViewById(R.id.mainLayout),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Only btn_close2 is handled: it closes the QR popup and then reloads the order list.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close2:
                    popuWindow.dismiss();
                    lazyLoad();
                    break;
            }
        }
    };

    @Override
    public void getCustom4CancelOrderView(BaseDtoOut output) {
        lazyLoad();
    }

    @Override
    public void getCustom4DeleteOrderView(BaseDtoOut output) {
        lazyLoad();
    }

    /**
     * Confirms before deleting. deleteId was built with String.valueOf from the row's id, so
     * Long.valueOf parses it back.
     */
    private void deleteOrder() {
        DialogUtils.showDeleteAlertDialog(getActivity(), "删除订单", "是否删除订单", new RespCallback() {
            @Override
            public void onFinished(Object output) {

                CreditOrderDeleteDtoIn in = new CreditOrderDeleteDtoIn();
                in.id = Long.valueOf(deleteId);
                try {
                    deleteOrderPresenter.getCustom4DeleteOrder(in);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Custom4boonDetailsActivity.actionStart(getActivity(), String.valueOf(mDatas.get(position).id));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (createOrderPresenter != null) {
            createOrderPresenter.onDestroy();
        }
        if (cancelOrderPresenter != null) {
            cancelOrderPresenter.onDestroy();
        }
        if (changePresenter != null) {
            changePresenter.onDestroy();
        }
        if (codePresenter != null) {
            codePresenter.onDestroy();
        }
        if (goPayPresenter != null) {
            goPayPresenter.onDestroy();
        }

        if (deleteOrderPresenter != null) {
            deleteOrderPresenter.onDestroy();
        }
        if (couponsPresenter != null) {
            couponsPresenter.onDestroy();
        }

    }

    /**
     * Layout manager for rvList that catches and logs an IndexOutOfBoundsException from
     * onLayoutChildren instead of letting it propagate.
     */
    public class MyLinearLayoutManager extends LinearLayoutManager {

        public MyLinearLayoutManager(Context context) {
            super(context);
        }

        public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }
    }


}
