/*
 * Declares a single message-count query that takes a BeautifulTellNewMessageDtoIn, returns void
 * and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellNewMessageDtoIn;

public interface NewMessageNumPresenter extends BasePresenter{
    void newMessageNum(BeautifulTellNewMessageDtoIn beautifulTellNewMessageDtoIn) throws AppException;
}
