/*
 * Extends BaseView with one callback, ArticleCommentPraies, taking a BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface ICustom3ArticleCommentPraiseView  extends BaseView{
    void ArticleCommentPraies(BaseDtoOut baseDtoOut);
}
