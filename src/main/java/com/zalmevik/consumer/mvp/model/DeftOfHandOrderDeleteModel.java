/*
 * Declares two delete calls, one for each order kind, each with its own input DTO and a BaseDtoOut
 * result.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderDeleteDtoIn;
import com.talvodor.pmall.dto.CreditOrderExpressDeleteDtoIn;

import rx.Observable;

/**
 * The interface does not route between the two deletes. The caller must pick the method that
 * matches the order's kind.
 */
public interface DeftOfHandOrderDeleteModel {

    //积分普通订单 删除
    Observable<BaseResponse<BaseDtoOut>> _creditOrderDelete(CreditOrderDeleteDtoIn creditOrderDeleteDtoIn);

    //积分邮寄订单删除
    Observable<BaseResponse<BaseDtoOut>> _mailOrderDelete(CreditOrderExpressDeleteDtoIn creditOrderExpressDeleteDtoIn);
}
