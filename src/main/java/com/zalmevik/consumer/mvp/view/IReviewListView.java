/*
 * Passes one PageDtoOut of BeautifulTellPersonCommentPageDtoOut items to the implementing view
 * through a single callback.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BeautifulTellPersonCommentPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IReviewListView extends BaseView {

    void reviewList(PageDtoOut<BeautifulTellPersonCommentPageDtoOut> mBeautifulTellPersonCommentPageDtoOutPageDtoOut);
}
