/*
 * Presenter contract extending BasePresenter. It has one void call taking a
 * CreditProductCommentAgreeDtoIn that can throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditProductCommentAgreeDtoIn;

/**
 * 对当前产品的评论点赞 请求
 */

public interface Custom4PariseCommentPresenter extends BasePresenter {

    public void pariseComment(CreditProductCommentAgreeDtoIn creditProductCommentAgreeDtoIn) throws AppException;
}
