/*
 * Shows the order coupon list, grouped by company, in a dialog-style activity and reports the
 * user's pick to other screens as a Notice of type MSG_RED_GOOD_SEL. onCreate creates the
 * presenter and adapter, then set requests the list. The presenter's getRedGoodsList callback
 * appends to the data list that the adapter was built with. The adapter's check callback records a
 * section and position, and setNotic later reads them to pick the item out of data. Every close
 * path calls finish with a zero transition.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.ShopRedGoodsListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ShopGoodsListPresenterImpl;
import com.zalmevik.consumer.mvp.view.ShopRedGoodsListView;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.ShopRedGoodsListAdapter;
import com.talvodor.pmall.dto.CustomerOrderUseRedPacketCartItemListDtoOut;
import com.talvodor.pmall.dto.CustomerOrderUseRedPacketCompanyDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单优惠券列表
 */

public class ShopRedGoodsListDialogActivity extends BaseActivity implements ShopRedGoodsListView {

    /**
     * These views are filled by the generated ViewBinder. Clicks on cancel and submit arrive at
     * onViewClicked.
     */
    RecyclerView recyclerView;
    RoundTextView cancel;
    RoundTextView submit;


    private ShopRedGoodsListAdapter adapter;
    /**
     * Each entry is one company. Its creditCartItemLists holds the coupon items that selSection
     * and selPosition index into.
     */
    private List<CustomerOrderUseRedPacketCompanyDtoOut> data = new ArrayList<>();


    /**
     * A value of -1 means nothing is checked. Both stay -1 until the adapter reports a check, and
     * setNotic then sends id -1 instead of an item.
     */
    private int selSection = -1;
    private int selPosition = -1;


    private ShopRedGoodsListPresenter presenter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ShopRedGoodsListDialogActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before set, because set uses the presenter and the adapter that init
        // creates.
        init();
        set();
    }

    private void init() {
        presenter = new ShopGoodsListPresenterImpl(this);
        adapter = new ShopRedGoodsListAdapter(getActivity(), data);

    }

    private void set() {
        //发起获取订单优惠券列表请求
        postList();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setOnCheckListener(new ShopRedGoodsListAdapter.OnCheckListener() {
            @Override
            public void onCheck(int section, int position) {
                selSection = section;
                selPosition = position;
                // Only the indices are stored. The whole list is then refreshed rather than a
                // single row.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initImmersion() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.bg_shop_input_toolbar).statusBarDarkFont(true).init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, closes the dialog without sending a Notice. Returning true
        // consumes the event.
        finish();
        overridePendingTransition(0, 0);
        return true;
    }


    /**
     * Both branches send exactly one Notice before finishing. Cancel always sends id -1, while
     * submit sends the checked item or id -1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                //关闭
                setNotic(0);
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.submit:
                //选择完成
                setNotic(1);

                finish();
                overridePendingTransition(0, 0);
                break;


        }
    }
    /**
     * A type of 0 means cancel; any other value means submit. Cancel and an empty submit both send
     * a result with id -1, so every button press emits exactly one Notice of type MSG_RED_GOOD_SEL.
     */
    private void setNotic(int type){
        //发送选择结果
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_RED_GOOD_SEL;
        CustomerOrderUseRedPacketCartItemListDtoOut result;
        if (type==0){//取消
            result = new CustomerOrderUseRedPacketCartItemListDtoOut();
            result.id = -1L;
        }else if(selSection==-1||selPosition==-1){//未选择
            result = new CustomerOrderUseRedPacketCartItemListDtoOut();
            result.id = -1L;
        }else {
            // For example, selSection 1 and selPosition 2 pick the third coupon of the second
            // company.
            result = data.get(selSection).creditCartItemLists.get(selPosition);
        }
        // The Notice carries the item object taken from data itself.
        notice.content = result;
        sendRx(notice);
    }


    /**
     * 获取订单优惠券列表
     */
    private void postList() {
        // A failure is printed and shown in a toast, and the list stays empty.
        try {
            // If AppException is thrown, the stack trace is printed and a toast is shown. The list
            // keeps whatever it already held.
            presenter.getGoodsList();
        } catch (AppException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getRedGoodsList(ListDtoOut<CustomerOrderUseRedPacketCompanyDtoOut> data) {
        // New entries are appended rather than replacing the old ones, so the selection indices
        // refer to positions in the combined list.
        this.data.addAll(data.getContent());
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_red_goods_list_dialog;
    }


}
