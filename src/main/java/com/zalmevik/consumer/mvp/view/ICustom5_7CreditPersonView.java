/*
 * Extends BaseView with one callback receiving a CreditMallPersonDetailDtoOut as its only
 * argument.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditMallPersonDetailDtoOut;

/**
 *积分个人中心
 */

public interface ICustom5_7CreditPersonView extends BaseView {

    void getCustom5_7CreditPerson(CreditMallPersonDetailDtoOut dto);

}
