/*
 * Adapts MultiltemEntityModel items through BaseMultiItemQuickAdapter, built from the data list
 * alone; convert has an empty body, so no item field reaches any view.
 */
package com.zalmevik.consumer.ui.adapter;

import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseMultiItemQuickAdapter;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.BaseViewHolder;

import java.util.List;

/**
 * 店铺详情 3 多样式
 */

public class StoreDetailsAdapter3 extends BaseMultiItemQuickAdapter<MultiltemEntityModel, BaseViewHolder> {

    public StoreDetailsAdapter3(List<MultiltemEntityModel> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiltemEntityModel item) {
    }

}
