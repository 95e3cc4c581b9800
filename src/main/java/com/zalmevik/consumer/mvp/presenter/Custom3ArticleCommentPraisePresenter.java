/*
 * Declares one call that adds a like to an article comment; unlike most presenters here, it does
 * not extend BasePresenter.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ArticleSystemCommentAgreeDtoIn;

public interface Custom3ArticleCommentPraisePresenter {
    /**
     *给对应评论加赞
     * @param ts
     * @throws AppException
     */
    void setArticleDetailsCommentPraies(ArticleSystemCommentAgreeDtoIn ts)throws AppException;
}
