/*
 * Lists the cosmetologists of one shop and returns the user's pick. actionStart passes companyId
 * and shopName as extras, onCreate reads them, and refreshRequest sends companyId to the
 * presenter. The presenter's answer arrives in beautifulTellCreditProductList, which fills mDatas
 * and the adapter. Tapping a row marks it as the only selected entry, posts a Notice of type
 * MSG_SETCOSMETOLOG with a label built from the shop and the person, and stores the pick's id and
 * name in static fields. It then closes BeautyShopListActivity.instence and this screen.
 */
package com.zalmevik.consumer.ui.activity.beauty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.AppManager;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.mvp.presenter.BeautifulTellCosmetologistListPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.BeautifulTellCreditProductListImpl;
import com.zalmevik.consumer.mvp.view.IBeautifulTellCosmetologistListView;
import com.zalmevik.consumer.ui.activity.BaseSwipeToLayoutNew;
import com.zalmevik.consumer.ui.adapter.BeautyCosmetologistAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.widget.freshenview.SwipeToLoadLayout;
import com.talvodor.pmall.dto.BeautifulTellCosmetologistListDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCosmetologistListDtoOut;

import java.util.ArrayList;
import java.util.List;

public class BeautifulSaidCosmetologistListActivity extends BaseSwipeToLayoutNew implements IBeautifulTellCosmetologistListView {

    BeautyCosmetologistAdapter adapter;
    /**
     * After each refresh mDatas holds the same element objects as the adapter, because addAll
     * copies references. Setting isSelected on an element here therefore changes what the adapter
     * draws.
     */
    private List<BeautifulTellCosmetologistListDtoOut> mDatas = new ArrayList<>();
    public String setlectCosmetologName;
    public static String beauterName;
    /**
     * beauterName and beauterId are static so the chosen cosmetologist stays readable after
     * finish(). Every pick overwrites them.
     */
    public static String beauterId;
    private BeautifulTellCosmetologistListPresenter presenter;
    /**
     * Set from the launch extras in onCreate. companyId must hold a decimal number for
     * refreshRequest to parse.
     */
    private String companyId;
    private String shopName;
    ImageView ivArrow;
    ImageView ivSuccess;
    ImageView ivImage;
    ProgressBar progressbar;
    TextView tvRefresh;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BeautifulTellCreditProductListImpl(this);
        setTitle("美容师");
        setTitleTextBackgroundColor(getResources().getColor(R.color.pink));
        initAdapter();
        initTarget(new LinearLayoutManager(this), true);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        presenter = new BeautifulTellCreditProductListImpl(this);
        // With no intent, the method returns here and companyId stays null, so a later
        // refreshRequest fails in Long.valueOf with a NumberFormatException.
        if (getIntent() == null) {
            return;
        }
        companyId = getIntent().getStringExtra("companyId");
        shopName = getIntent().getStringExtra("shopName");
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
        BeautifulTellCosmetologistListDtoIn in = new BeautifulTellCosmetologistListDtoIn();
        // Parses the extra text; for example, "42" becomes 42L. A null or non-numeric value throws
        // NumberFormatException, which the AppException catch below does not handle.
        in.companyId = Long.valueOf(companyId);
        try {
            presenter.beautifulTellCosmetologistList(in);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    private void initAdapter() {
        adapter = new BeautyCosmetologistAdapter(mDatas);
        adapter.openLoadAnimation();
        adapter.setAutoLoadMoreSize(3);
        swipeTarget.setAdapter(adapter);
        // This is 0 at this point because mDatas has no rows yet.
        mCurrentCounter = adapter.getData().size();
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_it:
                        // Makes the tapped row the only selected one. With four rows and position
                        // 2, the flags become 0, 0, 1, 0.
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (i == position) {
                                mDatas.get(i).isSelected = 1;
                            } else {
                                mDatas.get(i).isSelected = 0;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Builds a label such as "ShopA(RoleB/NameC)" from shopName, roleName and
                        // name. A null name comes out as the text "null" through String.valueOf,
                        // and a null shopName does the same through string concatenation.
                        setlectCosmetologName = shopName + "(" + mDatas.get(position).roleName + "/" + String.valueOf(mDatas.get(position).name) + ")";
                        Notice notice = new Notice();
                        // Type MSG_SETCOSMETOLOG marks a cosmetologist pick. The credit product list uses
                        // MSG_BEAUTY_PROJECTLIST.
                        notice.type = ConstanceValue.MSG_SETCOSMETOLOG;
                        notice.content = setlectCosmetologName;
                        sendRx(notice);
                        // String.valueOf turns the numeric id into the text kept in the static
                        // field.
                        beauterId = String.valueOf(mDatas.get(position).id);
                        beauterName = mDatas.get(position).name;
                        //关闭上层用户选择的美容院列表
                        AppManager.getAppManager().finishActivity(BeautyShopListActivity.instence);
                        finish();
                        break;
                }
            }
        });
    }


    @Override
    public void ErrorHandling() {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.layout_beautiful_said_cosmetologist;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * 返回美容师列表
     */
    @Override
    public void beautifulTellCreditProductList(List<BeautifulTellCosmetologistListDtoOut> list) {

        // The spinner stops on every path. A non-empty list replaces the rows with new objects, so
        // the selection flags come from the server data, not from earlier taps. A null or empty
        // list sets mNoData, calls the empty ErrorHandling and leaves the earlier rows in place.
        swipeToLoadLayout.setRefreshing(false);
        if (list != null && list.size() > 0) {
            mDatas.clear();
            mDatas.addAll(list);
            adapter.setNewData(list);
        } else {
            mNoData = true;
            ErrorHandling();
        }
    }

    /**
     * The two extras become companyId and shopName in onCreate. The new-task flag allows a Context
     * that is not an Activity.
     */
    public static void actionStart(Context context, String companyId, String shopName) {
        Intent intent = new Intent(context, BeautifulSaidCosmetologistListActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("shopName", shopName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
