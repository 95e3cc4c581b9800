package com.zalmevik.consumer.widget;

import com.zalmevik.consumer.bean.MultiltemEntityModel;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;

/**
 * An article row of the keyword search; the item type picks its layout.
 */
public class Custom3MultiItemEntity implements MultiItemEntity {
    private final int itemType;
    private final MultiltemEntityModel mDatas;

    public Custom3MultiItemEntity(int itemType, MultiltemEntityModel mDatas) {
        this.itemType = itemType;
        this.mDatas = mDatas;
    }

    public MultiltemEntityModel getmDatas() {
        return mDatas;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
