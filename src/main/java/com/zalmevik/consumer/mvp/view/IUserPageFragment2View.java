/*
 * Declares the callback through which a view receives one page of BeautifulTellArticlePageDtoOut
 * results.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IUserPageFragment2View extends BaseView {
    void FindArticleList(PageDtoOut<BeautifulTellArticlePageDtoOut> dtos);
}
