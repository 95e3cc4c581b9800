/*
 * Loads the service-show company view through mealAndOnceList, wrapped like the sibling models
 * with the scheduler transformer and then the response transformer.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.MealAndOnceModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ServiceShowCompanyViewDtoIn;
import com.talvodor.pmall.dto.ServiceShowCompanyViewDtoOut;

import rx.Observable;

public class MealAndOnceModelImp extends BaseModelImpl implements MealAndOnceModel {
    public MealAndOnceModelImp(Context context) {
        super(context);
    }

    /**
     * The throws AppException clause is only part of the signature: the body throws no checked
     * exception itself, yet callers must still catch or declare AppException.
     */
    @Override
    public Observable<BaseResponse<ServiceShowCompanyViewDtoOut>> _getMealAndOnce(ServiceShowCompanyViewDtoIn dtoIn) throws AppException {
        return _zalmevikService.mealAndOnceList(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
