/*
 * Lists the shops in a city that can serve an item chosen elsewhere, and returns the tapped shop
 * as a MSG_SHOPPINMALL_CART_SHOP Notice. actionStart packs id, city and type into the intent, and
 * init reads them back. set then sends one of three presenter requests, chosen by type. The
 * getShopList callback replaces the list contents and refreshes the adapter. A tap copies that
 * shop's id, name and distance into a ShopoingMallShopBean, sends it and closes the screen.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.base.view.ColorFilterImageView;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.bean.ShopoingMallShopBean;
import com.zalmevik.consumer.mvp.presenter.ShopMallSelShopPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ShopMallSelShopPresenterImpl;
import com.zalmevik.consumer.mvp.view.ShopSelView;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.ShoppingMallShopAdapter;
import com.talvodor.pmall.dto.CreditCartSwitchCompanyDtoIn;
import com.talvodor.pmall.dto.CreditCartSwitchCompanyDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillSwitchCompanyDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuySwitchCompanyDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商城关联的商铺
 */

public class ShopSelActivity extends BaseActivity implements ShopSelView {

    /**
     * These views are filled by ButterKnife.bind in onCreate, through the generated ViewBinder.
     */
    RecyclerView recyclerView;


    ColorFilterImageView backImageview;
    Toolbar toolbar;

    /**
     * getShopList replaces this list's contents, and the click handler indexes it by adapter
     * position.
     */
    private List<CreditCartSwitchCompanyDtoOut> data = new ArrayList<>();
    private ShopMallSelShopPresenter presenter;
    private ShoppingMallShopAdapter adapter;



    //0 商品 1 大礼包 2 doh
    private int type = 0;
    /**
     * Its meaning depends on type: productId for 0, giftBagComboId for 1, and seckillId for 2.
     */
    private long id;
    private String city;

    /**
     * Only types 0, 1 and 2 lead to a request. Any other value leaves the list empty.
     */
    public static void actionStart(Context context,long id,String city,int type){
        Intent intent = new Intent(context,ShopSelActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("city",city);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before init and set run, since set uses recyclerView and
        // backImageview directly.
        ButterKnife.bind(this);
        init();
        set();
    }

    private void init(){
        // The defaults 0, an empty string and 0 apply when a key is missing from the extras.
        this.id = getIntent().getExtras().getLong("id",0l);
        this.city = getIntent().getExtras().getString("city","");
        this.type = getIntent().getExtras().getInt("type",0);
        presenter = new ShopMallSelShopPresenterImpl(this);
        adapter = new ShoppingMallShopAdapter(data);
    }
    private void set(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                // Only taps on ll_main_parent send a result. Other child views of a row do nothing
                // here.
                if (i == R.id.ll_main_parent) {
                    Notice notice = new Notice();
                    notice.type = ConstanceValue.MSG_SHOPPINMALL_CART_SHOP;

                    ShopoingMallShopBean shop = new ShopoingMallShopBean();
                    // For example, position 2 copies the id, name and distance of the third shop
                    // in data.
                    shop.setShopId(data.get(position).id);
                    shop.setShopName(data.get(position).name);
                    shop.setDistance(data.get(position).distance);

                    notice.content = shop;
                    sendRx(notice);
                    // The screen closes right after sending, so at most one shop is reported for
                    // each tap that is handled.
                    finish();
                }
            }
        });

        backImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The request is chosen once, in set, so a given screen never mixes results from different
        // request types.
        if (type == 0){
            postInfo();
        }else if (type ==1){
            postBigGiftInfo();
        }else if (type ==2){
            postDohInfo();
        }


    }


    @Override
    public void initImmersion() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }


    @Override
    public void getShopList(ListDtoOut<CreditCartSwitchCompanyDtoOut> data) {
        // Clearing first means each response replaces the earlier shops rather than adding to
        // them.
        this.data.clear();
        this.data.addAll(data.getContent());
        adapter.notifyDataSetChanged();
    }


    private void postInfo(){
        CreditCartSwitchCompanyDtoIn dtoIn = new CreditCartSwitchCompanyDtoIn();
        dtoIn.productId = this.id;
        dtoIn.city = this.city;
        // On AppException the stack trace is only printed. No message is shown, and the list keeps
        // its earlier contents.
        try {
            presenter.getShopList(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postBigGiftInfo(){
        // This request mirrors postInfo, with id sent as giftBagComboId.
        GiftPacksBuySwitchCompanyDtoIn dtoIn = new GiftPacksBuySwitchCompanyDtoIn();
        dtoIn.giftBagComboId = this.id;
        dtoIn.city = this.city;
        try {
            presenter.getBigGiftShopList(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postDohInfo(){
        // This request mirrors postInfo, with id sent as seckillId.
        CustomerSeckillSwitchCompanyDtoIn dtoIn = new CustomerSeckillSwitchCompanyDtoIn();
        dtoIn.seckillId = this.id;
        dtoIn.city = this.city;
        try {
            presenter.getDohShopList(dtoIn);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    @Override
    public Activity getActivity() {
        // The activity itself is passed wherever a context is needed, for example to the layout
        // manager.
        return this;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_sel;
    }


}
