/*
 * Extends BaseView with one callback, ArticleDetailsPraies, taking a BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface ICustom3ArticleDetailsView  extends BaseView{
    void ArticleDetailsPraies(BaseDtoOut baseDtoOut);
}
