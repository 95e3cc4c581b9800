/*
 * Declares one asynchronous call that turns a BeautyForumUrlDtoIn into an Observable of
 * BaseResponse carrying a BeautyForumUrlDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautyForumUrlDtoIn;
import com.talvodor.pmall.dto.BeautyForumUrlDtoOut;

import rx.Observable;

public interface BeautyDetailsModel {
    /**
     * 获取美文分享链接
     */
    Observable<BaseResponse<BeautyForumUrlDtoOut>> _getBeautyShare(final BeautyForumUrlDtoIn dtoIn);
}
