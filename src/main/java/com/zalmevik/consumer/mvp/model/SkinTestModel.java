/*
 * Declares a parameterless skin-test record check and a monitorFlow call. monitorFlow takes a
 * DealerViewsConsultDtoIn and returns BaseResponse<BaseDtoOut>.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.DealerViewsConsultDtoIn;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import rx.Observable;

public interface SkinTestModel {

    Observable<BaseResponse<SkinTestRecordDtoOut>> _check_skintest();

    Observable<BaseResponse<BaseDtoOut>> monitorFlow(DealerViewsConsultDtoIn body);
}
