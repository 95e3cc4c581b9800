/*
 * Declares a refund call and a check of whether a refund is allowed, both returning Observables of
 * BaseResponse.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderReturnMoneyDtoIn;
import com.talvodor.pmall.dto.CreditOrderValidateTypeDtoIn;
import com.talvodor.pmall.dto.CreditOrderValidateTypeDtoOut;

import rx.Observable;

/**
 * Nothing here forces the check to run before the refund. A caller that wants to block a refund
 * must subscribe to daliBaoYanZheng first and read its CreditOrderValidateTypeDtoOut.
 */
public interface DaLiBaoTuiKuanModel {


    //大礼包退款：
    Observable<BaseResponse<BaseDtoOut>> dalibaotuikuan(CreditOrderReturnMoneyDtoIn creditOrderReturnMoneyDtoIn);

    //大礼包验证是否可以退款：
    Observable<BaseResponse<CreditOrderValidateTypeDtoOut>> daliBaoYanZheng(CreditOrderValidateTypeDtoIn creditOrderValidateTypeDtoIn);
}
