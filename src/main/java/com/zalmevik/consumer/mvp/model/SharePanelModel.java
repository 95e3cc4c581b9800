/*
 * Declares two share-count calls returning BaseResponse<BaseDtoOut>. One takes no input, and the
 * article variant takes an ArticleShareDtoIn.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleShareDtoIn;
import com.talvodor.pmall.dto.BaseDtoOut;

import rx.Observable;

public interface SharePanelModel {

    Observable<BaseResponse<BaseDtoOut>> _shareCount();

    Observable<BaseResponse<BaseDtoOut>> _shareCountArticle(ArticleShareDtoIn body);
}
