/*
 * Declares one void request taking a BeautifulTellAttentionUserDtoIn; it returns nothing and may
 * throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoIn;

public interface FollowUserPresenter extends BasePresenter {
    void followUser(BeautifulTellAttentionUserDtoIn beautifulTellAttentionUserDtoIn) throws AppException;
}
