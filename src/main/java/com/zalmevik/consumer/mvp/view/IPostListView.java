/*
 * Delivers one PageDtoOut of BeautifulTellArticlePageDtoOut items to the implementing view through
 * a single callback.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellArticlePageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IPostListView extends BaseView {
    void postList(PageDtoOut<BeautifulTellArticlePageDtoOut> mBeautifulTellArticlePageDtoOutPageDtoOut);
}
