package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.MainArticleSystemAuthorDtoIn;

/**
 * 美丽顾问v3
 */

public interface Custom3BeautyDetailsPresenter extends BasePresenter {
    /**
     * 获取美丽顾问
     * @param ts
     * @throws AppException
     */
    void custom3BeautyDetails(MainArticleSystemAuthorDtoIn ts)throws AppException;
}
