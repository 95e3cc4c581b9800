/*
 * Extends BaseView with one callback taking a PageDtoOut of ClientCreditProductPageDtoOut, unlike
 * ICustom4EveryBodyChandeView, which takes a bare List.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ClientCreditProductPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 权益产品大家兑列表
 */

public interface ICustom4EveryBodyChangePageView  extends BaseView {

    void getCustom4EveryBodyChange(PageDtoOut<ClientCreditProductPageDtoOut> dto);

}
