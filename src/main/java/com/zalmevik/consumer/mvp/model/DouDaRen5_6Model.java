/*
 * Declares one paged article search driven by a BeautifulTellArticleSearchDtoIn.
 */
package com.zalmevik.consumer.mvp.model;

import com.zalmevik.consumer.bean.BeautyHomeListBean;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautifulTellArticleSearchDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

public interface DouDaRen5_6Model {
    /**
     * Pages hold BeautyHomeListBean from the app's bean package rather than a dto-package type.
     */
    Observable<BaseResponse<PageDtoOut<BeautyHomeListBean>>> getDouDaRenSearch(BeautifulTellArticleSearchDtoIn beautifulTellArticleSearchDtoIn);
}
