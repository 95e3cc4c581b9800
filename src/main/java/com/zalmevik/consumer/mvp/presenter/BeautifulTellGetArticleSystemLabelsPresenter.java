/*
 * Declares a parameterless getBeautifulSystemLabels call that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

public interface BeautifulTellGetArticleSystemLabelsPresenter extends BasePresenter{
    void getBeautifulSystemLabels() throws AppException;
}
