/*
 * Requests the customer QR-code card data for the given customer info, applies the base class's
 * two shared transformers in order and returns the chain without subscribing.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.MaxCardModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CustomerInfoDtoIn;
import com.talvodor.pmall.dto.QrCodeCustomerDtoOut;

import rx.Observable;

public class MaxCardModeImpl extends BaseModelImpl implements MaxCardModel {

    public MaxCardModeImpl(Context context) {
        super(context);
    }


    @Override
    public Observable<BaseResponse<QrCodeCustomerDtoOut>> _getMyCard(CustomerInfoDtoIn customerInfoDtoIn) {
        // The DTO is sent as received, so building it is left to the caller.
        return _zalmevikService.my_card(customerInfoDtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());

    }
}
