/*
 * Declares a single parameterless call, beautifulTellGetParams, that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface BeautifulTellGetParamsPresenter extends BasePresenter{
    void beautifulTellGetParams() throws AppException;
}
