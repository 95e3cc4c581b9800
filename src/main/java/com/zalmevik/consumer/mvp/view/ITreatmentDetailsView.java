/*
 * Delivers a ProcessTreatmentDtoOut, a Throwable error and a progress flag.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ProcessTreatmentDtoOut;

public interface ITreatmentDetailsView extends BaseView {
    void TreatmentDetails(ProcessTreatmentDtoOut mProcessTreatmentDtoOut);

    void showError(Throwable error);

    void showProgress(boolean active);
}
