/*
 * Fetches start-page data by passing the request to getStartPager and composing
 * schedulersTransformer() and then transformer() onto the result.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.AppStartModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.StartPageDtoIn;
import com.talvodor.pmall.dto.StartPageDtoOut;

import rx.Observable;

/**
 * AppStart 实现类
 */

public class AppStartModelImpl extends BaseModelImpl implements AppStartModel {
    public AppStartModelImpl(Context context) {
        super(context);
    }

    /**
     * The throws AppException clause belongs to the signature only. The body has no throw
     * statement of its own.
     */
    @Override
    public Observable<BaseResponse<StartPageDtoOut>> _getStartPager(StartPageDtoIn startPageDtoIn) throws AppException {
        return _zalmevikService.getStartPager(startPageDtoIn).compose(schedulersTransformer()).compose(transformer());
    }
}
