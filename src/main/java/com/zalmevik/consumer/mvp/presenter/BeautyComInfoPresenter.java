/*
 * Declares two child-comment page requests: getSecondComment over a
 * BeautifulTellCommentChildPageDtoIn and getDiarySecondComment over a
 * BeautifuljourCommentChildPageDtoIn. Because the two take different request types, the request
 * object a caller holds decides which method fits.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellCommentChildPageDtoIn;
import com.talvodor.pmall.dto.BeautifuljourCommentChildPageDtoIn;

public interface BeautyComInfoPresenter extends BasePresenter{
    void getSecondComment(BeautifulTellCommentChildPageDtoIn beautifulTellCommentChildPageDtoIn) throws AppException;
    void getDiarySecondComment(BeautifuljourCommentChildPageDtoIn beautifuljourCommentChildPageDtoIn) throws AppException;
}
