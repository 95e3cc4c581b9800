/*
 * Declares the same getFindArticleList signature as the Fragment1 and Fragment3 presenters, taking
 * a BeautifulTellMyArticlePageDtoIn and able to throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellMyArticlePageDtoIn;

public interface BeautifullSaidUserPageFragment2Presenter extends BasePresenter{
    void getFindArticleList(BeautifulTellMyArticlePageDtoIn beautifulTellMyArticlePageDtoIn) throws AppException;
}
