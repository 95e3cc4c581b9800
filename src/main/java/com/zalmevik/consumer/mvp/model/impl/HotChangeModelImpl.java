/*
 * Wraps the single hot/product switch request from the inherited service in the shared scheduler
 * and response transformers, and returns the list-wrapped result without subscribing.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.HotChangeModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ClientCrowdCreditProductListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

import rx.Observable;

//热门与产品切换
public class HotChangeModelImpl extends BaseModelImpl implements HotChangeModel {

    public HotChangeModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<ListDtoOut<ClientCrowdCreditProductListDtoOut>>> _hotChange() {
        // The call takes no input from the caller and returns a ListDtoOut of
        // ClientCrowdCreditProductListDtoOut.
        return _zalmevikService.hotChange()
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
