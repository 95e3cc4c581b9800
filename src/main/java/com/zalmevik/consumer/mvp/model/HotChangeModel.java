package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

import rx.Observable;

/**
 * 换新 热门好物
 */

public interface HotChangeModel {

    /**
     * 热门好物、热门以旧换新
     */
    Observable<BaseResponse<ListDtoOut<ClientCrowdCreditProductListDtoOut>>> _hotChange();
}
