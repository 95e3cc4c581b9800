/*
 * Receives the product list as a plain List of ClientCrowdCreditProductListDtoOut items.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;

import java.util.List;

public interface IHotChangeView extends BaseView {
    void hotChange(List<ClientCrowdCreditProductListDtoOut> out);
}
