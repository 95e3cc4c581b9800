/*
 * Wraps three order requests: settlement, buy-now confirmation and saving the order. Each passes
 * its DTO unchanged to a separate service call and composes the scheduler transformer and then the
 * response transformer. The class keeps no state between the three, so any data carried from
 * confirmation to saving must be copied into the next DTO by the caller.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.OrderConfirmNewModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderBuyNowConfirmDtoIn;
import com.talvodor.pmall.dto.CreditOrderSettlementNowDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSave2DtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.CustomerOrderConfirmDtoOut;

import rx.Observable;

public class OrderConfirmNewModelImpl extends BaseModelImpl implements OrderConfirmNewModel {
    public OrderConfirmNewModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _orderSettlementNew(CreditOrderSettlementNowDtoIn creditOrderSettlementNowDtoIn) {
        // Settlement returns only the generic BaseDtoOut, while confirmation and saving return
        // specific DTOs.
        return _zalmevikService.orderSettlementNew(creditOrderSettlementNowDtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<CustomerOrderConfirmDtoOut>> _orderConfirmNew(CreditOrderBuyNowConfirmDtoIn creditOrderBuyNowConfirmDtoIn) {
        return _zalmevikService.orderConfirmNew(creditOrderBuyNowConfirmDtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<CreditOrderUpSaveDtoOut>> _orderSaveNew(CreditOrderUpSave2DtoIn creditOrderUpSave2DtoIn) {
        // Takes CreditOrderUpSave2DtoIn but returns CreditOrderUpSaveDtoOut, so the input and
        // output type names differ by the 2.
        return _zalmevikService.orderSaveNew(creditOrderUpSave2DtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
