package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.AuthorFollowDtoIn;

/**
 * 我的美微顾问详情
 */

public interface Custom3AuthorFollowViewPresenter extends BasePresenter {
    /**
     * 我的美微顾问详情
     * @param ts
     * @throws AppException
     */
    void custom3AuthorFollow(AuthorFollowDtoIn ts)throws AppException;
}
