/*
 * Receives a ReviewPersonDtoOut, a ReviewLookDtoOut and a BaseDtoOut through three evaluate_
 * callbacks. It also takes a Throwable, an error string through etEvaluationError, and a progress
 * flag.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.ReviewLookDtoOut;
import com.talvodor.pmall.dto.ReviewPersonDtoOut;

public interface ITreatmentEvaluateView extends BaseView {

    void evaluate_info(ReviewPersonDtoOut mReviewPersonDtoOut);

    void evaluate_info_echo(ReviewLookDtoOut mReviewLookDtoOut);

    void evaluate_success(BaseDtoOut mBaseDtoOut);

    void showError(Throwable error);

    void etEvaluationError(String errMsg);

    void showProgress(boolean active);
}
