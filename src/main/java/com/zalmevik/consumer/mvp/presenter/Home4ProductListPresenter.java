/*
 * Declares one parameterless void request that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface Home4ProductListPresenter extends BasePresenter{
    void creditProductList()  throws AppException;
}
