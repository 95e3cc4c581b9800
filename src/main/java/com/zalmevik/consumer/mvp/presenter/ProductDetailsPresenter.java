/*
 * Declares one details query that takes a ClientCreditProductDtoIn, returns void and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ClientCreditProductDtoIn;

public interface ProductDetailsPresenter extends BasePresenter{
    void productDetails(ClientCreditProductDtoIn productDtoIn) throws AppException;
}
