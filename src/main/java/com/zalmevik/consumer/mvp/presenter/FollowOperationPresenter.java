/*
 * Declares one void request taking a FollowOperationDtoIn, declared to throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.FollowOperationDtoIn;

public interface FollowOperationPresenter extends BasePresenter {


    void getFollowOperation(FollowOperationDtoIn followOperationDtoIn)throws AppException;
}
