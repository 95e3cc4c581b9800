/*
 * Extends BaseView with one callback that takes a plain java.util.List of
 * ClientCrowdCreditProductListDtoOut, with no page wrapper.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;

import java.util.List;

/**
 * 权益产品大家兑页面
 */

public interface ICustom4EveryBodyChandeView extends BaseView {
    void getEveryBodyChange(List<ClientCrowdCreditProductListDtoOut> dtoOuts);

}
