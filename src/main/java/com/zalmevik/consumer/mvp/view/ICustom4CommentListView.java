/*
 * Extends BaseView with one callback receiving comments as a PageDtoOut of
 * CreditProductCommentDtoOut rather than a bare list.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditProductCommentDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

/**
 * 权益产品评论列表
 */

public interface ICustom4CommentListView extends BaseView {
    void getCommentList(PageDtoOut<CreditProductCommentDtoOut> pageDtoOut);
}
