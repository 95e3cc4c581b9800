/*
 * Shows store detail sections as a two-level expandable list. Header rows open or close their
 * group, and each child row holds a nested vertical list whose content depends on the parent
 * header's title. The host StoreDetailsActivity supplies each child's data through getFistValue,
 * getSecondValue and getForthValue. The adapter wraps that data in a StoreDetailsAdapter1,
 * StoreDetailsAdapter2 or StoreDetailsAdapter4. The lv0 field and the nested-adapter fields are
 * shared across binds and overwritten on each one, so they only describe the row bound last.
 */
package com.zalmevik.consumer.ui.adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.bean.storedetails.Level0Item;
import com.zalmevik.consumer.bean.storedetails.ShopDetailsModel;
import com.zalmevik.consumer.bean.storedetails.ShopVieweTwoDtoOutEntityModel;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.activity.ServiceItemDetailsActivity;
import com.zalmevik.consumer.ui.activity.StoreDetailsActivity;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseMultiItemQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;
import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = ExpandableItemAdapter.class.getSimpleName();

    /**
     * View type values tied to their layouts in the constructor. Header items must report 0 and
     * child items 1, or the casts in convert to Level0Item and ShopVieweTwoDtoOutEntityModel fail.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    private boolean flag;
    private Level0Item lv0;
    int lv0Pos;
    int type;
    private int secondValue = 0;
    private int thirdValue = 1;
    private int forthValue = 0;
    private StoreDetailsActivity activity;
    public ExpandableItemAdapter(List<MultiItemEntity> data, StoreDetailsActivity activity) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_storedeails_leve0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
        this.activity = activity;
    }
    /**
     * Each child bind replaces the matching field with a new adapter, so when several groups are
     * open these hold only the adapter created last.
     */
    private StoreDetailsAdapter1 storeDetailsAdapter1;
    private StoreDetailsAdapter2 storeDetailsAdapter2;
    private StoreDetailsAdapter4 storeDetailsAdapter4;
    private Custom3HomeAdapter custom3CommonAdapter;

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Kept in a field because the level-1 branch reads it. A child row sets it to its own
                // header first, so rows may be bound in any order.
                lv0 = (Level0Item) item;
                helper.setText(R.id.tv_text, lv0.title);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because opening or closing other
                        // groups shifts header positions after this row was bound.
                        lv0Pos = helper.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + lv0Pos);
                        // Tests the captured item rather than lv0, because lv0 may point at
                        // another header bound later.
                        if (((Level0Item) item).isExpanded()) {
                            collapse(lv0Pos);  // 折叠
                        } else {
                            expand(lv0Pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                RecyclerView rvNest = (RecyclerView) helper.getView(R.id.nest_list);
                // Every bind gives the nested list a fresh vertical layout manager, including rows
                // recycled from another group.
                LinearLayoutManager layoutManager = new LinearLayoutManager(helper.itemView.getContext(),
                        LinearLayoutManager.VERTICAL,
                        false);
                rvNest.setLayoutManager(layoutManager);
                rvNest.setHasFixedSize(true);

                ShopVieweTwoDtoOutEntityModel entityModel = (ShopVieweTwoDtoOutEntityModel) item;
                lv0 = (Level0Item) getItem(getParentPosition(entityModel));
                lv0.getSubItemPosition(entityModel);
                lv0.getLevel();
                // Clearing the adapter first means a row recycled from another section shows
                // nothing for "成功案例", where no adapter is set.
                rvNest.setAdapter(null);
                // The header title selects the nested content and must not be null. Any title
                // other than the first three falls to the last branch.
                if (lv0.title.equals("优惠券")) {
                    UIHelper.ToastMessage(mContext, "优惠券", 0);
                    // The coupon list in the returned model is read for its size, so it must not
                    // be null.
                    ShopDetailsModel shopDetailsModel = activity.getFistValue(entityModel);
                    storeDetailsAdapter1 = new StoreDetailsAdapter1(shopDetailsModel.activity2ConsumerCouponDtoOuts);
                    for (int i = 0; i < shopDetailsModel.activity2ConsumerCouponDtoOuts.size(); i++) {
                        Log.i("activity2Consumer", shopDetailsModel.activity2ConsumerCouponDtoOuts.get(i).couponImg);

                    }
                    rvNest.setAdapter(storeDetailsAdapter1);
                    storeDetailsAdapter1.setNewData(shopDetailsModel.activity2ConsumerCouponDtoOuts);
                } else if (lv0.title.equals("服务之星")) {
                    UIHelper.ToastMessage(mContext, "服务之星", 0);
                    activity.getSecondValue(entityModel);
                    // The new adapter has no data, so the nested list shows the loading layout as
                    // its empty view.
                    storeDetailsAdapter2 = new StoreDetailsAdapter2(null);
                    storeDetailsAdapter2.setEmptyView(R.layout.loading_view);
                    rvNest.setAdapter(storeDetailsAdapter2);
                } else if (lv0.title.equals("成功案例")) {
                    // 成功案例不显示嵌套列表
                } else {
                    UIHelper.ToastMessage(mContext, "美容方案", 0);
                    final ShopDetailsModel shopDetailsModel = activity.getForthValue(entityModel);
                    storeDetailsAdapter4 = new StoreDetailsAdapter4(shopDetailsModel.activity2ServiceShowCompanyListDtoOuts);
                    storeDetailsAdapter4.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // The child position indexes the same list the adapter was given, so
                            // it picks the tapped entry's companyId and id for the detail screen.
                            Activity2ServiceShowCompanyListDtoOut dto = shopDetailsModel.activity2ServiceShowCompanyListDtoOuts.get(position);
                            ServiceItemDetailsActivity.actionStart(mContext, dto.companyId,dto.id);
                        }
                    });
                    rvNest.setAdapter(storeDetailsAdapter4);
                    storeDetailsAdapter4.setNewData(shopDetailsModel.activity2ServiceShowCompanyListDtoOuts);
                }
                break;
        }

    }


}
