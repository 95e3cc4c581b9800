/*
 * Declares getFindArticleList over a BeautifulTellMyArticlePageDtoIn; the Fragment2 and Fragment3
 * presenters declare the same signature as separate, unrelated types.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellMyArticlePageDtoIn;

public interface BeautifullSaidUserPageFragment1Presenter extends BasePresenter{
    void getFindArticleList(BeautifulTellMyArticlePageDtoIn beautifulTellMyArticlePageDtoIn) throws AppException;
}
