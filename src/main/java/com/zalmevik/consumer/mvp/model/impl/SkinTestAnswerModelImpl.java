/*
 * Submits skin-test answers through the inherited _zalmevikService and returns the service's
 * Observable after the two standard composes.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.SkinTestAnswerModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.SkinTestQuestionsAnswerDtoIn;
import com.talvodor.pmall.dto.SubmitAnswersDtoOut;

import rx.Observable;

public class SkinTestAnswerModelImpl extends BaseModelImpl implements SkinTestAnswerModel {
    /**
     * Passes the context to BaseModelImpl, the source of _zalmevikService and the transformers.
     */
    public SkinTestAnswerModelImpl(Context context) {
        super(context);
    }

    /**
     * The DTO goes unchanged to submit_answers; the SubmitAnswersDtoOut result stays wrapped in
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<SubmitAnswersDtoOut>> _submit_answers(SkinTestQuestionsAnswerDtoIn dto) {
        return _zalmevikService.submit_answers(dto)
                .compose(this.<BaseResponse<SubmitAnswersDtoOut>>schedulersTransformer())
                .compose(this.<SubmitAnswersDtoOut>transformer())
                ;
    }
}
