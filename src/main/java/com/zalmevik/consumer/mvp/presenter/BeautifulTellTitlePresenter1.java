/*
 * Repeats the getBeautifulTellTitle signature of BeautifulTellTitlePresenter but does not extend
 * it, so neither type can stand in for the other.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellTitleDtoIn;

public interface BeautifulTellTitlePresenter1 extends BasePresenter {
    void getBeautifulTellTitle(BeautifulTellTitleDtoIn beautifulTellTitleDtoIn) throws AppException;
}
