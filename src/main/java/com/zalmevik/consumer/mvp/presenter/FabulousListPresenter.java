/*
 * Declares one void request taking a BeautifulTellParisePageDtoIn; it may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellParisePageDtoIn;

public interface FabulousListPresenter extends BasePresenter {

    void fabulousList(BeautifulTellParisePageDtoIn beautifulTellParisePageDtoIn) throws AppException;
}
