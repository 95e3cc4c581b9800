/*
 * Declares a single void request taking a BeautifulTellFindUserAttentionListDtoIn; it returns
 * nothing and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellFindUserAttentionListDtoIn;

public interface FollowUserListPresenter extends BasePresenter {

    void followUserList(BeautifulTellFindUserAttentionListDtoIn beautifulTellFindUserAttentionListDtoIn) throws AppException;
}
