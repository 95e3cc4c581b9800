/*
 * Carries a shop's coupon list, one author and a service list as public fields. It always reports
 * item type 1, so the list draws it with the sub-row layout under a type-0 header.
 */
package com.zalmevik.consumer.bean.storedetails;

import com.talvodor.pmall.dto.Activity2ConsumerCouponDtoOut;
import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.zalmevik.consumer.ui.adapter.baserecyclerviewadapterhelper.entity.MultiItemEntity;

import java.util.List;

/**
 * The shop's sections as the level-1 row under a Level0Item header.
 */
public class ShopVieweTwoDtoOutEntityModel implements MultiItemEntity {
    /**
     * Nothing in this class fills these fields, so each stays null until the caller sets it.
     */
    public List<Activity2ConsumerCouponDtoOut> activity2ConsumerCouponDtoOuts;
    public ArticleSystemAuthorDtoOut articleSystemAuthorDtoOut;
    public List<Activity2ServiceShowCompanyListDtoOut> activity2ServiceShowCompanyListDtoOuts;

    @Override
    public int getItemType() {
        return 1;
    }
}
