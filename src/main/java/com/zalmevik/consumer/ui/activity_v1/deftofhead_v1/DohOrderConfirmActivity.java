/*
 * Shows an order-confirm screen for one item, lets the buyer pick a delivery address, WeChat or
 * Alipay and an optional red-packet deduction, then submits the order and starts payment.
 * actionStart passes quantity, item id and company id as extras. onCreate reads them, builds the
 * presenters and adapter, wires listeners and calls postInfo, whose answer arrives in orderConfirm
 * and fills info, itemInfo and data. Most later steps read info, so the handlers return early
 * while it is null. postSaveOrder builds the save request from info, addressId, payType and the
 * switch. saveConfirm then starts WeChat or Alipay, or opens the success screen directly, and
 * finishes the activity.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.base.view.ColorFilterImageView;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.dialog.DeftOfHandQiangWan1DialogFragment;
import com.zalmevik.consumer.mvp.presenter.Custom4ProductGeneralAddressPresenter;
import com.zalmevik.consumer.mvp.presenter.DohOrderConfirmPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4ProductGeneralAddressPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.DohOrderConfirmPresenterImpl;
import com.zalmevik.consumer.mvp.view.DohOrderConfirmView;
import com.zalmevik.consumer.mvp.view.ICustom4ProductGeneralAddressView;
import com.zalmevik.consumer.ui.activity.Custom4BoonOrderAllActivity;
import com.zalmevik.consumer.ui.activity.Custom4MailOrderAllActivity;
import com.zalmevik.consumer.ui.activity.Custom4PaySuccessActivity;
import com.zalmevik.consumer.ui.activity.Custom4RelaseGetIconActivity;
import com.zalmevik.consumer.ui.activity.HarvestAddressCreateActivity;
import com.zalmevik.consumer.ui.activity.HarvestAddressListActivity;
import com.zalmevik.consumer.ui.adapter.DohOrderConfirmAdapter;
import com.zalmevik.consumer.ui.payabout.alipay.PayResult;
import com.talvodor.pmall.dto.CreditOrderWxDtoOut;
import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoIn;
import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillConfirmCompanyListDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillConfirmDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillConfirmDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillConfirmItemListDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillSaveDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillSaveDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillSaveItemDtoIn;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoOut;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DohOrderConfirmActivity extends BaseActivity implements DohOrderConfirmView, ICustom4ProductGeneralAddressView {


    Toolbar toolbar;
    ImageView ivAddgetgoods;
    ImageView ivGetgoods;
    TextView tvGetgoodsperson;
    TextView tvPhone;
    TextView tvAddress;
    RelativeLayout rlChooseAddress;
    LinearLayout addressLayout;
    RecyclerView recyclerView;
    RelativeLayout rlPaymothod;
    ImageView ivWeixinPay;
    ImageView ivWeixinPay1;
    RelativeLayout rlWeixinPay;
    ImageView ivAlipay;
    ImageView ivAlipay1;
    RelativeLayout rlAliPay;
    TextView redPackage;
    Switch sw;
    TextView point;
    LinearLayout pointLayout;
    TextView textAdd;
    TextView price;
    LinearLayout priceLayout;
    ImageView submit;
    ImageView noImageview;

    TextView redNumber;
    LinearLayout redLayout;
    ColorFilterImageView backImageview;

    /**
     * True only when the WeChat client is installed and supports the API; postSaveOrder refuses
     * payType 1 without it.
     */
    private boolean isInstalled;
    /**
     * Created in init with no app id. goToWeChatPay registers the appid from the order response
     * right before sending the request.
     */
    private IWXAPI api;
    /**
     * Empty means no address is chosen. Submit checks this when info.isFlag is nonzero, and
     * postSaveOrder then parses it as a long.
     */
    private  String addressId = "";
    /**
     * orderConfirm switches this to 3 when the total is zero, and saveConfirm starts a payment
     * only for 1 or 2.
     */
    private int payType=1;//  1 微信2支付宝
    private DohOrderConfirmPresenter presenter;
    private Custom4ProductGeneralAddressPresenter generalAddressPresenter;
    /**
     * The adapter receives this same list in init, so orderConfirm refills it in place.
     * postSaveOrder reads its first company's first item.
     */
    private List<CustomerSeckillConfirmCompanyListDtoOut> data = new ArrayList<>();
    private DohOrderConfirmAdapter adapter;
    /**
     * Stays null until a confirm response with nonzero isData arrives.
     */
    private CustomerSeckillConfirmDtoOut info;
    /**
     * The first item of the first company; getRedNumber multiplies its walletPrice by its
     * quantity.
     */
    private CustomerSeckillConfirmItemListDtoOut itemInfo;
    private long id = 0l;
    private long companyId = 0l;
    private int number = 0;

    /**
     * orderType and orderSn are set in saveConfirm and read later by mHandler to choose the screen
     * shown after the Alipay result.
     */
    private int orderType = 0;
    private String orderSn="";
    /**
     * The extra keys must match those read in init, where a missing extra falls back to 0.
     */
    public static void actionStart(Context context, int number, long id, long companyId) {


        Intent intent = new Intent(context, DohOrderConfirmActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("id", id);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first, because set attaches the adapter and calls the presenter through
        // postInfo, and init creates both.
        init();
        set();
    }

    private void init() {
        // With no extras at all, id, number and companyId stay 0 and are sent to the server as 0.
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getLong("id", 0l);
            number = getIntent().getExtras().getInt("number", 0);
            companyId = getIntent().getExtras().getLong("companyId", 0l);
        }
        api = WXAPIFactory.createWXAPI(this, null);
        //判断是否支持微信支付
        isInstalled = (api.isWXAppInstalled() && api.isWXAppSupportAPI()) ? true : false;
        presenter = new DohOrderConfirmPresenterImpl(this);
        generalAddressPresenter = new Custom4ProductGeneralAddressPresenterImpl(this);
        // The adapter is given the data list itself, so clear/addAll followed by
        // notifyDataSetChanged is enough to refresh it.
        adapter = new DohOrderConfirmAdapter(getActivity(), data);
    }

    private void set() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Checking the switch shows the deduction row and the reduced price; unchecking restores
        // the full total. Example: walletPrice 5, quantity 2, money 8 gives a deduction of 8.00,
        // and a total of 30 shows 22.00. Both branches read info, and the checked branch also
        // reads itemInfo.
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    redLayout.setVisibility(View.VISIBLE);
                    redNumber.setText(getRedNumber()+"元");
                    price.setText( getFinalMoney());
                }else{
                    redLayout.setVisibility(View.GONE);
                    price.setText(info.totalAmount+"");
                }
            }
        });

        // Notices of type MSG_NOTICE_ADDRESS carry a chosen address. An empty id falls back to asking for the
        // default address.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        if (notice.type == ConstanceValue.MSG_NOTICE_ADDRESS) {
                            DeliveredAddressCustomerListDtoOut out = (DeliveredAddressCustomerListDtoOut) notice.content;
                            if (TextUtils.isEmpty(out.id)) {
                                //没地址 ，请求默认
                                postAddress();
                            } else {
                                // This sets the same card state as productGeneralAddressView, so
                                // an address picked elsewhere and the default address look alike.
                                ivAddgetgoods.setVisibility(View.GONE);
                                rlChooseAddress.setVisibility(View.VISIBLE);
                                tvGetgoodsperson.setText(out.consignee);
                                addressId = out.id;
                                tvAddress.setText("收货地址：" + out.areaName + out.address);
                                tvPhone.setText(out.phone);
                            }
                        }
                    }
                }));


        // throttleFirst lets at most one submit click through every two seconds, so a quick second
        // tap does not call postSaveOrder again.
        RxView.clicks(submit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (info == null)
                            return;
                        // Only isSufficient 1 allows saving; any other value sends the user to
                        // Custom4RelaseGetIconActivity instead.
                        if (info.isSufficient == 1) {
                            // An address is required only when isFlag is nonzero, which is also
                            // when postSaveOrder parses addressId.
                            if (info.isFlag != 0 && TextUtils.isEmpty(addressId)) {
                                Toast.makeText(getActivity(), "请添加收货地址", Toast.LENGTH_SHORT).show();
                            } else {
                                //提交
                                postSaveOrder();
                            }
                        } else {
                            // --跳转做任务
                            Custom4RelaseGetIconActivity.actionStart(getActivity());

                        }
                    }
                });
        //拿到信息
        postInfo();
    }

    @Override
    public void initImmersion() {
        // White status bar with dark icons; fitsSystemWindows keeps the content below the bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_doh_order_confirm;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Receives the clicks wired by the view binder. Every branch except back and no_imageview
     * returns while info is null.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_imageview:
                finish();
                break;
            case R.id.iv_addgetgoods:
                //新增
                if (info == null)
                    return;
                // The create and list screens both start with the same request code and the login
                // uid.
                HarvestAddressCreateActivity.startActivityForResult(getActivity(), App.getInstance().getLoginUid(), null, 13107);
                break;
            case R.id.rl_choose_address:
                if (info == null)
                    return;
                //选择地址
                if (ivAddgetgoods.getVisibility() ==View.GONE)
                    HarvestAddressListActivity.startActivityForResult(getActivity(), App.getInstance().getLoginUid(), 13107);
                break;
            case R.id.iv_weixin_pay1:
                if (info == null)
                    return;
                // With a zero total the payment choice stays locked, and payType keeps the 3 that
                // orderConfirm set.
                if(new BigDecimal(info.totalAmount).compareTo(BigDecimal.ZERO) == 0 )
                    return;
                payType =1;
                ivWeixinPay1.setImageResource(R.mipmap.icon_shop_check_true);
                ivAlipay1.setImageResource(R.mipmap.icon_shop_check_false);
                break;
            case R.id.iv_alipay1:
                if (info == null)
                    return;
                if(new BigDecimal(info.totalAmount).compareTo(BigDecimal.ZERO) == 0 )
                    return;
                payType =2;
                ivWeixinPay1.setImageResource(R.mipmap.icon_shop_check_false);
                ivAlipay1.setImageResource(R.mipmap.icon_shop_check_true);
                break;
            // This mirrors the RxView handler in set. The binder attaches no listener to submit,
            // so in practice clicks arrive through that stream.
            case R.id.submit:
                if (info == null)
                    return;
                if (info.isSufficient == 1) {
                    if (info.isFlag != 0 && TextUtils.isEmpty(addressId)) {
                        Toast.makeText(getActivity(), "请添加收货地址", Toast.LENGTH_SHORT).show();
                    } else //提交
                        postSaveOrder();
                } else
                    // --跳转做任务
                    Custom4RelaseGetIconActivity.actionStart(getActivity());
                break;
            case R.id.no_imageview:
                finish();
                break;
        }

    }


    /**
     * Returns the deduction as a two-decimal string: the smaller of walletPrice × quantity and the
     * balance info.money. Example: walletPrice 3.50 and quantity 4 give 14.00. With money 10 the
     * result is 10.00, and with money 20 it is 14.00. When both values are equal, compareTo gives
     * 0 and the balance is returned, which is the same amount.
     */
    private String getRedNumber(){
        BigDecimal redNumber = new BigDecimal(itemInfo.walletPrice).multiply(new BigDecimal(itemInfo.quantity.intValue()));
        BigDecimal v= new BigDecimal(info.money);
        if(v.compareTo(redNumber) == 1){
            return String.format(Locale.US, "%.2f", redNumber);
        }else{
            return String.format(Locale.US, "%.2f", v);
        }
    }

    /**
     * Parses getRedNumber's already rounded string before subtracting, so the amount sent matches
     * the deduction shown. Example: total 30 and deduction 10.00 give 20.00.
     */
    private String getFinalMoney(){
        BigDecimal redNumber = new BigDecimal(getRedNumber());
        BigDecimal total= new BigDecimal(info.totalAmount);
        return String.format(Locale.US, "%.2f", total.subtract(redNumber));
    }

    //拿到信息
    private void postInfo() {
        // An AppException is only printed. In that case info stays null and every handler that
        // needs it does nothing.
        CustomerSeckillConfirmDtoIn dtoIn = new CustomerSeckillConfirmDtoIn();
        dtoIn.companyId = companyId;
        dtoIn.quantity = number;
        dtoIn.seckillId = id;
        try {
            presenter.orderConfirm(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    //获取地址
    private void postAddress() {
        // Asks for the logged-in user's default address. productGeneralAddressView and noAddress
        // update the address card from the result.
        CustomerIsDefaultSetDtoIn postdto = new CustomerIsDefaultSetDtoIn();
        postdto.personId = App.getInstance().getLoginUid();
        try {
            generalAddressPresenter.productGeneralAddress(postdto);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    //提交
    private void postSaveOrder() {
        // This check comes before anything is built, so a missing WeChat client stops the save. A
        // zero-total order (payType 3) skips it.
        if (payType == 1 && !isInstalled) {
            Toast.makeText(getActivity(), "请先安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        CustomerSeckillSaveDtoIn dtoIn = new CustomerSeckillSaveDtoIn();
        if (info.isFlag != 0) {
            // parseLong needs a numeric, non-empty addressId. Both submit paths reach this point
            // with isFlag nonzero only after checking that it is non-empty.
            dtoIn.deliveredAddressId = Long.parseLong(addressId);
        }
        dtoIn.payMethod = payType;
        dtoIn.totalCredit =info.totalCredit;
        // The red packet applies only when the server allows it and the switch is on. The same
        // condition guards redPacketMoney below, so the order total and the item deduction agree.
        if(info.isUseRedPacket !=0 && sw.isChecked()){
            dtoIn.totalAmount =getFinalMoney(); //totalAmount减去红包的钱
        }else{
            dtoIn.totalAmount = info.totalAmount;
        }
        CustomerSeckillSaveItemDtoIn saveItemDtoIn = new CustomerSeckillSaveItemDtoIn();


        // Only the first item of the first company is sent, the same single item that orderConfirm
        // keeps in itemInfo.
        saveItemDtoIn.seckillId = data.get(0).customerSeckillConfirmItemLists.get(0).seckillId;
        saveItemDtoIn.companyId = companyId;
        saveItemDtoIn.quantity = data.get(0).customerSeckillConfirmItemLists.get(0).quantity;
        if(info.isUseRedPacket !=0 && sw.isChecked()){
            saveItemDtoIn.redPacketMoney =getRedNumber();
        }
        dtoIn.saveItemDtoIns.add(saveItemDtoIn);
        try {
            presenter.orderSave(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void orderConfirm(CustomerSeckillConfirmDtoOut outs) {
        // isData 0 shows the no-order image and leaves info null, so the click handlers stay
        // inert.
        if (outs.isData == 0) {
            //展示无订单
            noImageview.setVisibility(View.VISIBLE);
        } else {
            this.info = outs;
            // The list is cleared and refilled in place because the adapter holds this same list.
            data.clear();
            data.addAll(outs.customerSeckillConfirmCompanyLists);
            itemInfo = outs.customerSeckillConfirmCompanyLists.get(0).customerSeckillConfirmItemLists.get(0);

            price.setText(info.totalAmount + "");
            point.setText(info.totalCredit + "");
            // The points, price and textAdd rows hide when their values are zero. textAdd shows
            // only when both points and a cash amount are present.
            if (info.totalCredit == 0) {
                pointLayout.setVisibility(View.GONE);
            } else pointLayout.setVisibility(View.VISIBLE);

            if(new BigDecimal(info.totalAmount).compareTo(BigDecimal.ZERO) == 0){
                priceLayout.setVisibility(View.GONE);
            }else priceLayout.setVisibility(View.VISIBLE);




            if (info.totalCredit == 0 ||(new BigDecimal(info.totalAmount).compareTo(BigDecimal.ZERO) == 0)) {
                textAdd.setVisibility(View.GONE);
            } else textAdd.setVisibility(View.VISIBLE);


            if (info.isSufficient == 1) {
                submit.setImageResource(R.mipmap.icon_shopmall_order_submit);
            } else submit.setImageResource(R.mipmap.icon_shopmall_order_no);

            if (info.isSufficient == 1) {
                submit.setImageResource(R.mipmap.icon_shopmall_order_submit);
            } else {
                submit.setImageResource(R.mipmap.icon_shopmall_order_no);
            }

            // A nonzero isFlag requests the default address and shows the card. Otherwise submit
            // needs no address and none is sent.
            if (info.isFlag != 0) {
                postAddress();
                addressLayout.setVisibility(View.VISIBLE);
            } else {
                addressLayout.setVisibility(View.GONE);
            }

            // This is the only place the switch is made clickable, and it happens only with a
            // positive isUseRedPacket and a nonzero balance.
            if(info.isUseRedPacket > 0){
                if(new BigDecimal(info.money).compareTo(BigDecimal.ZERO) == 0){
                    redPackage.setText("(余额0元)");
                }else {
                    redPackage.setText("(余额"+info.money+"元)");
                    sw.setClickable(true);
                }
            }else{
                redPackage.setText("(无可用商品)");
            }

            // A zero total sets payType to 3, which neither payment branch in saveConfirm handles,
            // and greys out the WeChat and Alipay icons.
            if(new BigDecimal(info.totalAmount).compareTo(BigDecimal.ZERO) == 0){
                payType =3;
                ivWeixinPay1.setImageResource(R.mipmap.icon_shop_check_false);
                ivWeixinPay.setImageResource(R.mipmap.iv_weixin_pay_gray);
                ivAlipay.setImageResource(R.mipmap.iv_alipay_gray);
            }


            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void saveConfirm(CustomerSeckillSaveDtoOut out) {
        //提交
        if(out.isSeckill!=null&&out.isSeckill==1){
            if(out.type==0){
                orderType = 2;
            }else if(out.type==1)
                orderType = 3;
        }else {
            orderType = out.type;
        }
        orderSn = out.sn;
        if (out.form == null && out.creditOrderWxDtoOut == null) {
            Custom4PaySuccessActivity.actionTypeStart(getActivity(),orderType+"",out.sn);
        } else {
            if (payType == 1) {
                if (out.creditOrderWxDtoOut != null) {
                    //微信
                    AppConfig.getAppConfig(this).set(AppConfig.CONF_ORDERTYPE, orderType + "");
                    AppConfig.getAppConfig(this).set(AppConfig.CONF_DEFT_OF_HAND_SN, out.sn);
                    goToWeChatPay(out.creditOrderWxDtoOut);

                }
            }else if (payType == 2){
                if (!TextUtils.isEmpty(out.form)) {
                    //支付宝
                    payV2(out.form);
                }
            }
        }
        // The refresh notice and finish run on every path, right after payment starts. The Alipay
        // result still reaches mHandler afterwards.
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_DEFTOFREFRESH_GOOD_SSUCCESS;
        sendRx(notice);
        finish();
    }

    @Override
    public void stock() {
        // The dialog's cancel callback dismisses it, and its onClick does nothing.
        final DeftOfHandQiangWan1DialogFragment deftOfHandQiangWanDialogFragment = DeftOfHandQiangWan1DialogFragment.newInstance();
        deftOfHandQiangWanDialogFragment.show(getSupportFragmentManager(), "DeftOfHandQiangWanDialogFragment");
        deftOfHandQiangWanDialogFragment.setOnClick(new DeftOfHandQiangWan1DialogFragment.onClick() {
            @Override
            public void onClick(Object object) {

            }

            @Override
            public void onCancel() {
                deftOfHandQiangWanDialogFragment.dismiss();
            }
        });

    }

    /**
     * Shows the default address and stores the id that submit requires.
     */
    @Override
    public void productGeneralAddressView(CustomerIsDefaultSetDtoOut out) {
        ivAddgetgoods.setVisibility(View.GONE);
        rlChooseAddress.setVisibility(View.VISIBLE);
        tvGetgoodsperson.setText(out.consignee);
        tvAddress.setText("收货地址：" + out.areaName + out.address);
        tvPhone.setText(out.phone);
        addressId = out.id;

    }

    /**
     * Returns the card to its add-address state. Clearing addressId makes submit show the address
     * toast again when isFlag is nonzero.
     */
    @Override
    public void noAddress() {
        //没地址
        ivAddgetgoods.setVisibility(View.VISIBLE);
        rlChooseAddress.setVisibility(View.GONE);
        tvGetgoodsperson.setText("");
        tvAddress.setText("");
        tvPhone.setText("");
        addressId = "";
    }

    // 调起微信支付的方法
    private void goToWeChatPay(CreditOrderWxDtoOut model) {

        // Every PayReq field is copied unchanged from the server's model, and the appid is
        // registered just before sendReq.
        api.registerApp(model.appid);
        PayReq request = new PayReq();
        request.appId = model.appid;
        //微信支付商户号
        request.partnerId = model.partnerid;
        //预支付码
        request.prepayId = model.prepayid;
        //随机字符串
        request.nonceStr = model.noncestr;
        //时间戳
        request.timeStamp = model.timestamp;
        request.packageValue = model.packageExt;
        //签名
        request.sign = model.sign;
        api.sendReq(request);
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * The handler is created with the activity on the main thread, so messages posted from payV2's
     * worker thread are handled there, where toasts and starting activities work.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that PayTask.payV2 returned in payV2's thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                        Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                        Custom4PaySuccessActivity.actionTypeStart(getActivity(),orderType+"",orderSn);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();

                        // On failure orderType picks the list to open: 0 and 1 open the two order
                        // lists, and 2 and 3, the values saveConfirm sets for isSeckill responses,
                        // open DeftOfHandBaseActivity. Any other value opens nothing.
                        if (orderType == 0) {
                            Custom4BoonOrderAllActivity.actionStart(getActivity());
                        } else if (orderType == 1) {
                            Custom4MailOrderAllActivity.actionStart(getActivity(), "全部");
                        } else if(orderType == 2 || orderType == 3) {
                            DeftOfHandBaseActivity.actionStart(getActivity(), "1", "");
                        }
                    }
                    // The activity finishes after either result.
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * goes back to mHandler as an SDK_PAY_FLAG message.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // The second argument asks the SDK to show its loading indicator while the payment
                // is being prepared.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
