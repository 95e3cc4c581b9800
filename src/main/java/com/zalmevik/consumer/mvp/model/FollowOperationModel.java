/*
 * Declares one call pairing a FollowOperationDtoIn with a FollowOperationDtoOut result.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.FollowOperationDtoIn;
import com.talvodor.pmall.dto.FollowOperationDtoOut;

import rx.Observable;

public interface FollowOperationModel {
    Observable<BaseResponse<FollowOperationDtoOut>> getFollowOperationModel(FollowOperationDtoIn dtoIn);
}
