/*
 * Declares getFindArticleList with a BeautifulTellMyArticlePageDtoIn, matching Fragment1 and
 * Fragment2, but each of the three extends only BasePresenter, so none can stand in for another.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellMyArticlePageDtoIn;

public interface BeautifullSaidUserPageFragment3Presenter extends BasePresenter{
    void getFindArticleList(BeautifulTellMyArticlePageDtoIn beautifulTellMyArticlePageDtoIn) throws AppException;
}
