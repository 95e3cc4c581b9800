package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ArticleSystemAgreeDtoIn;

/**
 * 资讯详情V3
 */

public interface Custom3ArticleDetailsPresenter extends BasePresenter {
    /**
     * 点赞（这里是看这篇文章点赞的情况）
     * @param ts
     * @throws AppException
     */
    void setArticleDetailsPraise(ArticleSystemAgreeDtoIn ts)throws AppException;
}
