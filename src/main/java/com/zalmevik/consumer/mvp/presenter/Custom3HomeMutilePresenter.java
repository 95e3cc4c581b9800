/*
 * Declares one presenter call that loads the combined, pull-to-refresh home list from an
 * ArticleSystemPageDtoIn request.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ArticleSystemPageDtoIn;

public interface Custom3HomeMutilePresenter extends BasePresenter {
    /**
     * 首页列表，下拉刷新的，不是单独的
     * @param ts
     * @throws AppException
     */
    void getHomeMutileList(ArticleSystemPageDtoIn ts) throws AppException;
}
