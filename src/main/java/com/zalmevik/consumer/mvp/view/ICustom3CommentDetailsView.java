/*
 * Extends BaseView with one callback receiving a PageDtoOut page of
 * ArticleSystemCommentChildrenDtoOut child comments.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ArticleSystemCommentChildrenDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface ICustom3CommentDetailsView  extends BaseView{
    void ChildrenCommentList( PageDtoOut<ArticleSystemCommentChildrenDtoOut> dtoOut);
}
