package com.zalmevik.consumer.bean.storedetails;

import com.talvodor.pmall.dto.Activity2ConsumerCouponDtoOut;
import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;

import java.util.List;

/**
 * One section of the shop details list (coupons, star staff or services), shown as the given
 * item type.
 */
public class ShopDetailsModel implements MultiItemEntity {
    private final int itemType;
    public List<Activity2ConsumerCouponDtoOut> activity2ConsumerCouponDtoOuts;
    public ArticleSystemAuthorDtoOut articleSystemAuthorDtoOut;
    public List<Activity2ServiceShowCompanyListDtoOut> activity2ServiceShowCompanyListDtoOuts;

    public ShopDetailsModel(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
