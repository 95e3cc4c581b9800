/*
 * View contract with a single callback taking a paged BeautifulTellArticlePageDtoOut result, like
 * IUserPageFragment2View.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 个人中心
 */
public interface IUserPageFragment3View extends BaseView {
    void FindArticleList(PageDtoOut<BeautifulTellArticlePageDtoOut> dtos);
}
