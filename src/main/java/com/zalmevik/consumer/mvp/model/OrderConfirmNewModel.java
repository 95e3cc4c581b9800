/*
 * Declares three credit order calls, each with its own input DTO and each returning an rx
 * Observable of BaseResponse.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderBuyNowConfirmDtoIn;
import com.talvodor.pmall.dto.CreditOrderSettlementNowDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSave2DtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.CustomerOrderConfirmDtoOut;

import rx.Observable;

/**立即购买**/

public interface OrderConfirmNewModel {
    /**
     * Takes CreditOrderUpSave2DtoIn but yields CreditOrderUpSaveDtoOut, so input and output type
     * names do not pair one to one.
     */
    Observable<BaseResponse<CreditOrderUpSaveDtoOut>> _orderSaveNew(CreditOrderUpSave2DtoIn dto);
    Observable<BaseResponse<CustomerOrderConfirmDtoOut>> _orderConfirmNew(CreditOrderBuyNowConfirmDtoIn dto);
    /**
     * Returns only the generic BaseDtoOut, unlike the save and confirm calls, which return
     * dedicated output types.
     */
    Observable<BaseResponse<BaseDtoOut>> _orderSettlementNew(CreditOrderSettlementNowDtoIn dto);
}
