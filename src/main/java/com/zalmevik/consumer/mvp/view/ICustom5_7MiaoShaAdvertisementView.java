/*
 * Extends BaseView with one callback receiving a CreditMallAdvertisenmentSpaceDtoOut as its only
 * argument.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditMallAdvertisenmentSpaceDtoOut;

/**
 * 广告位
 */

public interface ICustom5_7MiaoShaAdvertisementView extends BaseView  {

    void getCustom5_7MiaoShaAdvertisementView(CreditMallAdvertisenmentSpaceDtoOut dto);
}
