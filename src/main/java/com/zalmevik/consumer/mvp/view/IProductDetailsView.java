/*
 * Delivers a ClientCreditProductDtoOut through one callback, and separately a boolean flag through
 * emptyProduct.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ClientCreditProductDtoOut;

public interface IProductDetailsView extends BaseView {

    void getProductDetails(ClientCreditProductDtoOut mClientCreditProductDtoOut);

    //数据
    void emptyProduct(boolean show);
}
