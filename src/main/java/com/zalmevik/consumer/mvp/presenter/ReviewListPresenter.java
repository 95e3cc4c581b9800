/*
 * Declares one review list query that takes a BeautifulTellPersonCommentPageDtoIn, returns void
 * and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellPersonCommentPageDtoIn;

public interface ReviewListPresenter extends BasePresenter {
    void reviewList(BeautifulTellPersonCommentPageDtoIn beautifulTellPersonCommentPageDtoIn) throws AppException;
}
