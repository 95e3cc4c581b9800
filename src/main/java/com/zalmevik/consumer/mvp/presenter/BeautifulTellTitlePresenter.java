/*
 * Declares getBeautifulTellTitle over a BeautifulTellTitleDtoIn; BeautifulTellTitlePresenter1
 * declares the identical signature.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoIn;

public interface BeautifulTellTitlePresenter extends BasePresenter {
    void getBeautifulTellTitle(BeautifulTellTitleDtoIn beautifulTellTitleDtoIn) throws AppException;
}
