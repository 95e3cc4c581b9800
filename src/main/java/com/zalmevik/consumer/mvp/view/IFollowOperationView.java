/*
 * Single callback receiving the FollowOperationDtoOut result of a follow operation.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.FollowOperationDtoOut;

public interface IFollowOperationView extends BaseView {
    void getFollowOperation(FollowOperationDtoOut out);
}
