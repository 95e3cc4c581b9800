package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ArticleSystemCommentChildrenDtoIn;

/**
 * 详情评论的列表
 */

public interface Custom3CommentDetailsListPresenter extends BasePresenter {
    /**
     * 详情评论的列表
     *
     * @param ts
     * @throws AppException
     */
    void getCommentDetailsList(ArticleSystemCommentChildrenDtoIn ts) throws AppException;

}
