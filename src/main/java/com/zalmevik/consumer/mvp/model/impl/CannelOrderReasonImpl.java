/*
 * Fetches ReservationConsumerCancelReasonDtoOut entries as a ListDtoOut through
 * cannelOrderReason(), which takes no input. The Observable gets the scheduler transform first and
 * then the response transform.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.CannelOrderReasonModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerCancelReasonDtoOut;

import rx.Observable;

/**
 * Unlike its sibling classes, this class name has no Model suffix, although it implements
 * CannelOrderReasonModel.
 */
public class CannelOrderReasonImpl extends BaseModelImpl implements CannelOrderReasonModel {

  public CannelOrderReasonImpl(Context context) {
    super(context);
  }

  @Override
  public Observable<BaseResponse<ListDtoOut<ReservationConsumerCancelReasonDtoOut>>> _cannelOrderReason() {
    return this._zalmevikService.cannelOrderReason()
        .compose(schedulersTransformer())
        .compose(transformer());
  }

}
