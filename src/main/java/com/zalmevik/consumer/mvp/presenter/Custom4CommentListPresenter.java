/*
 * Presenter contract extending BasePresenter. Its single void call takes a
 * CreditProductCommentDtoIn and reports failure through AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditProductCommentDtoIn;

/**
 *获取该商品 消费者 评论列表  请求
 */

public interface Custom4CommentListPresenter extends BasePresenter {

    public void getCommentList(CreditProductCommentDtoIn creditProductCommentDtoIn)throws AppException;

}
