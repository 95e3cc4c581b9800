package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.MainArticleSystemAuthorListDtoIn;

/**
 * 得到我当前顾问的信息
 */

public interface Custom3AdviserPresenter extends BasePresenter {
    /**
     * 我的顾问信息
     * @param ts
     * @throws AppException
     */
    void custom3Adviser(MainArticleSystemAuthorListDtoIn ts)throws AppException;

}
