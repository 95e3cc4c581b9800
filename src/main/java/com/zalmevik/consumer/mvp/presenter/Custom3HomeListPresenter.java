/*
 * Declares one presenter call that loads a single home-page list from an
 * ArticleSystemLabelListDtoIn request.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ArticleSystemLabelListDtoIn;

public interface Custom3HomeListPresenter extends BasePresenter {
    /**
     * 首页单一的列表
     *
     * @param ts
     * @throws AppException
     */
    void getHomeLiveList(ArticleSystemLabelListDtoIn ts) throws AppException;
}
