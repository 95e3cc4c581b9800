/*
 * Declares a single void request taking a FollowListDtoIn, which may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.FollowListDtoIn;

public interface FollowOperationListPresenter extends BasePresenter {


    void getFollowOperationList(FollowListDtoIn followListDtoIn)throws AppException;
}
