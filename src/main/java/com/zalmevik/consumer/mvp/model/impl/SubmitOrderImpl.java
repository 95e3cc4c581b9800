/*
 * Submits a reservation confirmation to the inherited _zalmevikService and returns the reply as an
 * Observable.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.SubmitOderModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.SubmitReservationConfirmationDtoIn;

import rx.Observable;

public class SubmitOrderImpl extends BaseModelImpl implements SubmitOderModel {
    public SubmitOrderImpl(Context context) {
        super(context);
    }

    /**
     * The input goes unchanged to submitOrder and only a BaseDtoOut comes back.
     */
    @Override
    public Observable<BaseResponse<BaseDtoOut>> _getSubmitOrder(SubmitReservationConfirmationDtoIn dtoIn) {
        return _zalmevikService.submitOrder(dtoIn)
                .compose(this.<BaseResponse<BaseDtoOut>>schedulersTransformer())
                .compose(this.<BaseDtoOut>transformer());
    }
}
