/*
 * Loads one page of DeftOfHand credit products for a SecKill2CreditProductDtoIn request. It
 * forwards to _zalmevikService and composes schedulersTransformer() and then transformer() onto
 * the returned Observable.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.bean.Seckill2CreditProductMorePictureDtoOut;
import com.zalmevik.consumer.mvp.model.DeftOfHandCreditProductModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductDtoIn;

import rx.Observable;

/**
 * The page item type comes from com.zalmevik.consumer.bean, not from com.talvodor.pmall.dto like the
 * other results here.
 */
public class DeftOfHandCreditProductModelImpl extends BaseModelImpl implements DeftOfHandCreditProductModel {
    public DeftOfHandCreditProductModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<PageDtoOut<Seckill2CreditProductMorePictureDtoOut>>> getDeftOfHandCreditProductModel(SecKill2CreditProductDtoIn dtoIn) {
        // getgetDeftOfHandCreditProduct is the service's own name. The response is a PageDtoOut,
        // so the items arrive inside a page wrapper rather than a ListDtoOut.
        return _zalmevikService.getgetDeftOfHandCreditProduct(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
