/*
 * Declares one void request taking a BeautifulTellUnFollowDtoIn, and it may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellUnFollowDtoIn;

public interface FollowCancelPresenter extends BasePresenter {

    void followCancel(BeautifulTellUnFollowDtoIn beautifulTellUnFollowDtoIn) throws AppException;
}
