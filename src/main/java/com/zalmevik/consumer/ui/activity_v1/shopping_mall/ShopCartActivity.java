/*
 * Shows a shopping cart made of groups in data, each holding an item list, and lets the user
 * change quantities, select items for checkout, delete items and go on to order confirmation.
 * onCreate builds the adapter over the shared data list and creates the presenter, then wires the
 * adapter callbacks and the notice subscription, and then loads the cart. Each change is sent to
 * the presenter. The success callbacks for quantity, selection and delete, and a failed checkout,
 * all request the list again, so the screen is repainted from getShopMallCartList rather than
 * patched locally. Edit mode (uiType 1) differs: its per-item editSelected marks live only in data
 * and are read back when deleting, and a reload swaps in new objects from the response.
 */
package com.zalmevik.consumer.ui.activity_v1.shopping_mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.base.BaseActivity;
import com.zalmevik.consumer.base.view.ColorFilterImageView;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.DialogUtils;
import com.zalmevik.consumer.common.RespCallback;
import com.zalmevik.consumer.mvp.presenter.ShopMallCartPresenter;
import com.zalmevik.consumer.mvp.presenter.impl.ShopMallCartPresenterImpl;
import com.zalmevik.consumer.mvp.view.ShopMallCartView;
import com.zalmevik.consumer.ui.adapter.shopping_mall_adapter.ShoppingMallCartAdapter;
import com.zalmevik.consumer.utils.RxTimerUtil;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditCartCompanyListDtoOut;
import com.talvodor.pmall.dto.CreditCartDeleteDtoIn;
import com.talvodor.pmall.dto.CreditCartDtoOut;
import com.talvodor.pmall.dto.CreditCartSelectedDtoIn;
import com.talvodor.pmall.dto.CreditCartUpdateDtoIn;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 购物车
 */

public class ShopCartActivity extends BaseActivity implements ShopMallCartView {

    /**
     * These fields are package-private so the view binder in this package can assign them. They
     * are null until it has run and again after unbind.
     */
    RecyclerView recyclerView;
    Toolbar toolbar;
    ImageView checkboxInfo;
    TextView price;
    TextView point;
    TextView submit;
    LinearLayout infoLayout;
    ImageView checkboxEdit;
    ImageView delete;
    LinearLayout editLayout;
    ImageView editImage;
    TextView editText;
    LinearLayout emptyView;
    LinearLayout topEditLayout;
    ColorFilterImageView backImageview;
    TextView tvSeckillState;
    private ShopMallCartPresenter presenter;
    /**
     * Passed to adapter.typeNotify on every reload, so a refresh keeps the current mode.
     */
    private int uiType = 0;// 0 普通状态 1 编辑状态
    /**
     * True when every item in data has editSelected 1, as computed by onEditAllCheckListener. With
     * no items at all, that loop leaves it true. Read by the edit select-all toggle and by
     * postDelCart.
     */
    private boolean isEditAll = false;
    private ShoppingMallCartAdapter adapter;

    /**
     * init must run before set, because set attaches the adapter and calls the presenter that init
     * creates. set also dereferences recyclerView, so the views must already be bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        set();

    }

    @Override
    public void initImmersion() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)//状态栏颜色
                .statusBarDarkFont(true)
                .init();
    }

    private void init() {
        // data is already a non-null empty list here, because field initializers run before
        // onCreate. The adapter therefore holds the same list instance that getShopMallCartList
        // later clears and refills.
        adapter = new ShoppingMallCartAdapter(this, data);
        presenter = new ShopMallCartPresenterImpl(this);
    }

    private void set() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Notices are observed on the main thread because the handler touches views.
        _subscriptions.add(toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Notice>() {
                    @Override
                    public void call(Notice notice) {
                        // A cart submit notice and a finished general order both trigger a fresh
                        // load.
                        if (notice.type == ConstanceValue.MSG_SHOPPINMALL_CART_SHOP_SUBMIT) {
                            postCartList();
                        }
                        if (notice.type == ConstanceValue.MSG_FINISH_GENERALORDER) {
                            postCartList();
                        }
                        if (notice.type == ConstanceValue.SHOP_CART_NO_CLICK_TOAST) {
                            // 显示提示，两秒后隐藏
                            tvSeckillState.setVisibility(View.VISIBLE);
                            tvSeckillState.setText("商品不能购买");
                            // The callback compares the tick count with 2 (parsing the string of 2
                            // just yields 2). When they are equal, the hint is hidden and the
                            // timer cancelled.
                            RxTimerUtil.interval(1000, number -> {
                                if (Integer.parseInt(String.valueOf(2)) - number == 0) {
                                    tvSeckillState.setVisibility(View.GONE);
                                    RxTimerUtil.cancel();
                                }
                            });
                        }
                    }
                }));

        // Every callback indexes data directly by group and item position, so it relies on data
        // matching what the adapter is showing.
        adapter.setAdapterListener(new ShoppingMallCartAdapter.AdapterListener() {
            @Override
            public void onNumberLeftClick(int parentPosition, int position) {
                // For a quantity of 3 this sends 2, and the right button sends 4. The displayed
                // count changes only after setNumber triggers a reload.
                postSetNumber(data.get(parentPosition).creditCartItemLists.get(position).id,
                        data.get(parentPosition).creditCartItemLists.get(position).quantity.intValue() - 1);
            }

            @Override
            public void onNumberLRightClick(int parentPosition, int position) {
                postSetNumber(data.get(parentPosition).creditCartItemLists.get(position).id,
                        data.get(parentPosition).creditCartItemLists.get(position).quantity.intValue() + 1);
            }

            @Override
            public void onShopClick(int parentPosition, int position) {
                ShopAddCartDialogActivity.actionStart(getActivity(), data.get(parentPosition).creditCartItemLists.get(position).id, 1);
            }

            @Override
            public void onShopCheck(int parentPosition, boolean isCheck) {
                // In normal mode the group check is sent to the server by group id. In edit mode
                // it only marks every item in the group locally, with checked giving editSelected
                // 0 and unchecked giving 1, and the adapter is then redrawn in mode 1.
                if (uiType == 0) {
                    postSingleSel(data.get(parentPosition).id, 0, isCheck);
                } else {
                    if (isCheck) {
                        for (int i = 0; i < data.get(parentPosition).creditCartItemLists.size(); i++) {
                            data.get(parentPosition).creditCartItemLists.get(i).editSelected = 0;
                        }
                    } else {
                        for (int i = 0; i < data.get(parentPosition).creditCartItemLists.size(); i++) {
                            data.get(parentPosition).creditCartItemLists.get(i).editSelected = 1;
                        }
                    }
                    adapter.typeNotify(1);
                }
            }

            @Override
            public void onGoodsCheck(int parentPosition, int position, boolean isCheck) {
                // The item id is sent with companyId 0, which postSingleSel leaves unset.
                if (uiType == 0)
                    postSingleSel(0, data.get(parentPosition).creditCartItemLists.get(position).id, isCheck);
                else {
                    if (isCheck) {
                        data.get(parentPosition).creditCartItemLists.get(position).editSelected = 0;
                    } else {
                        data.get(parentPosition).creditCartItemLists.get(position).editSelected = 1;
                    }
                    adapter.typeNotify(1);
                }
            }

            @Override
            public void onEditAllCheckListener() {
                // The flag starts true and turns false at the first item whose editSelected isn't
                // 1. The break leaves only the inner loop, which is enough because nothing sets
                // the flag back to true.
                isEditAll = true;
                for (int i = 0; i < data.size(); i++) {
                    for (int ii = 0; ii < data.get(i).creditCartItemLists.size(); ii++) {
                        if (data.get(i).creditCartItemLists.get(ii).editSelected != 1) {
                            isEditAll = false;
                            break;
                        }
                    }
                }
                if (isEditAll) {
                    checkboxEdit.setImageResource(R.mipmap.icon_shop_check_true);
                } else {
                    checkboxEdit.setImageResource(R.mipmap.icon_shop_check_false);
                }
            }
        });

        postCartList();
    }

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ShopCartActivity.class));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_cart;
    }


    /**
     * Handles clicks for the six views the binder wires. Every action except back returns silently
     * while cartInfo is null, which is the case before the first load and after a null response.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_imageview:
            finish();
                break;
            case R.id.checkbox_info:
                if (cartInfo == null) return;
                // Toggles selection of everything on the server: if the cart reports selected 1 it
                // sends 0, otherwise it sends 1.
                if (cartInfo.selected == 1) {
                    postSetAllSel(0);
                } else {
                    postSetAllSel(1);
                }
                break;
            case R.id.submit:
                if (cartInfo == null) return;
                // settlementQuantity is the count shown on the submit button. At 0 the user gets a
                // toast and the presenter is not called.
                if (cartInfo.settlementQuantity == 0) {
                    Toast.makeText(getActivity(), "您还没有选择商品哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                postLement();
                break;
            case R.id.checkbox_edit:
                if (cartInfo == null) return;
                // Uses the isEditAll value from the last onEditAllCheckListener run without
                // recomputing it. If every item was marked, all marks become 0; otherwise all
                // become 1.
                if (isEditAll) {
                    for (int i = 0; i < data.size(); i++) {
                        for (int ii = 0; ii < data.get(i).creditCartItemLists.size(); ii++) {
                            data.get(i).creditCartItemLists.get(ii).editSelected = 0;
                        }
                    }
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        for (int ii = 0; ii < data.get(i).creditCartItemLists.size(); ii++) {
                            data.get(i).creditCartItemLists.get(ii).editSelected = 1;
                        }
                    }
                }
                adapter.typeNotify(1);
                break;
            case R.id.delete:
                if (cartInfo == null) return;
                // Looks for any item marked editSelected 1. Only if one exists is the confirm
                // dialog shown, and postDelCart runs from its callback.
                boolean isNeedDel = false;
                for (int i = 0; i < data.size(); i++) {
                    for (int ii = 0; ii < data.get(i).creditCartItemLists.size(); ii++) {
                        if (data.get(i).creditCartItemLists.get(ii).editSelected == 1) {
                            isNeedDel = true;
                            break;
                        }
                    }
                }
                if (isNeedDel) {
                    DialogUtils.showDeleteAlertDialog(getActivity(), "温馨提示", "是否删除所选商品", new RespCallback() {
                        @Override
                        public void onFinished(Object obj) {
                            postDelCart();
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.edit_text:
                if (cartInfo == null) return;
                // Entering edit mode swaps the bottom bar from infoLayout to editLayout and has
                // the adapter draw mode 1; leaving reverses this. Neither switch resets the
                // editSelected marks.
                if (uiType == 0) {
                    uiType = 1;
                    editImage.setVisibility(View.GONE);
                    editText.setText("完成");
                    editText.setTextColor(ContextCompat.getColor(getActivity(), R.color.pink));
                    editLayout.setVisibility(View.VISIBLE);
                    infoLayout.setVisibility(View.GONE);
                    adapter.typeNotify(1);
                } else {
                    uiType = 0;
                    editImage.setVisibility(View.VISIBLE);
                    editText.setText("编辑");
                    editText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                    editLayout.setVisibility(View.GONE);
                    infoLayout.setVisibility(View.VISIBLE);
                    adapter.typeNotify(0);
                }
                break;
        }
    }

    /**
     * Shared with the adapter as its backing list. It is changed in place and never reassigned, so
     * the adapter's reference stays valid.
     */
    private List<CreditCartCompanyListDtoOut> data = new ArrayList<>();
    /**
     * Holds the last cart response. It is null before the first load and after a null response,
     * which disables the bottom-bar actions.
     */
    private CreditCartDtoOut cartInfo;

    private void postCartList() {
        try {
            presenter.getCartList();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers pass exactly one of companyId and id as non-zero, and a zero argument leaves that
     * field unset. isCheck true sends selected 0 and false sends 1, through the same presenter
     * call as the select-all path.
     */
    private void postSingleSel(long companyId, long id, boolean isCheck) {
        CreditCartSelectedDtoIn params = new CreditCartSelectedDtoIn();
        // 0为未选择 1 为选择
        if (companyId != 0)
            params.companyId = companyId;
        if (id != 0)
            params.id = id;
        if (isCheck) {
            params.selected = 0;
        } else {
            params.selected = 1;
        }
        try {
            presenter.setALLSel(params);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postSetAllSel(int selected) {
        CreditCartSelectedDtoIn params = new CreditCartSelectedDtoIn();
        // 0为未选择 1 为选择
        params.selected = selected;
        try {
            presenter.setALLSel(params);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postSetNumber(long id, int num) {
        CreditCartUpdateDtoIn params = new CreditCartUpdateDtoIn();
        params.id = id;
        params.quantity = num;
        try {
            presenter.setNumber(params);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    private void postDelCart() {
        CreditCartDeleteDtoIn params = new CreditCartDeleteDtoIn();
        // Item ids marked editSelected 1 are collected only when isEditAll is false. When it is
        // true, the request goes out without any id added.
        if (!isEditAll) {
            for (int i = 0; i < data.size(); i++) {
                for (int ii = 0; ii < data.get(i).creditCartItemLists.size(); ii++) {
                    if (data.get(i).creditCartItemLists.get(ii).editSelected == 1) {
                        params.list.add(data.get(i).creditCartItemLists.get(ii).id);
                    }
                }
            }
        }

        try {
            presenter.setAllDel(params);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success, lement opens order confirmation; on failure, lementFail reloads the cart.
     */
    private void postLement() {
        try {
            presenter.lement();
        } catch (AppException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getShopMallCartList(CreditCartDtoOut msg) {
        cartInfo = msg;
        // A null response or an empty group list shows the empty view, clears data and redraws the
        // adapter.
        if (msg != null && msg.creditCartCompanyLists.size() != 0) {
            emptyView.setVisibility(View.GONE);
            topEditLayout.setVisibility(View.VISIBLE);
            data.clear();
            data.addAll(msg.creditCartCompanyLists);
            // Redraws in the current mode, so a reload during edit mode stays in edit mode.
            adapter.typeNotify(uiType);
            price.setText("¥" + msg.totalAmount);
            point.setText(msg.totalCredit + "");

            if (msg.selected == 1) {
                checkboxInfo.setImageResource(R.mipmap.icon_shop_check_true);
            } else {
                checkboxInfo.setImageResource(R.mipmap.icon_shop_check_false);
            }
            // With settlementQuantity 2, the button reads 去结算（2）.
            submit.setText("去结算（" + msg.settlementQuantity + "）");
        } else {
            emptyView.setVisibility(View.VISIBLE);
            topEditLayout.setVisibility(View.GONE);
            data.clear();
            adapter.typeNotify(uiType);
        }
    }

    /**
     * The result object is not read. The whole cart is reloaded, which refreshes totals, the
     * checkbox and the button count.
     */
    @Override
    public void setNumber(BaseDtoOut msg) {
        postCartList();
    }

    @Override
    public void setAllSel(BaseDtoOut msg) {
        postCartList();
    }

    @Override
    public void setAllDel(BaseDtoOut msg) {
        postCartList();
    }

    @Override
    public void lement(BaseDtoOut msg) {
        ShopOrderConfirmActivity.actionStart(getActivity());
    }

    /**
     * After a failed settlement the cart is reloaded, so the screen shows the server's current
     * state.
     */
    @Override
    public void lementFail() {
        postCartList();
    }
}
