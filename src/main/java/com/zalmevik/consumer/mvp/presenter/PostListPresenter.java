/*
 * Declares one list query that takes a BeautifulTellMyArticlePageDtoIn, returns nothing and may
 * throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellMyArticlePageDtoIn;

public interface PostListPresenter extends BasePresenter{
    void postList(BeautifulTellMyArticlePageDtoIn beautifulTellMyArticlePageDtoIn) throws AppException;

}
