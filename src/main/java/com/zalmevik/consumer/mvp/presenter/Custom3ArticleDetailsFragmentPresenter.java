package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ArticleSystemAgreeDtoIn;
import com.talvodor.pmall.dto.ArticleSystemCommentListDtoIn;
import com.talvodor.pmall.dto.ArticleSystemDtoIn;

/**
 * 资讯详情V3的详情
 */

public interface Custom3ArticleDetailsFragmentPresenter extends BasePresenter {
    /**
     * 得到当前文章的详情
     * @param ts
     * @throws AppException
     */
    void getArticleDetails(ArticleSystemDtoIn ts)throws AppException;

    /**
     *
     * 这里是看这篇文章点赞的情况
     * @param ts
     * @throws AppException
     */
    void setArticleDetailsPraies(ArticleSystemAgreeDtoIn ts)throws AppException;

    /**
     * 这里是看这篇文章的评论列表
     * @param ts
     * @throws AppException
     */
    void getArticleDetailsCommentList(ArticleSystemCommentListDtoIn ts)throws AppException;


}
