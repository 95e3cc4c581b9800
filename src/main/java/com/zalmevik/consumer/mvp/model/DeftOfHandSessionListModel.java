/*
 * Declares one parameterless query returning a ListDtoOut of SnapUpActivitySessionDtoOut entries.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.SnapUpActivitySessionDtoOut;

import rx.Observable;

public interface DeftOfHandSessionListModel {

    Observable<BaseResponse<ListDtoOut<SnapUpActivitySessionDtoOut>>> getDeftOfHandSessionListModel();
}
