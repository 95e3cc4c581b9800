/*
 * Shows the order confirmation screen for shop purchases, submits the order, and starts WeChat or
 * Alipay payment. actionStart packs the quantity and ids into the intent. onCreate reads them in
 * init, builds the presenters and adapter, and set then sends one of three confirm requests chosen
 * by type and confirmType. Each confirm reply goes through setData, which stores info, refills the
 * data list shared with the adapter, and decides which price, point, address and payment controls
 * show. Submit builds a save request from info, data, redInfo and payType. saveOrder and
 * orderSaveNew then route to a zero-amount success page, WeChat or Alipay, and close the screen.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.base.view.ColorFilterImageView;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.Custom4ProductGeneralAddressPresenter;
import com.zalmevik.consumer.mvp.presenter.OrderConfirmNewPresenter;
import com.zalmevik.consumer.mvp.presenter.ShopOrderConfirmPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.Custom4ProductGeneralAddressPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.OrderConfirmNewPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.ShopOrderConfirmPresenterImpl;
import com.zalmevik.consumer.mvp.view.ICustom4ProductGeneralAddressView;
import com.zalmevik.consumer.mvp.view.IOrderConfirmNewView;
import com.zalmevik.consumer.mvp.view.ShopOrderConfirmView;
import com.zalmevik.consumer.ui.activity.Custom4BoonOrderAllActivity;
import com.zalmevik.consumer.ui.activity.Custom4MailOrderAllActivity;
import com.zalmevik.consumer.ui.activity.Custom4PaySuccessActivity;
import com.zalmevik.consumer.ui.activity.Custom4RelaseGetIconActivity;
import com.zalmevik.consumer.ui.activity.HarvestAddressCreateActivity;
import com.zalmevik.consumer.ui.activity.HarvestAddressListActivity;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.ShopMallOrderConfirmAdapter;
import com.zalmevik.consumer.ui.payabout.alipay.PayResult;
import com.talvodor.pmall.dto.CreditOrderBuyNowConfirmDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpCartItem2DtoIn;
import com.talvodor.pmall.dto.CreditOrderUpCartItemDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSave2DtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.CreditOrderWxDtoOut;
import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoIn;
import com.talvodor.pmall.dto.CustomerIsDefaultSetDtoOut;
import com.talvodor.pmall.dto.CustomerOrderConfirmCompanyListDtoOut;
import com.talvodor.pmall.dto.CustomerOrderConfirmDtoOut;
import com.talvodor.pmall.dto.CustomerOrderUseRedPacketCartItemListDtoOut;
import com.talvodor.pmall.dto.DeliveredAddressCustomerListDtoOut;
import com.talvodor.pmall.dto.GiftPacksBuyConfirmDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuySaveDtoIn;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements three view interfaces, so the shop-order, address and new-order presenters all report
 * back into this one activity.
 */
public class ShopOrderConfirmActivity extends BaseActivity implements ShopOrderConfirmView, ICustom4ProductGeneralAddressView,IOrderConfirmNewView {

    /**
     * The view fields below are filled by the generated binder's bind and cleared by its unbind,
     * which is why they are package-visible rather than private.
     */
    Toolbar toolbar;

    LinearLayout addressLayout;
    ImageView ivAddgetgoods;
    ImageView ivGetgoods;
    TextView tvGetgoodsperson;
    TextView tvPhone;
    TextView tvAddress;
    RelativeLayout rlChooseAddress;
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
     * Empty until an address is shown. Submit refuses to proceed while it is empty and info.isFlag
     * is non-zero, and the save requests parse it as a long.
     */
    private String addressId = "";
    /**
     * setData forces 3 when the confirmed total is zero. The two payment-choice taps return early
     * in that case, so the value cannot move back to 1 or 2.
     */
    private int payType = 1;        //微信支付 = 1,  支付宝支付 = 2 ,  3  的时候代表不需要付款
    /**
     * The same list instance is handed to the adapter in init, so setData refills it in place with
     * clear and addAll and then notifies the adapter instead of replacing the list.
     */
    private List<CustomerOrderConfirmCompanyListDtoOut> data = new ArrayList<>();
    private ShopMallOrderConfirmAdapter adapter;
    /**
     * Stays null until a confirm reply with isData other than 0 arrives. Every click branch except
     * back and no_imageview returns early while it is null.
     */
    private CustomerOrderConfirmDtoOut info;
    private ShopOrderConfirmPresenter presenter;
    private Custom4ProductGeneralAddressPresenter generalAddressPresenter;
    private IWXAPI api;
    /**
     * Set from MSG_RED_GOOD_SEL notices and cleared when the switch turns off. An id of -1 means
     * no red packet is applied, and the save requests treat that the same as null.
     */
    private CustomerOrderUseRedPacketCartItemListDtoOut redInfo;     //选择的红包商品
    /**
     * Only actionStart sets the "type" extra to 1, and it does so only when number, id and
     * companyId are all non-zero.
     */
    private int type = 0;               // -->单品的时候type=0, 1的时候是大礼包购买
    private long id = 0;                //--->购买的商品或者大礼包的id
    private long companyId = 0;         //--->被购买商品的公司id
    private long productId = 0;         //--->被购买商品的id
    private int number = 0;
    private boolean isInstalled;
    /**
     * Matters only when type is 0. A value of 1 switches both the confirm and the save step to the
     * confirmNewPresenter requests.
     */
    private int confirmType = 0;//订单来源类型  1为积分

    private int orderType = 0;                  //订单类型
    /**
     * Taken from the save reply and later used for the success page or for the failure fallback in
     * mHandler.
     */
    private String paymentSn = "";           //订单编号


    /**
     * Passes all zeros, so no "type" extra is set. init then leaves type and confirmType at 0, and
     * set calls the parameterless postInfo.
     */
    public static void actionStart(Context context) {
        actionStart(context, 0, 0, 0,0,0);
    }

    /**
     * Only number, id and companyId decide the gift-pack flag; productId and confirmType do not.
     * For example, (2, 55, 9, 0, 0) adds type 1 and leads to postBigIGiftInfo, while (2, 55, 0, 7,
     * 1) adds no type and leads to the credit confirm with companyId 0.
     */
    public static void actionStart(Context context, int number, long id, long companyId,long productId,int confirmType) {
        Intent intent = new Intent(context, ShopOrderConfirmActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("id", id);
        intent.putExtra("companyId", companyId);
        intent.putExtra("productId", productId);
        intent.putExtra("confirmType", confirmType);
        if (number != 0 && id != 0 && companyId != 0) {
            intent.putExtra("type", 1);
        }
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before set, because set uses the adapter and presenters that init creates.
        init();
        set();
    }

    @Override
    public void initImmersion() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Each extra falls back to 0 when it is absent. If the intent has no extras at all, the field
     * defaults of 0 remain.
     */
    private void init() {
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getLong("id", 0);
            number = getIntent().getExtras().getInt("number", 0);
            type = getIntent().getExtras().getInt("type", 0);
            companyId = getIntent().getExtras().getLong("companyId", 0);
            productId = getIntent().getExtras().getLong("productId", 0);
            confirmType = getIntent().getExtras().getInt("confirmType", 0);
        }

        //创建IWXAPI
        api = WXAPIFactory.createWXAPI(this, null);
        // Checks both that WeChat is installed and that its API is supported. The api object is
        // reused later by goToWeChatPay.
        isInstalled = api.isWXAppInstalled() && api.isWXAppSupportAPI();
        presenter = new ShopOrderConfirmPresenterImpl(this);
        generalAddressPresenter = new Custom4ProductGeneralAddressPresenterImpl(this);
        // Assigns the confirmNewPresenter field declared near the end of the class.
        confirmNewPresenter = new OrderConfirmNewPresenterImpl(this);
        adapter = new ShopMallOrderConfirmAdapter(getActivity(), data);
    }

    /**
     * Sets up the list, the red-packet switch and the Rx subscription before sending the first
     * confirm request. Because of this order, a reply or notice that arrives early already finds
     * its listeners in place.
     */
    private void set() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Turning the switch on only opens the red-packet picker. The amount is applied later,
        // when the MSG_RED_GOOD_SEL notice arrives.
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked fires this listener only when the state actually changes. So the
                // notice handler's setChecked(false) also runs the else branch and clears redInfo,
                // and setChecked(true) from an unchecked state opens the picker again.
                if (isChecked) {
                    ShopRedGoodsListDialogActivity.actionStart(getActivity());
                    redPackage.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                } else {
                    redInfo = null;
                    redPackage.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                    redLayout.setVisibility(View.GONE);
                    // Restores the undiscounted total from info once the red packet is dropped.
                    price.setText(info.totalAmount+"");
                }
            }
        });

        // The subscription is kept in _subscriptions, and observeOn moves each Notice onto the
        // main thread before views are touched.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // MSG_NOTICE_ADDRESS carries a chosen or edited delivery address.
                        if (notice.type == ConstanceValue.MSG_NOTICE_ADDRESS) {
                            DeliveredAddressCustomerListDtoOut content = (DeliveredAddressCustomerListDtoOut) notice.content;
                            // An address with an empty id is not shown. Instead the default
                            // address is requested again and filled in by
                            // productGeneralAddressView or cleared by noAddress.
                            if (TextUtils.isEmpty(content.id)) {
                                postAddress();
                            } else {
                                ivAddgetgoods.setVisibility(View.GONE);
                                rlChooseAddress.setVisibility(View.VISIBLE);
                                tvGetgoodsperson.setText(content.consignee);
                                addressId = content.id;
                                tvAddress.setText("收货地址：" + content.areaName + content.address);
                                tvPhone.setText(content.phone);
                            }
                        }
                        if (notice.type == ConstanceValue.MSG_RED_GOOD_SEL) {
                            redInfo = (CustomerOrderUseRedPacketCartItemListDtoOut) notice.content;
                            // -1 is the picker's "no red packet" answer. The discount line is
                            // hidden and the price goes back to the full total.
                            if (redInfo.id == -1) {
                                sw.setChecked(false);
                                redLayout.setVisibility(View.GONE);
                                price.setText(info.totalAmount+"");
                            } else {
                                sw.setChecked(true);
                                redLayout.setVisibility(View.VISIBLE);
                                // Shows the capped discount from getRedNumber and the reduced
                                // price from getFinalMoney. For example, a total of 30.00 with a
                                // capped discount of 10.00 shows "10.00元" and "20.00".
                                redNumber.setText(getRedNumber(redInfo) + "元");
                                price.setText(getFinalMoney(redInfo));
                            }
                        }
                    }
                }));

        // Chooses the first request: type 0 with confirmType 1 sends orderConfirmNew with
        // companyId, number and productId; type 0 otherwise calls confirmOrder with no arguments;
        // type 1 sends the gift-pack confirm.
        if (type == 0) {
            if(confirmType == 1){
                CreditOrderBuyNowConfirmDtoIn dtoIn = new CreditOrderBuyNowConfirmDtoIn();
                dtoIn.companyId = companyId;
                dtoIn.quantity = number;
                dtoIn.productId = productId;

                try {
                    confirmNewPresenter.orderConfirmNew(dtoIn);
                } catch (AppException e) {
                    e.printStackTrace();
                }
            }else{
                //单品购买
                postInfo();
            }
        } else {
            //大礼包
            postBigIGiftInfo();
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    public void onViewClicked(View view) {
        // The seven cases match the seven ids that the binder gives click listeners.
        switch (view.getId()) {

            case R.id.back_imageview:
                finish();
                break;

            case R.id.no_imageview:
                finish();
                break;
            case R.id.iv_addgetgoods:
                //新增收获地址
                if (info == null) {
                    return;
                }
                // Passes the logged-in user id and a request code to the address creation screen.
                HarvestAddressCreateActivity.startActivityForResult(getActivity(), App.getInstance().getLoginUid(), null, 13107);
                break;

            case R.id.rl_choose_address:
                //选择收货地址
                if (info == null) {
                    return;
                }
                // The address list opens only while an address is already shown, meaning the add
                // icon is hidden. Otherwise this tap does nothing.
                if (ivAddgetgoods.getVisibility() == View.GONE) {
                    HarvestAddressListActivity.startActivityForResult(getActivity(), App.getInstance().getLoginUid(), 13107);
                }
                break;
            case R.id.iv_weixin_pay1:
                //微信支付
                if (info == null) {
                    return;
                }
                //如果是0元的时候不能选择
                if (new BigDecimal(info.totalAmount).compareTo(BigDecimal.ZERO) == 0) {
                    return;
                }
                payType = 1;
                ivWeixinPay1.setImageResource(R.mipmap.icon_shop_check_true);
                ivAlipay1.setImageResource(R.mipmap.icon_shop_check_false);
                break;
            case R.id.iv_alipay1:
                //支付宝支付
                if (info == null) {
                    return;
                }
                //如果是0元的时候不能选择
                if (new BigDecimal(info.totalAmount).compareTo(BigDecimal.ZERO) == 0) {
                    return;
                }
                payType = 2;
                ivWeixinPay1.setImageResource(R.mipmap.icon_shop_check_false);
                ivAlipay1.setImageResource(R.mipmap.icon_shop_check_true);
                break;
            case R.id.submit:
                //提交
                if (info == null) {
                    return;
                }
                // The checks run in this order: info is loaded, credit is sufficient, an address
                // is present when isFlag asks for one. A failing check either opens the credit
                // screen or shows a toast, and no request is sent.
                if(info.isSufficient != 1){
                    //积分不足
                    Custom4RelaseGetIconActivity.actionStart(getActivity());
                    return;
                }
                if (info.isFlag != 0 && TextUtils.isEmpty(addressId)) {
                    Toast.makeText(getActivity(), "请添加收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                //type 0 是  普通购买        type 1 大礼包购买
                if (type == 0) {

                    if(confirmType == 1){
                        //积分兑换商品
                        CreditOrderUpSave2DtoIn dtoIn = new CreditOrderUpSave2DtoIn();
                        if(info.isFlag != 0){
                            // Reached only when isFlag is non-zero, in which case the check above
                            // has already ensured addressId is not empty.
                            dtoIn.deliveredAddressId = Long.parseLong(addressId);           //收货地址id
                        }
                        dtoIn.payMethod = payType;                              //支付方式 微信支付 = 1,  支付宝支付 = 2 ****
                        dtoIn.totalCredit = info.totalCredit;                   //总消费积分
                        // With a red packet applied, the amount sent is the reduced one from
                        // getFinalMoney; otherwise it is the confirmed total.
                        if(redInfo != null && redInfo.id != -1){
                            dtoIn.totalAmount = getFinalMoney(redInfo);     //总消费金额
                        }else{
                            dtoIn.totalAmount = info.totalAmount;               //总消费金额
                        }

                        // Flattens the company groups into one entry per cart item; two companies
                        // holding 2 and 1 items give 3 entries. Every entry takes companyId from
                        // the intent rather than from its group.
                        for (int i = 0; i < data.size(); i++) {
                            for (int j = 0; j < data.get(i).creditCartItemLists.size(); j++) {
                                CreditOrderUpCartItem2DtoIn cartItemIn = new CreditOrderUpCartItem2DtoIn();
                                cartItemIn.companyId = companyId;
                                cartItemIn.productId = data.get(i).creditCartItemLists.get(j).productId;
                                cartItemIn.quantity = data.get(i).creditCartItemLists.get(j).quantity;
                                // The red-packet amount is attached only to the cart item whose id
                                // equals redInfo.id, so at most one entry carries it.
                                if(redInfo != null && redInfo.id != -1 && redInfo.id.equals(data.get(i).creditCartItemLists.get(j).id)){
                                    cartItemIn.redPacketMoney = getRedNumber(redInfo);   //使用的红包的金额
                                }
                                dtoIn.cartItemDtoIns.add(cartItemIn);
                            }
                        }

                        try {
                            confirmNewPresenter.orderSaveNew(dtoIn);
                        } catch (AppException e) {
                            e.printStackTrace();
                        }

                    }else{
                        //单品购买
                        postSaveOrder();
                    }

                } else {
                    //大礼包购买
                    postSaveBigGiftOrder();
                }

                break;
        }
    }

    //获取可以使用红包的金额
    private String getRedNumber(CustomerOrderUseRedPacketCartItemListDtoOut redPacketInfo) {
        BigDecimal bigDecimal1 = new BigDecimal(redPacketInfo.redPacketMoney).multiply(new BigDecimal(redPacketInfo.quantity));
        BigDecimal bigDecimal2 = new BigDecimal(info.money);
        if (bigDecimal2.compareTo(bigDecimal1) == 1) {
            return String.format(Locale.US, "%.2f", bigDecimal1);
        } else {
            return String.format(Locale.US, "%.2f", bigDecimal2);
        }
    }

    /**
     * Subtracts the capped discount from the confirmed total, again formatted to two decimals. For
     * example, 30.00 − 10.00 gives "20.00".
     */
    private String getFinalMoney(CustomerOrderUseRedPacketCartItemListDtoOut redPacketInfo) {
        BigDecimal bigDecimal1 = new BigDecimal(getRedNumber(redPacketInfo));
        BigDecimal totalAmount = new BigDecimal(info.totalAmount);
        return String.format(Locale.US, "%.2f",totalAmount.subtract(bigDecimal1));
    }





    //1.单品的订单确认
    private void postInfo() {
        // Sends no parameters. The reply comes back through confirmOrder, which hands it to
        // setData.
        try {
            presenter.confirmOrder();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    //2.大礼包确认
    private void postBigIGiftInfo() {
        // Fills the request from the intent values: the gift-pack id, its company and the
        // quantity.
        GiftPacksBuyConfirmDtoIn dtoIn = new GiftPacksBuyConfirmDtoIn();
        dtoIn.companyId = companyId;               //公司id
        dtoIn.giftBagComboId = id;                 //产品大礼包id
        dtoIn.quantity = number;                        //购买的大礼包数量
        try {
            presenter.confirmBigGiftOrder(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }

    }

    //没有收货地址，去拿默认收获地址
    private void postAddress() {
        // Asks for the default address of the logged-in user. The address callbacks below then
        // fill in the address block or clear it.
        CustomerIsDefaultSetDtoIn dtoIn = new CustomerIsDefaultSetDtoIn();
        dtoIn.personId = App.getInstance().getLoginUid();
        try {
            generalAddressPresenter.productGeneralAddress(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    //3.单品提交订单
    private void postSaveOrder() {
        // Mirrors the credit-exchange save in onViewClicked, except that each cart entry carries
        // the cart item's own id instead of companyId.
        CreditOrderUpSaveDtoIn dtoIn = new CreditOrderUpSaveDtoIn();
        if(info.isFlag != 0){
            dtoIn.deliveredAddressId = Long.parseLong(addressId);           //收货地址id
        }
        dtoIn.payMethod = payType;                              //支付方式 微信支付 = 1,  支付宝支付 = 2 ****
        dtoIn.totalCredit = info.totalCredit;                   //总消费积分
        if(redInfo != null && redInfo.id != -1){
            dtoIn.totalAmount = getFinalMoney(redInfo);     //总消费金额
        }else{
            dtoIn.totalAmount = info.totalAmount;               //总消费金额
        }

        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).creditCartItemLists.size(); j++) {
                CreditOrderUpCartItemDtoIn cartItemIn = new CreditOrderUpCartItemDtoIn();
                cartItemIn.id = data.get(i).creditCartItemLists.get(j).id;
                cartItemIn.productId = data.get(i).creditCartItemLists.get(j).productId;
                cartItemIn.quantity = data.get(i).creditCartItemLists.get(j).quantity;
                if(redInfo != null && redInfo.id != -1 && redInfo.id.equals(data.get(i).creditCartItemLists.get(j).id)){
                    cartItemIn.redPacketMoney = getRedNumber(redInfo);   //使用的红包的金额
                }
                dtoIn.cartItemDtoIns.add(cartItemIn);
            }
        }

        try {
            presenter.saveOrder(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    //4.大礼包提交订单
    private void postSaveBigGiftOrder() {
        // Carries no address and no red packet, so the amount sent is always the undiscounted
        // total from info.
        GiftPacksBuySaveDtoIn dtoIn = new GiftPacksBuySaveDtoIn();
        dtoIn.payMethod = payType;                             //支付方式 微信支付 = 1,  支付宝支付 = 2
        dtoIn.totalAmount = info.totalAmount;                  //总消费金额
        dtoIn.giftBagComboId = id;                  //产品大礼包id
        dtoIn.quantity = number;                        //购买的大礼包数量
        dtoIn.companyId = companyId;                    //公司id
        try {
            presenter.saveBigGiftOrder(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    //1.单品的订单确认回调
    @Override
    public void confirmOrder(CustomerOrderConfirmDtoOut out) {
        // Same handling as orderConfirmNew: every confirm reply goes through setData.
        setData(out);
    }

    //3.单品提交订单回调
    @Override
    public void saveOrder(CreditOrderUpSaveDtoOut out) {

        // Kept in fields so the Alipay result handler can still route to the success page or an
        // order list after this method returns.
        orderType = out.type;
        paymentSn = out.sn;

        // A reply with neither an Alipay form nor WeChat data is treated as needing no payment and
        // goes straight to the success page.
        if(out.form == null && out.creditOrderWxDtoOut == null){
            /** 0元跳转到成功页面 */
            Custom4PaySuccessActivity.actionStart(getActivity(),String.valueOf(orderType),paymentSn,"");
        }else{
            if(payType == 1){
                /** 微信 **/
                if(out.creditOrderWxDtoOut != null){
                    // The order type and payment number are written to AppConfig before WeChat is
                    // launched, because this activity finishes right below and its fields go with
                    // it.
                    AppConfig.getAppConfig(this).set(AppConfig.CONF_ORDERTYPE, String.valueOf(orderType));
                    AppConfig.getAppConfig(this).set(AppConfig.CONF_PAYMENT_SN, paymentSn);
                    goToWeChatPay(out.creditOrderWxDtoOut);
                }

            }else if (payType == 2){
                /** 支付宝 **/
                if(!TextUtils.isEmpty(out.form)){
                    // Runs the Alipay payment on a background thread. mHandler receives the result
                    // and calls finish once more when it arrives.
                    payV2(out.form);
                }
            }
        }
        // Every outcome broadcasts MSG_FINISH_GENERALORDER and closes this screen, even while a payment is still
        // in progress.
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_FINISH_GENERALORDER;
        sendRx(notice);
        finish();
    }

    @Override
    public void productGeneralAddressView(CustomerIsDefaultSetDtoOut out) {
        // Shows the returned default address and stores its id, which lets submit get past the
        // address check.
        ivAddgetgoods.setVisibility(View.GONE);
        rlChooseAddress.setVisibility(View.VISIBLE);
        tvGetgoodsperson.setText(out.consignee);
        tvAddress.setText("收货地址：" + out.areaName + out.address);
        tvPhone.setText(out.phone);
        addressId = out.id;
    }

    @Override
    public void noAddress() {
        // Returns the address block to its "add address" state. Clearing addressId makes submit
        // show a toast while info.isFlag is non-zero.
        ivAddgetgoods.setVisibility(View.VISIBLE);
        rlChooseAddress.setVisibility(View.GONE);
        tvGetgoodsperson.setText("");
        tvAddress.setText("");
        tvPhone.setText("");
        addressId = "";
    }

    @Override
    public Activity getActivity() {
        // Returns this activity, so the presenters and the click handlers share one context.
        return ShopOrderConfirmActivity.this;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_order_confirm;
    }

    //设置数据
    private void setData(CustomerOrderConfirmDtoOut info) {
        // When isData is 0 the empty-state image appears and info is not stored. If this is the
        // first reply, info stays null and the click handlers keep returning early.
        if (info.isData == 0) {
            noImageview.setVisibility(View.VISIBLE);
            return;
        }
        this.info = info;
        data.clear();
        // Refills the list the adapter already holds; the adapter is notified only at the end of
        // this method.
        data.addAll(info.creditCartCompanyLists);
        price.setText(this.info.totalAmount+"");
        point.setText(this.info.totalCredit+"");

        //是否给积分示例，当没有积分不显示这个
        if(this.info.totalCredit == 0){
            pointLayout.setVisibility(View.GONE);
        }else{
            pointLayout.setVisibility(View.VISIBLE);
        }
        //当为0的时候就不显示了
        if(new BigDecimal(this.info.totalAmount).compareTo(BigDecimal.ZERO) == 0){
            priceLayout.setVisibility(View.GONE);
        }else{
            priceLayout.setVisibility(View.VISIBLE);
        }
        //积分和金额都不为0时才显示
        if(this.info.totalCredit == 0 || new BigDecimal(this.info.totalAmount).compareTo(BigDecimal.ZERO) == 0){
            textAdd.setVisibility(View.GONE);
        }else {
            textAdd.setVisibility(View.VISIBLE);
        }
        //提交按钮，根据情况显示不同的
        if(this.info.isSufficient == 1){
            submit.setImageResource(R.mipmap.icon_shopmall_order_submit);
        }else{
            submit.setImageResource(R.mipmap.icon_shopmall_order_no);
        }
        //积分不足显示
        if(this.info.isSufficient != 1){
            submit.setImageResource(R.mipmap.icon_shopmall_order_no);
        }
        //是否不需要显示收货地址
        if (this.info.isFlag != 0) {
            postAddress();
            addressLayout.setVisibility(View.VISIBLE);
        } else {
            addressLayout.setVisibility(View.GONE);
        }
        //红包余额显示
        if (this.info.isUseRedPacket > 0) {
            if (new BigDecimal(this.info.money).compareTo(BigDecimal.ZERO) == 0) {
                redPackage.setText("(余额0元)");
            } else {
                redPackage.setText("(余额" + this.info.money + "元)");
                sw.setClickable(true);
            }
        } else {
            redPackage.setText("(无可用商品)");
        }

        //0元时不需要支付
        if (new BigDecimal(this.info.totalAmount).compareTo(BigDecimal.ZERO) == 0) {
            payType = 3;
            ivWeixinPay1.setImageResource(R.mipmap.icon_shop_check_false);
            ivWeixinPay.setImageResource(R.mipmap.iv_weixin_pay_gray);
            ivAlipay.setImageResource(R.mipmap.iv_alipay_gray);
        }
        // Passes refundDate to the adapter and redraws the refilled list.
        adapter.setRefundDate(this.info.refundDate);
        adapter.notifyDataSetChanged();
    }


    //调起微信支付
    private void goToWeChatPay(CreditOrderWxDtoOut order) {
        // Registers the appid sent by the server before building the request. The PayReq fields
        // are copied from that same reply unchanged.
        api.registerApp(order.appid);

        PayReq req = new PayReq();
        req.appId = order.appid;            //应用APPID
        req.partnerId = order.partnerid;    //商户号
        req.prepayId = order.prepayid;      //预支付订单号
        req.nonceStr = order.noncestr;      //随机字符串
        req.timeStamp = order.timestamp;    //时间戳
        req.packageValue = order.packageExt;      //扩展字段
        req.sign = order.sign;              //签名
        // Hands the request to the WeChat app. Its result is not handled in this class, and this
        // activity finishes right after.
        api.sendReq(req);
    }



    /**支付宝付款*/
    public  void payV2(final String str){
        // PayTask.payV2 waits for the Alipay flow to finish, so it runs on a new thread. Its
        // result map is posted to mHandler as message 1 to get back to the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // The second argument asks the SDK to show its loading indicator while the payment
                // runs.
                Map<String, String> result = alipay.payV2(str, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Created during construction on the main thread, so handleMessage runs there and can show
     * toasts and start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                        Custom4PaySuccessActivity.actionStart(getActivity(),String.valueOf(orderType),paymentSn, "");
                    } else {
                        Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                        // After a failure, orderType 0 opens one order list, and any other value
                        // opens the other list with "全部". Both outcomes then finish this screen.
                        if(orderType == 0){
                            Custom4BoonOrderAllActivity.actionStart(getActivity());
                        }else{
                            Custom4MailOrderAllActivity.actionStart(getActivity(),"全部");
                        }
                    }
                    finish();
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * Assigned in init. It serves the confirmType 1 path for both the confirm request and the save
     * request.
     */
    private OrderConfirmNewPresenter confirmNewPresenter;

    @Override
    public void orderConfirmNew(CustomerOrderConfirmDtoOut out) {
        // The credit-exchange confirm reply is shown exactly like the regular one.
        setData(out);
    }

    @Override
    public void orderSaveNew(CreditOrderUpSaveDtoOut out) {
        // Repeats saveOrder step for step for the credit-exchange save reply, including storing
        // the order type and number, choosing the payment path, broadcasting
        // MSG_FINISH_GENERALORDER and finishing.
        orderType = out.type;
        paymentSn = out.sn;
        if(out.form == null && out.creditOrderWxDtoOut == null){
            /** 0元跳转到成功页面 */
            Custom4PaySuccessActivity.actionStart(getActivity(),String.valueOf(orderType),paymentSn,"");
        }else{
            if(payType == 1){
                /** 微信 **/
                if(out.creditOrderWxDtoOut != null){
                    AppConfig.getAppConfig(this).set(AppConfig.CONF_ORDERTYPE, String.valueOf(orderType));
                    AppConfig.getAppConfig(this).set(AppConfig.CONF_PAYMENT_SN, paymentSn);
                    goToWeChatPay(out.creditOrderWxDtoOut);
                }

            }else if (payType == 2){
                /** 支付宝 **/
                if(!TextUtils.isEmpty(out.form)){
                    payV2(out.form);
                }
            }
        }
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_FINISH_GENERALORDER;
        sendRx(notice);
        finish();
    }
}
