/*
 * Extends BaseView with three callbacks for an article screen: a BaseDtoOut for a like, the
 * ArticleSystemDtoOut detail, and a PageDtoOut page of ArticleSystemCommentDtoOut comments.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ArticleSystemCommentDtoOut;
import com.talvodor.pmall.dto.ArticleSystemDtoOut;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface ICustom3ArticleDetailsFragmentView extends BaseView {

    //文章点赞
    void ArticleDetailsPraies(BaseDtoOut baseDtoOut);

    //文章详情
    void ArticleDetails(ArticleSystemDtoOut dtoOut);

    //文章评论列表
    void ArticleDetailsComment(PageDtoOut<ArticleSystemCommentDtoOut> dtoOuts);
}
