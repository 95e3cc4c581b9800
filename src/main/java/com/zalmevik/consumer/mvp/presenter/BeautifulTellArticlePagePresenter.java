/*
 * Declares getBeautifulTellArticlePage, driven by a BeautifulTellArticlePageDtoIn and allowed to
 * throw AppException, on top of the four lifecycle hooks.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoIn;

public interface BeautifulTellArticlePagePresenter extends BasePresenter{
    void getBeautifulTellArticlePage(BeautifulTellArticlePageDtoIn beautifulTellArticlePageDtoIn) throws AppException;
}
