/*
 * Fetches share data for a beauty forum item: _getBeautyShare forwards its BeautyForumUrlDtoIn to
 * the inherited service and returns the composed Observable for the caller to subscribe to.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.BeautyDetailsModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BeautyForumUrlDtoIn;
import com.talvodor.pmall.dto.BeautyForumUrlDtoOut;

import rx.Observable;

public class BeautyDetailsModelImpl extends BaseModelImpl implements BeautyDetailsModel {
	public BeautyDetailsModelImpl(Context context) {
		super(context);
	}

	/**
	 * The service method's name is the all-lowercase beautyshare.
	 */
	@Override
	public Observable<BaseResponse<BeautyForumUrlDtoOut>> _getBeautyShare(BeautyForumUrlDtoIn dtoIn) {
		return this._zalmevikService.beautyshare(dtoIn)
				.compose(schedulersTransformer())
				.compose(transformer());
	}
}
