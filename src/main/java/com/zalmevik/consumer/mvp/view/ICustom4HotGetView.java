/*
 * Extends BaseView with one callback receiving a PageDtoOut of ClientCrowdCreditProductPageDtoOut,
 * so rows arrive wrapped as a page.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ClientCrowdCreditProductPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 热领
 */

public interface ICustom4HotGetView extends BaseView{

    void getCustom4HotGet(PageDtoOut<ClientCrowdCreditProductPageDtoOut> pageDtoOut);
}
