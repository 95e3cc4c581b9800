/*
 * Sends treatment-review requests to the inherited _zalmevikService: fetch the person to review,
 * save a review, and read a saved review back. Each call forwards its DTO, composes
 * schedulersTransformer() then transformer() from BaseModelImpl, and returns the Observable
 * without subscribing; no state is shared between calls.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.EvaluateModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ReviewLookDtoIn;
import com.talvodor.pmall.dto.ReviewLookDtoOut;
import com.talvodor.pmall.dto.ReviewPersonDtoIn;
import com.talvodor.pmall.dto.ReviewPersonDtoOut;
import com.talvodor.pmall.dto.ReviewsaveDtoIn;

import rx.Observable;

/**
 * 美疗评价
 */

public class EvaluateModeImpl extends BaseModelImpl implements EvaluateModel {

    public EvaluateModeImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<ReviewPersonDtoOut>> _getTreatmentEvaluatePerson(ReviewPersonDtoIn reviewPersonDtoIn) {
        return _zalmevikService.treatmentevaluateinfo(reviewPersonDtoIn)
                .compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _TreatmentEvaluateSave(ReviewsaveDtoIn reviewsaveDtoIn) {
        return _zalmevikService.treatmentevaluatesave(reviewsaveDtoIn)
                .compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * The echo call uses the generic reviewlook endpoint rather than a treatment-named one, and
     * returns ReviewLookDtoOut.
     */
    @Override
    public Observable<BaseResponse<ReviewLookDtoOut>> _TreatmentEvaluateEcho(ReviewLookDtoIn reviewLookDtoIn) {
        return _zalmevikService.reviewlook(reviewLookDtoIn)
                .compose(schedulersTransformer()).compose(transformer());
    }
}
