/*
 * Shows a buy dialog for one seckill item, lets the user pick city, shop and quantity, and hands
 * the choice on to order confirmation. actionStart launches it with a seckillId. onCreate binds
 * the views, then init reads that id and the saved city and creates the presenter. set() asks the
 * presenter for item details through postInfo, and the presenter answers through goBuy(info),
 * which stores info and renders it in setData. Choosing a city (onActivityResult) repeats the
 * request. A shop picked elsewhere arrives as a Notice event and patches info in place. info stays
 * null until the first answer, so every handler checks for null before using it.
 */
package com.zalmevik.consumer.ui.activity_v1.deftofhead_v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppConfig;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.ShopoingMallShopBean;
import com.zalmevik.consumer.mvp.presenter.DohBuyPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.DohBuyPresenterImpl;
import com.zalmevik.consumer.mvp.view.DohBuyView;
import com.zalmevik.consumer.ui.activity.city.CityActivity;
import com.zalmevik.consumer.ui.activity_v1.shopping_mall.ShopSelActivity;
import com.talvodor.pmall.dto.CustomerSeckillBuyNowDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillBuyNowDtoOut;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DohBuyDialogActivity extends BaseActivity implements DohBuyView {

    // Views are bound by DohBuyDialogActivity$$ViewBinder
    View touchLayout;
    ImageView imageview;
    TextView name;
    TextView point;
    LinearLayout pointLayout;
    TextView textAdd;
    TextView price;
    LinearLayout priceLayout;
    TextView noralPrice;
    TextView headCity;
    TextView city;
    TextView changeCity;
    TextView headShop;
    TextView shop;
    TextView distance;
    TextView changeShop;
    TextView attribute;
    TextView headUseType;
    TextView userType;
    TextView userDate;
    ImageView getFromShop;
    ImageView getFromMail;
    LinearLayout getType;
    TextView headNumber;
    ImageView numberLeft;
    TextView number;
    ImageView numberRight;
    TextView goBuy;


    private DohBuyPresenter presenter;
    /**
     * Item details from the presenter; null until goBuy is called back, then edited in place by
     * the quantity buttons and the shop notice.
     */
    private CustomerSeckillBuyNowDtoOut info;
    /**
     * Stays 0 if the launching intent carries no seckillId extra.
     */
    private long seckillId = 0;
    /**
     * Starts from the stored perf_city property and is replaced by the city returned from
     * CityActivity; sent as dtoIn.city on every request.
     */
    private String cityData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before set(), because set() subscribes to clicks on goBuy and the
        // presenter callback writes into the bound views.
        ButterKnife.bind(this);
        init();
        set();
    }

    /**
     * The only entry point shown; it puts seckillId into the extras that init reads back.
     */
    public static void actionStart(Context context, long seckillId) {
        Intent intent = new Intent(context, DohBuyDialogActivity.class);
        intent.putExtra("seckillId", seckillId);
        context.startActivity(intent);
    }

    private void init() {
        // Requires the intent to have extras; actionStart always supplies them.
        seckillId = getIntent().getExtras().getLong("seckillId", 0);
        cityData = App.getInstance().getProperty("perf_city");
        presenter = new DohBuyPresenterImpl(this);
    }


    private void set() {
        postInfo();
        // Notices are observed on the main thread because the handler writes into views.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        switch (notice.type) {
                            // shop selected in ShopSelActivity
                            case ConstanceValue.MSG_SHOPPINMALL_CART_SHOP:
                                // Overwrites the shop in info, so the companyId later passed to
                                // DohOrderConfirmActivity is the shop picked here, not the one
                                // from the server.
                                ShopoingMallShopBean shopoingMallShopBean = (ShopoingMallShopBean) notice.content;
                                info.companyId = shopoingMallShopBean.getShopId();
                                info.companyName = shopoingMallShopBean.getShopName();
                                info.distance = shopoingMallShopBean.getDistance();
                                shop.setText(info.companyName);
                                // An empty distance makes the view INVISIBLE rather than GONE, so
                                // the row keeps its layout; a distance of "1.2" is shown as
                                // "1.2km".
                                if (TextUtils.isEmpty(info.distance)) {
                                    distance.setVisibility(View.INVISIBLE);
                                } else {
                                    distance.setVisibility(View.VISIBLE);
                                    distance.setText(info.distance + "km");
                                }
                                break;
                        }
                    }
                }));
        // throttleFirst passes the first tap and drops any further taps within the next 2 seconds,
        // so the confirm screen is not opened twice.
        RxView.clicks(goBuy).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Buying goes ahead only if info is loaded, type 1 items have a shop (isCompany ==
                // 1), and maxQuantity is positive. For example, type 1 with isCompany 0, or
                // maxQuantity 0, does nothing.
                if (info == null) return;
                if (info.type == 1) {
                    if (info.isCompany != 1) return;
                }
                if (info.maxQuantity == null || info.maxQuantity <= 0) return;
                DohOrderConfirmActivity.actionStart(getActivity(), info.quantity, seckillId, info.companyId);
                // The dialog closes once the confirm screen has been started.
                finish();
            }
        });
    }

    @Override
    public void initImmersion() {
        // Status bar takes the toolbar colour with dark icons, and content fits system windows.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.bg_shop_input_toolbar).statusBarDarkFont(true)
                .init();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.touch_layout:
            case R.id.close:
                finish();
                // A 0,0 transition removes the exit animation, so the dialog disappears
                // immediately.
                overridePendingTransition(0, 0);
                break;
            case R.id.change_city:
                if (info == null) return;
                // Type 2 items lock both city and shop, matching the grey text setData gives them.
                if (info.type == 2) return;
                Intent intent1 = new Intent(getActivity(), CityActivity.class);
                intent1.putExtra("source", "2");
                // Request code 0 is the only code onActivityResult acts on.
                startActivityForResult(intent1, 0);
                break;
            case R.id.change_shop:
                if (info == null) return;
                if (info.type == 2) return;
                if (info.isCompany != 1) return;
                // ShopSelActivity gets the item's current city; its choice comes back as a
                // MSG_SHOPPINMALL_CART_SHOP notice handled in set().
                ShopSelActivity.actionStart(getActivity(), seckillId, info.city, 2);
                break;
            case R.id.number_left:
                if (info == null) return;
                // Quantity stays within 1..maxQuantity. With maxQuantity 3 and quantity 3, right
                // does nothing and left makes it 2; with quantity 1, left does nothing.
                if (info.quantity <= 1) return;
                if (info.maxQuantity == null || info.maxQuantity == 0) return;
                info.quantity -= 1;
                number.setText("" + info.quantity);
                break;
            case R.id.number_right:
                if (info == null) return;
                if (info.maxQuantity == null || info.maxQuantity == 0) return;
                if (info.quantity >= info.maxQuantity) return;
                info.quantity += 1;
                number.setText("" + info.quantity);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        finish();
        overridePendingTransition(0, 0);
        return true;
    }

    /**
     * Called only from goBuy, after info has been set. info.price must parse as a BigDecimal or
     * this throws NumberFormatException.
     */
    private void setData() {
        name.setText(info.productName);
        price.setText(info.price);
        point.setText("" + info.credit);
        noralPrice.setText("市场参考价：" + info.marketPrice + "元");

        city.setText(info.city);
        shop.setText(info.companyName);
        attribute.setText("" + info.productAttribute);
        userType.setText("" + info.useFunction);
        userDate.setText("购买成功后" + info.usefulLife + "天内有效");

        number.setText("" + info.quantity);


        // The image URL is info.image with AppConfig.IMG_W400 appended.
        Glide.with(getActivity()).load(info.image + AppConfig.IMG_W400).into(imageview);
        if (TextUtils.isEmpty(info.distance)) {
            distance.setVisibility(View.INVISIBLE);
        } else {
            distance.setVisibility(View.VISIBLE);
            distance.setText(info.distance + "km");
        }
        // A usefulLife of 0 hides the validity line.
        if (info.usefulLife == 0) {
            userDate.setVisibility(View.GONE);
        }

        // Each cost part shows only when nonzero, and textAdd, which sits between them, shows only
        // when both do. For example, credit 100 and price "9.90" show all three; credit 0 and
        // price "9.90" show just the price.
        if (info.credit == 0) {
            pointLayout.setVisibility(View.GONE);
        } else {
            pointLayout.setVisibility(View.VISIBLE);
        }
        // Compared with compareTo, not equals, so "0.00" also counts as zero.
        if (new BigDecimal(info.price).compareTo(BigDecimal.ZERO) == 0) {
            priceLayout.setVisibility(View.GONE);
        } else {
            priceLayout.setVisibility(View.VISIBLE);
        }

        if (info.credit == 0 || new BigDecimal(info.price).compareTo(BigDecimal.ZERO) == 0) {
            textAdd.setVisibility(View.GONE);
        } else {
            textAdd.setVisibility(View.VISIBLE);
        }

        // Type 2 greys the whole city, shop and usage block. For other types the shop block is
        // highlighted when isCompany == 1 and greyed otherwise. Only type 1 also swaps the buy
        // button background and, with no shop, replaces the shop text and hides distance.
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
            if (info.isCompany == 1) {
                headShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_444444));
                shop.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                distance.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                changeShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.shop_sel));

                headUseType.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_444444));
                userType.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));

                headNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_444444));
                goBuy.setBackground(getResources().getDrawable(R.mipmap.bg_shop_buy_bottom));
            } else {
                headShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                shop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                distance.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                changeShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                headUseType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                userType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));

                headNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                goBuy.setBackground(getResources().getDrawable(R.mipmap.bg_shop_buy_bottom_no));
                shop.setText("当前城市无可兑换店铺\n请切换城市购买");
                distance.setVisibility(View.INVISIBLE);
            }
        } else {
            if (info.isCompany == 1) {
                headShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_444444));
                shop.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                distance.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                changeShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.shop_sel));

                headUseType.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_444444));
                userType.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));

                headNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_444444));
            } else {
                headShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                shop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                distance.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                changeShop.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                headUseType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                userType.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));

                headNumber.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
            }
        }
        // The pickup/mail row appears only for type 0, with shop pickup highlighted when isCompany
        // == 1 and mail highlighted otherwise.
        if (info.type == 0) {
            getType.setVisibility(View.VISIBLE);
            if (info.isCompany == 1) {
                getFromShop.setImageResource(R.mipmap.icon_shop_goods_take_pink);
                getFromMail.setImageResource(R.mipmap.icon_shop_goods_mail_gray);
            } else {
                getFromShop.setImageResource(R.mipmap.icon_shop_goods_take_gray);
                getFromMail.setImageResource(R.mipmap.icon_shop_goods_mail_pink);
            }
        } else {
            getType.setVisibility(View.GONE);
        }

        // Set last so that a maxQuantity of 0 or less greys the button even over the type 1
        // background; a null maxQuantity leaves it as it is.
        if (info.maxQuantity != null && info.maxQuantity <= 0) {
            goBuy.setBackground(getResources().getDrawable(R.mipmap.bg_shop_buy_bottom_no));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a CityActivity result with data triggers a new request; resultCode is not checked.
        // The new answer re-renders everything through goBuy.
        if (data != null) {
            if (requestCode == 0) {
                cityData = data.getStringExtra("city");
                postInfo();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void postInfo() {
        CustomerSeckillBuyNowDtoIn dtoIn = new CustomerSeckillBuyNowDtoIn();
        dtoIn.city = cityData;
        dtoIn.seckillId = seckillId;
        try {
            // On AppException only the stack trace is printed; info and the views keep their
            // previous state.
            presenter.goBuy(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goBuy(CustomerSeckillBuyNowDtoOut info) {
        this.info = info;
        setData();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_doh_buy_dialog;
    }
}
