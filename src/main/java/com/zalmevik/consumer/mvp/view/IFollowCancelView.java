/*
 * Single callback receiving the BaseDtoOut reply for cancelling a follow.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface IFollowCancelView extends BaseView {
    void followCancel(BaseDtoOut out);
}
