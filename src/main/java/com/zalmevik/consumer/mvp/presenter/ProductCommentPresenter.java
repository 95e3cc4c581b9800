/*
 * Declares one comment query that takes a ClientCreditProductCommentListDtoIn, returns nothing and
 * may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ClientCreditProductCommentListDtoIn;

public interface ProductCommentPresenter extends BasePresenter{
    void productComment(ClientCreditProductCommentListDtoIn productCommentListDtoIn) throws AppException;
}
