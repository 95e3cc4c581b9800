/*
 * Declares one void request taking a MessageLogDtoIn; it may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.MessageLogDtoIn;

public interface MessagePresenter extends BasePresenter {
    void getMessageList(MessageLogDtoIn messageLogDtoIn) throws AppException;
}
