/*
 * Declares one argument-free call returning an Observable of BaseResponse that wraps a
 * SkinTestRecordDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

import rx.Observable;

public interface CheckSkinTestModel {
    Observable<BaseResponse<SkinTestRecordDtoOut>> _check_skintest();
}
