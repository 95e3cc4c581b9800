/*
 * Declares one void operation that takes a ProcessTreatmentDtoIn and may throw AppException,
 * returning nothing to its caller.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ProcessTreatmentDtoIn;

public interface TreatmentDetailsPresenter extends BasePresenter {
    void getTreatmentDetails(ProcessTreatmentDtoIn processTreatmentDtoIn) throws AppException;
}
