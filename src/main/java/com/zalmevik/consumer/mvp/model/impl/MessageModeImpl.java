/*
 * Fetches one page of message log entries as PageDtoOut inside BaseResponse. Any page selection
 * the request needs must be set on MessageLogDtoIn by the caller, because this method adds nothing
 * to it.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.MessageModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.MessageLogDtoIn;
import com.talvodor.pmall.dto.MessageLogDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

public class MessageModeImpl extends BaseModelImpl implements MessageModel {


    public MessageModeImpl(Context context) {
        super(context);
    }


    @Override
    public Observable<BaseResponse<PageDtoOut<MessageLogDtoOut>>> _getMessageList(MessageLogDtoIn dtoIn) {
        // As in the sibling models, the scheduler transformer is composed first and the response
        // transformer second.
        return _zalmevikService.message_list(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
