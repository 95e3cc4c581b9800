/*
 * Declares three void operations, each with its own request DTO: ReviewPersonDtoIn,
 * ReviewsaveDtoIn and ReviewLookDtoIn. Each may throw AppException and none hands data back to its
 * caller.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ReviewLookDtoIn;
import com.talvodor.pmall.dto.ReviewPersonDtoIn;
import com.talvodor.pmall.dto.ReviewsaveDtoIn;

public interface TreatmentEvaluatePresenter extends BasePresenter {
    void getTreatmentEvaluateInfo(ReviewPersonDtoIn reviewPersonDtoIn) throws AppException;

    void treatmentEvaluateSave(ReviewsaveDtoIn reviewsaveDtoIn) throws AppException;

    void getTreatmentEvaluateInfoEcho(ReviewLookDtoIn reviewPersonDtoIn) throws AppException;
}
