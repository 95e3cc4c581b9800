/*
 * Declares UserPageInfo, taking a BeautifulTellFindUserInfoDtoIn, and followUser, taking a
 * BeautifulTellAttentionUserDtoIn; both may throw AppException, and the interface sets no order
 * between them.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellAttentionUserDtoIn;
import com.talvodor.pmall.dto.BeautifulTellFindUserInfoDtoIn;

public interface BeautifullSaidUserPagePresenter extends BasePresenter{
    void UserPageInfo(BeautifulTellFindUserInfoDtoIn beautifulTellFindUserInfoDtoIn) throws AppException;

    void followUser(BeautifulTellAttentionUserDtoIn beautifulTellAttentionUserDtoIn)throws AppException;
}
