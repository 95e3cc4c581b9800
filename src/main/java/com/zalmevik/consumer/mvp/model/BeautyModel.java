/*
 * Declares one paged listing call: a PageDtoIn goes in, and an Observable of BaseResponse wraps a
 * PageDtoOut of ArticleDtoOut items.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleDtoOut;
import com.talvodor.pmall.dto.PageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

public interface BeautyModel {
    /**
     * 获取美文列表
     */
    Observable<BaseResponse<PageDtoOut<ArticleDtoOut>>> _getBeauty(final PageDtoIn dtoIn);
}
