/*
 * Unlike the other three fragment presenters, declares getUserData, which takes a
 * BeautifulTellFindMoreUserInfoDtoIn rather than an article page request.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellFindMoreUserInfoDtoIn;

public interface BeautifullSaidUserPageFragment4Presenter extends BasePresenter {
    void getUserData(BeautifulTellFindMoreUserInfoDtoIn beautifulTellFindMoreUserInfoDtoIn) throws AppException;
}
