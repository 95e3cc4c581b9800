/*
 * Receives one page of ArticleSystemAuthorDtoOut entries wrapped in PageDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IFollowAdviserListView extends BaseView {
    void followAdviserList(PageDtoOut<ArticleSystemAuthorDtoOut> out);
}
