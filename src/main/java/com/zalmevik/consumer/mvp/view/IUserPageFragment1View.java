/*
 * Delivers a PageDtoOut of BeautifulTellArticlePageDtoOut items through FindArticleList;
 * IPostListView takes the same type.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IUserPageFragment1View extends BaseView {
    void FindArticleList(PageDtoOut<BeautifulTellArticlePageDtoOut> dtoOut);
}
