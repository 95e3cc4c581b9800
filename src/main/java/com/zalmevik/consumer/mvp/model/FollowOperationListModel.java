/*
 * Declares one paged query that sends a FollowListDtoIn and returns a PageDtoOut of
 * FollowListDtoOut entries.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.FollowListDtoIn;
import com.talvodor.pmall.dto.FollowListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

public interface FollowOperationListModel {
    Observable<BaseResponse<PageDtoOut<FollowListDtoOut>>> getFollowOperationListModel(FollowListDtoIn followListDtoIn);
}
