/*
 * Requests call-center URL data: _callCenterUrl forwards the CallCenterDtoIn to callCenterUrl on
 * the inherited service and returns the Observable with schedulersTransformer() applied before
 * transformer().
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.CallCenterModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CallCenterDtoIn;
import com.talvodor.pmall.dto.CallCenterDtoOut;

import rx.Observable;

public class CallCenterModelImpl extends BaseModelImpl implements CallCenterModel {

	public CallCenterModelImpl(Context context) {
		super(context);
	}

	@Override
	public Observable<BaseResponse<CallCenterDtoOut>> _callCenterUrl(CallCenterDtoIn callCenterDtoIn) {
		return this._zalmevikService.callCenterUrl(callCenterDtoIn)
				.compose(schedulersTransformer())
				.compose(transformer());
	}
}
