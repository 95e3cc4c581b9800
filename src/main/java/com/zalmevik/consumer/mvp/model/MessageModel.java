/*
 * Declares one call that sends a MessageLogDtoIn and gets back one PageDtoOut page of
 * MessageLogDtoOut entries.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.MessageLogDtoIn;
import com.talvodor.pmall.dto.MessageLogDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

public interface MessageModel {
    //获取消息列表
    Observable<BaseResponse<PageDtoOut<MessageLogDtoOut>>> _getMessageList(MessageLogDtoIn messageDtoIn);
}
