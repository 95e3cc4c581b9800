/*
 * A dialog activity where the user sets quantity, city and shop for a product, a cart item or a
 * gift pack, then adds it to the cart or goes on to checkout. onCreate binds the views, reads the
 * launch id and mode, and sends a details request. The presenter's answer reaches addCart, which
 * stores it in info and draws it through setData. Click handlers then read and change info, and
 * the city picker result or an Rx shop notice refresh it. The action buttons send a save,
 * switch-shop or settlement request, and each of those callbacks navigates onward and closes the
 * dialog.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.ShopoingMallShopBean;
import com.zalmevik.consumer.mvp.presenter.AddCartPresenter;
import com.zalmevik.consumer.mvp.presenter.OrderSettlementNewPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.AddCartPresenterImpl;
import com.zalmevik.consumer.mvp.presenter.impl.OrderSettlementNewPresenterImpl;
import com.zalmevik.consumer.mvp.view.AddCartView;
import com.zalmevik.consumer.mvp.view.IOrderSettlementNewView;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditCartAddDtoIn;
import com.talvodor.pmall.dto.CreditCartAddDtoOut;
import com.talvodor.pmall.dto.CreditCartSaveDtoIn;
import com.talvodor.pmall.dto.CreditCartSaveDtoOut;
import com.talvodor.pmall.dto.CreditCartSwitchCompanyConfirmDtoIn;
import com.talvodor.pmall.dto.CreditOrderSettlementNowDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuyAddDtoIn;

import java.math.BigDecimal;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 加入购物车弹框
 */
public class ShopAddCartDialogActivity extends BaseActivity implements AddCartView, IOrderSettlementNewView {
    /**
     * Filled by ShopAddCartDialogActivity$$ViewBinder during ButterKnife.bind in onCreate. They
     * are therefore package-visible, and null before that call.
     */
    View touchLayout;
    ImageView imageview;
    TextView name;
    TextView point;
    LinearLayout pointLayout;
    TextView textAdd;
    TextView price;
    LinearLayout priceLayout;
    TextView city;
    TextView changeCity;
    TextView shop;
    TextView distance;
    TextView changeShop;
    TextView attribute;
    TextView userType;
    //到店取
    ImageView getFromShop;
    //快递
    ImageView getFromMail;
    LinearLayout getType;
    ImageView numberLeft;
    TextView number;
    ImageView numberRight;
    TextView addCart;
    TextView goBuy;
    TextView noralPrice;
    TextView userDate;

    TextView headCity;
    TextView headShop;
    TextView headUseType;
    TextView headNumber;

    ImageView let1;
    ImageView let2;
    RelativeLayout letLayout;

    LinearLayout llShopInfo;
    TextView tvShopLine;

    /*0直接购买，1购物车，2大礼包*/
    private int type;
    /**
     * Only the id field matching type is set from the launch extra; the other two stay 0.
     */
    private long goodId = 0;
    private long cartId = 0;
    private long giftId = 0;
    /**
     * City sent with the details requests. For types 0 and 2 it starts from the stored "perf_city"
     * property, and it is replaced by the city picker's result.
     */
    private String cityData = "";
    /**
     * The server's answer, which setData and every click handler read. It stays null until the
     * first addCart callback, which is why each handler returns early on null.
     */
    private CreditCartAddDtoOut info;
    private AddCartPresenter presenter;
    private OrderSettlementNewPresenter settlementNewPresenter;
    /**
     * Holds the flag that records whether the letLayout hint has already been shown.
     */
    private SharedPreferences letSpf;

    //0加入购物车，1立即购买
    private int toType = 0;

    /**
     * @param id   商品、购物车条目或礼包的id
     * @param type 类型
     */
    public static void actionStart(Context mContext, long id, int type) {
        // The id is later read as goodId, cartId or giftId depending on type. Any other type value
        // leaves all three at 0.
        Intent intent = new Intent(mContext, ShopAddCartDialogActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before init and set, because set already writes to addCart and goBuy.
        ButterKnife.bind(this);
        init();
        set();
    }

    private void init() {
        // getExtras is read without a null check, so the activity must be started through
        // actionStart or another intent that carries these extras.
        type = getIntent().getExtras().getInt("type", 0);
        if (type == 0) {
            goodId = getIntent().getExtras().getLong("id", 0);
            cityData = App.getInstance().getProperty("perf_city");
        } else if (type == 1) {
            // Cart mode leaves cityData empty, so postInfo sends no city for a cart item until the
            // user picks one in the city picker.
            cartId = getIntent().getExtras().getLong("id", 0);
        }else if (type == 2) {
            giftId = getIntent().getExtras().getLong("id", 0);
            cityData = App.getInstance().getProperty("perf_city");
        }
        presenter = new AddCartPresenterImpl(this);
        settlementNewPresenter = new OrderSettlementNewPresenterImpl(this);
        // A private preferences file holding the single "key" flag that setData reads and writes.
        letSpf = getSharedPreferences("SHOPLET", MODE_PRIVATE);
    }

    private void set() {
        // Gift packs use their own request; types 0 and 1 both go through postInfo.
        if (type == 2){
            postBigGiftInfo();
        }else {
            postInfo();
        }
        // Observed on the main thread because the handler writes to the shop and distance views.
        // It also overwrites the shop fields of info, so a later add-cart or buy action uses the
        // shop picked there.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notice -> {
                    // A notice of type MSG_SHOPPINMALL_CART_SHOP carries the shop picked in ShopSelActivity. The cast
                    // relies on that content type.
                    if (notice.type == ConstanceValue.MSG_SHOPPINMALL_CART_SHOP) {
                        ShopoingMallShopBean shopInfo = (ShopoingMallShopBean) notice.content;
                        info.companyId = shopInfo.getShopId();
                        info.companyName = shopInfo.getShopName();
                        info.distance = shopInfo.getDistance();
                        shop.setText(info.companyName);
                        if (TextUtils.isEmpty(info.distance)){
                            distance.setVisibility(View.INVISIBLE);
                        }else {
                            distance.setVisibility(View.VISIBLE);
                            distance.setText(info.distance +"km");
                        }
                    }
                }));
        // Cart-item and gift-pack modes offer one confirm button, so the add-to-cart button is
        // hidden.
        if (type == 1 || type == 2){
            addCart.setVisibility(View.GONE);
            goBuy.setText("确定");
        }
    }

    @Override
    public void initImmersion() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the backdrop closes the dialog. overridePendingTransition(0, 0) right after
            // finish turns off the exit animation; close and onKeyDown use the same pair.
            case R.id.touch_layout:
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.change_city:
                if (info == null) {
                    return;
                }
                // An info.type of 2 locks both the city and the shop choice.
                if (info.type == 2) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CityActivity.class);
                // Request code 0 is the one onActivityResult matches to reload details with the
                // chosen city.
                intent.putExtra("source", "2");
                startActivityForResult(intent, 0);
                break;
            case R.id.change_shop:
                if (info == null) {
                    return;
                }
                if (info.type == 2) {
                    return;
                }
                // The shop can be changed only when isCompany is 1. Gift packs pass giftId with a
                // final 1; other modes pass the product id with 0.
                if (info.isCompany == 1) {
                    if (type == 2){
                        ShopSelActivity.actionStart(getActivity(), giftId, info.city,1);
                    }else{
                        ShopSelActivity.actionStart(getActivity(), info.productId, info.city,0);
                    }
                } else {
                    return;
                }
                break;
            case R.id.number_left:
                if (info == null) {
                    return;
                }
                // Quantity never drops below 1: at 1 the minus click is ignored.
                if (info.quantity <= 1) {
                    return;
                }
                // A gift pack whose mixQuantity is 0 has no room to adjust, so both stepper
                // buttons do nothing.
                if (type==2 && info.mixQuantity == 0){
                    return;
                }
                info.quantity -= 1;
                number.setText(info.quantity + "");
                break;
            case R.id.number_right:
                if (info == null) {
                    return;
                }
                if (type==2 && info.mixQuantity == 0){
                    return;
                }
                // Gift packs are capped at mixQuantity: with mixQuantity 3 and quantity 3, a plus
                // click leaves 3. Types 0 and 1 have no upper bound here.
                if(type==2 && info.quantity >= info.mixQuantity){
                    return;
                }
                // Only info.quantity and the number text change; nothing is sent until an action
                // button is pressed.
                info.quantity += 1;
                number.setText(info.quantity + "");
                break;
            case R.id.add_cart:
                if (info == null) {
                    return;
                }
                // These are the same conditions under which setData greys the buttons, so a greyed
                // button does nothing.
                if (info.type == 1 && info.isCompany != 1) {
                    return;
                }

                if (info.isNotAllowSend == 1 && info.isCompany != 1) {
                    return;
                }
                // toType records which button started the request, so saveCart knows whether to
                // open the cart page.
                toType = 0;
                // In type 2 this button sends nothing; it is hidden in that mode anyway.
                if (type == 0) {
                    postSaveCart();
                } else if (type == 1) {
                    postSelShop();
                }
                break;
            case R.id.go_buy:
                if (info == null) {
                    return;
                }
                if (info.type == 1 && info.isCompany != 1) {
                    return;
                }
                // Buying additionally refuses a gift pack with no available quantity.
                if (type == 2 && info.mixQuantity == 0) {
                    return;
                }
                if (info.isNotAllowSend == 1 && info.isCompany != 1) {
                    return;
                }
                toType = 1;
                if (type == 0) {
                    // Direct purchase sends a settlement request first. Its callback,
                    // orderSettlementNew, opens the confirmation page.
                    initSettlementNewPost();
                } else if (type == 1) {
                    postSelShop();
                }else if (type == 2) {
                    // Gift packs skip any request and open the confirmation page directly with
                    // giftId and the chosen shop.
                    ShopOrderConfirmActivity.actionStart(getActivity(), info.quantity, giftId, info.companyId, info.productId, 1);
                }
                break;
            case R.id.close:
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.let2:
                // let2 hides the whole hint overlay, while let1 hides only its own image.
                letLayout.setVisibility(View.GONE);
                break;
            case R.id.let1:
                let1.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, closes the dialog. Returning true consumes the key.
        finish();
        overridePendingTransition(0, 0);
        return true;
    }

    private void setData() {
        // info.price must be a decimal string, because the BigDecimal checks below parse it.
        name.setText(info.productName);
        price.setText(info.price);
        point.setText(info.credit + "");
        noralPrice.setText("市场参考价：" + info.marketPrice + "元");
        city.setText(info.city);
        shop.setText(info.companyName);
        attribute.setText(info.productAttribute + "");
        userType.setText(info.useFunction + "");
        userDate.setText("购买成功后" + info.usefulLife + "天内有效");
        number.setText(info.quantity + "");
        Glide.with(getActivity())
                .load(info.image+AppConfig.IMG_W400)
                .into(imageview);
       // An empty distance hides the label but keeps its space (INVISIBLE). Otherwise it shows
       // with a "km" suffix.
       if (TextUtils.isEmpty(info.distance)){
           distance.setVisibility(View.INVISIBLE);
       }else {
           distance.setVisibility(View.VISIBLE);
           distance.setText(info.distance +"km");
       }


        if (info.usefulLife == 0) {
            userDate.setVisibility(View.GONE);
        }


        // A zero credit hides the points row; the price row gets the same treatment below.
        if (info.credit == 0) {
            pointLayout.setVisibility(View.GONE);
        } else {
            pointLayout.setVisibility(View.VISIBLE);
        }


        // compareTo ignores scale, so "0.00" counts as zero, whereas BigDecimal.equals would not.
        if (new BigDecimal(info.price).compareTo(BigDecimal.ZERO) == 0) {
            priceLayout.setVisibility(View.GONE);
        } else {
            priceLayout.setVisibility(View.VISIBLE);
        }


        // The joining text shows only when both parts show. Credit 100 with price "9.9" shows it;
        // credit 100 with price "0" hides it along with the price row.
        if (info.credit != 0 && new BigDecimal(info.price).compareTo(BigDecimal.ZERO) != 0) {
            textAdd.setVisibility(View.VISIBLE);
        } else {
            textAdd.setVisibility(View.GONE);
        }


        // info.type 2 greys the location and usage rows. Type 1 and all other types pick colours
        // by isCompany.
        if (info.type == 2) {
            headCity.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
            city.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
            changeCity.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
            headShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
            shop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
            distance.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
            changeShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
            headUseType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
            userType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
            userDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
        } else if (info.type == 1) {
            if (info.isCompany == 1) {//支持店兑
                headShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_444444));
                shop.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                distance.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                changeShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.shop_sel));
                headUseType.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_444444));
                userType.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                headNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_444444));

                addCart.setBackground(getResources().getDrawable(R.mipmap.bg_shop_cart_bottom));
                goBuy.setBackground(getResources().getDrawable(R.mipmap.bg_shop_buy_bottom));
            } else {
                headShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                shop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                distance.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                changeShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                headUseType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                userType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                headNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));

                addCart.setBackground(getResources().getDrawable(R.mipmap.bg_shop_cart_bottom_no));
                goBuy.setBackground(getResources().getDrawable(R.mipmap.bg_shop_buy_bottom_no));
                shop.setText("当前城市无可兑换店铺\n请切换城市购买");
                distance.setVisibility(View.GONE);
            }
        } else {
            if (info.isCompany == 1) {//支持店兑
                headShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_444444));
                shop.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                distance.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                changeShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.shop_sel));
                headUseType.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_444444));
                userType.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                headNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_444444));

                addCart.setBackground(getResources().getDrawable(R.mipmap.bg_shop_cart_bottom));
                goBuy.setBackground(getResources().getDrawable(R.mipmap.bg_shop_buy_bottom));
            } else {
                headShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                shop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                distance.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                changeShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                headUseType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                userType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                headNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                // With no shop support and isNotAllowSend set to 1, both buttons look disabled and
                // the shop row shows why. The click guards reject this case too.
                if (info.isNotAllowSend == 1) {
                    shop.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                    addCart.setBackground(getResources().getDrawable(R.mipmap.bg_shop_cart_bottom_no));
                    goBuy.setBackground(getResources().getDrawable(R.mipmap.bg_shop_buy_bottom_no));
                    shop.setText("很抱歉,您所在的城市无兑换门店\n无法购买该商品!");
                    distance.setVisibility(View.GONE);
                } else {
                    addCart.setBackground(getResources().getDrawable(R.mipmap.bg_shop_cart_bottom));
                    goBuy.setBackground(getResources().getDrawable(R.mipmap.bg_shop_buy_bottom));
                }
            }
        }

        // The pickup/mail row shows only for info.type 0. The pink icon marks the available
        // method: pickup when a shop is supported, otherwise mail, and both grey when
        // isNotAllowSend is 1.
        if (info.type == 0) {
            getType.setVisibility(View.VISIBLE);
            if (info.isCompany == 1) {
                getFromShop.setImageResource(R.mipmap.icon_shop_goods_take_pink);
                getFromMail.setImageResource(R.mipmap.icon_shop_goods_mail_gray);
            } else {
                getFromShop.setImageResource(R.mipmap.icon_shop_goods_take_gray);
                getFromMail.setImageResource(R.mipmap.icon_shop_goods_mail_pink);
                if (info.isNotAllowSend == 1) {
                    getFromMail.setImageResource(R.mipmap.icon_shop_goods_mail_gray);
                    getFromShop.setImageResource(R.mipmap.icon_shop_goods_take_gray);
                }
            }
        } else {
            getType.setVisibility(View.GONE);
        }

        // A null mixQuantity is skipped. A value of 0 or less only greys the buy button's
        // background; the click guards decide whether it acts.
        if (info.mixQuantity != null) {
            if (info.mixQuantity <= 0) {
                goBuy.setBackground(getResources().getDrawable(R.mipmap.bg_shop_buy_bottom_no));
            }
        }

        // The hint overlay appears the first time an item other than type 2 is drawn. The stored
        // "1" suppresses it afterwards, and commit writes it synchronously.
        if (info.type != 2) {
            if (letSpf.getString("key", "").equals("")) {
                letLayout.setVisibility(View.VISIBLE);
                SharedPreferences.Editor editor = letSpf.edit();
                editor.putString("key", "1");
                editor.commit();
            }
        }
        // A companyId equal to 2 hides both the shop row and its divider line.
        llShopInfo.setVisibility(info.companyId == 2 ? View.GONE : View.VISIBLE);
        tvShopLine.setVisibility(info.companyId == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0, the city picker, is handled, and the result code is not checked, so
        // any result that carries data triggers a reload. The new info replaces the old one,
        // resetting quantity and shop to the server's values.
        if (data != null) {
            if (requestCode == 0) {
                cityData = data.getStringExtra("city");
                if (type == 2) {
                    postBigGiftInfo();
                }else{
                    postInfo();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void postInfo() {
        CreditCartAddDtoIn in = new CreditCartAddDtoIn();
        // The coordinates come from stored properties and are sent in every mode.
        in.latitude = App.getInstance().getProperty("perf_latitude");
        in.longitude = App.getInstance().getProperty("perf_longitude");
        if (type == 0) {
            in.city = cityData;
            in.creditProductId = goodId;
        } else if (type == 1) {
            in.creditCartItemId = cartId;
            // Cart mode sends a city only after the user has picked one.
            if (!cityData.equals("")) {
                in.city = cityData;
            }
        }
        // An AppException is only printed, so the dialog stays as it was, with info unchanged or
        // still null.
        try {
            presenter.addCart(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }
    
    private void postBigGiftInfo() {
        GiftPacksBuyAddDtoIn in = new GiftPacksBuyAddDtoIn();
        // The gift request carries only the pack id and the current city.
        in.giftBagComboId = giftId;
        in.city = cityData;
        try {
            presenter.bugBigGift(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postSaveCart() {
        CreditCartSaveDtoIn in = new CreditCartSaveDtoIn();
        in.companyId = info.companyId;
        // The quantity is parsed from the number view. Every stepper click keeps that view equal
        // to info.quantity.
        in.quantity = Integer.parseInt(number.getText().toString());
        in.creditProductId = info.productId;
        try {
            presenter.saveCart(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postSelShop() {
        CreditCartSwitchCompanyConfirmDtoIn in = new CreditCartSwitchCompanyConfirmDtoIn();
        in.companyId = info.companyId;
        in.productId = info.productId;
        in.quantity = Integer.parseInt(number.getText().toString());
        // cartId is 0 outside cart mode, but postSelShop is called only when type is 1.
        in.creditCartItemId = cartId;
        try {
            presenter.sel(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void initSettlementNewPost() {
        CreditOrderSettlementNowDtoIn in = new CreditOrderSettlementNowDtoIn();
        // The settlement request carries only quantity and product id. The shop is passed later,
        // in orderSettlementNew.
        in.quantity = Integer.parseInt(number.getText().toString());
        in.productId = info.productId;
        try {
            settlementNewPresenter.orderSettlementNew(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_add_cart_dialog;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void addCart(CreditCartAddDtoOut info) {
        // Each response replaces info, including after a city change, and setData then redraws
        // every row.
        this.info = info;
        setData();
    }

    @Override
    public void saveCart(CreditCartSaveDtoOut out) {
        // postSaveCart is reached only from add_cart, which sets toType to 0 first, so in these
        // paths the cart page opens before the dialog closes.
        if (toType == 0) {
            ShopCartActivity.actionStart(this);
        }
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void selShop(BaseDtoOut out) {
        // Broadcasts notice type MSG_SHOPPINMALL_CART_SHOP_SUBMIT before closing.
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_SHOPPINMALL_CART_SHOP_SUBMIT;
        sendRx(notice);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void orderSettlementNew(BaseDtoOut out) {
        // Passing 0 as the gift id separates this from the gift path, which passes giftId.
        // info.quantity equals the quantity just sent in the settlement request.
        ShopOrderConfirmActivity.actionStart(getActivity(), info.quantity, 0, info.companyId, info.productId, 1);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an onCreate that failed before init assigned the presenters.
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (settlementNewPresenter != null) {
            settlementNewPresenter.onDestroy();
        }
    }
}
