/*
 * Declares three review calls: load existing review content, save a review and fetch the review
 * person, each with its own input DTO.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ReviewLookDtoIn;
import com.talvodor.pmall.dto.ReviewLookDtoOut;
import com.talvodor.pmall.dto.ReviewPersonDtoIn;
import com.talvodor.pmall.dto.ReviewPersonDtoOut;
import com.talvodor.pmall.dto.ReviewsaveDtoIn;

import rx.Observable;

/**
 * Only _TreatmentEvaluateSave returns a bare BaseDtoOut, so a saved review can be read back only
 * through _TreatmentEvaluateEcho.
 */
public interface EvaluateModel {

    /**
     * 获取评价内容
     */
    Observable<BaseResponse<ReviewLookDtoOut>> _TreatmentEvaluateEcho(ReviewLookDtoIn reviewLookDtoIn);

    /**
     * 评价保存
     */
    Observable<BaseResponse<BaseDtoOut>> _TreatmentEvaluateSave(ReviewsaveDtoIn reviewsaveDtoIn);


    /**
     * 获取评价人
     */
    Observable<BaseResponse<ReviewPersonDtoOut>> _getTreatmentEvaluatePerson(ReviewPersonDtoIn reviewPersonDtoIn);
}
