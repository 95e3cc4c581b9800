/*
 * Declares a single void search request taking a BeautifulTellArticleSearchDtoIn, declared to
 * throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellArticleSearchDtoIn;

public interface DouDaRen5_6SearchPresenter extends BasePresenter {

    //搜索
    void getDouDaRenSearch(BeautifulTellArticleSearchDtoIn beautifulTellArticleSearchDtoIn) throws AppException;

}
