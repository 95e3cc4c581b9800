/*
 * Declares one call that submits skin-test answers as a SkinTestQuestionsAnswerDtoIn and yields
 * BaseResponse<SubmitAnswersDtoOut>.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.SkinTestQuestionsAnswerDtoIn;
import com.talvodor.pmall.dto.SubmitAnswersDtoOut;

import rx.Observable;

public interface SkinTestAnswerModel {

    Observable<BaseResponse<SubmitAnswersDtoOut>> _submit_answers(SkinTestQuestionsAnswerDtoIn body);
}
