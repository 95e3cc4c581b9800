package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;

/**
 * 关注列表
 */

public interface Custom3AuthorFollowPresenter extends BasePresenter {
    /**
     * 更换顾问列表
     * @param ts
     * @throws AppException
     */
    void custom3AuthorFollow(AuthorFollowDtoIn ts)throws AppException;
}
