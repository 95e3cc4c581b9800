/*
 * Receives one page of MessageLogDtoOut entries wrapped in PageDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.MessageLogDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IMessageView extends BaseView{
    void MessageList(PageDtoOut<MessageLogDtoOut> out);
}
