/*
 * Passes a ClientCreditProductCommentListDtoOut to the implementer through its only callback.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ClientCreditProductCommentListDtoOut;

public interface IProductCommentView extends BaseView {
    void productCommentView(ClientCreditProductCommentListDtoOut mClientCreditProductCommentListDtoOut);
}
