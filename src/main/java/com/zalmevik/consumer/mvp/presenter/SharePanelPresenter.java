/*
 * Declares two share-count actions: one takes an ArticleShareDtoIn and the other takes no
 * arguments. Both may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ArticleShareDtoIn;

public interface SharePanelPresenter extends BasePresenter{
    void  shareCountArticle(ArticleShareDtoIn articleShareDtoIn) throws AppException;
    void  shareCount() throws AppException;

}
