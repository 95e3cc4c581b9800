/*
 * Declares beautifulTellCompanyList, which takes a BeautifulTellCompanyListDtoIn, may throw
 * AppException, and inherits the lifecycle hooks from BasePresenter.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellCompanyListDtoIn;

public interface BeautifulTellCompanyListPresenter extends BasePresenter{
    void beautifulTellCompanyList(BeautifulTellCompanyListDtoIn beautifulTellCompanyListDtoIn) throws AppException;
}
