/*
 * Receives a page of ReservationConsumerMyReservationDtoOut entries and a BaseDtoOut for
 * submitting a cancellation, plus failures as a Throwable and a progress toggle.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerMyReservationDtoOut;

public interface IMyReservationView extends BaseView{
    void ReservationList(PageDtoOut<ReservationConsumerMyReservationDtoOut> out);
    void SubmitCannelOrder(BaseDtoOut out);
    void showError(Throwable throwable);
    void showProgress(boolean show);
}
