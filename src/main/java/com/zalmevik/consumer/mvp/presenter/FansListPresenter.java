/*
 * Declares one void request taking a BeautifulTellFansPageDtoIn, able to throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellFansPageDtoIn;

public interface FansListPresenter extends BasePresenter {

    void fansList(BeautifulTellFansPageDtoIn beautifulTellFansPageDtoIn) throws AppException;
}
