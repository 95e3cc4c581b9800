/*
 * Adapts a list of MultiltemEntityModel items through BaseQuickAdapter; the constructor passes
 * only the list, with no layout id, and convert queries the holder's item view type but sets no
 * view content.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;

import java.util.List;

/**
 * 店铺详情 2 基础多样式(手动判断)
 */

public class StoreDetailsAdapter2 extends BaseQuickAdapter<MultiltemEntityModel, BaseViewHolder> {

    public StoreDetailsAdapter2(List<MultiltemEntityModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiltemEntityModel item) {
        helper.getItemViewType();
    }
}
