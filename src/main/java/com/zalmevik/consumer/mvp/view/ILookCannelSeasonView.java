/*
 * Receives a ReservationConsumerViewCancelReasonDtoOut, toggles a progress indicator, and gets
 * failures as a Throwable.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ReservationConsumerViewCancelReasonDtoOut;

public interface ILookCannelSeasonView extends BaseView {
    void getValue(ReservationConsumerViewCancelReasonDtoOut out);
    void showError(Throwable throwable);
    void showProgress(boolean show);
}
