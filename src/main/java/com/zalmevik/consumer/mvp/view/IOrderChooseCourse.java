/*
 * Lets an implementing view receive a PageDtoOut of ReservationConsumerListDtoOut items, switch a
 * progress indicator with a boolean, and report a Throwable error.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerListDtoOut;

public interface IOrderChooseCourse extends BaseView {
    void showListViewValue(PageDtoOut<ReservationConsumerListDtoOut> mReservationConsumerListDtoOutPageDtoOut);

    void showProgress(boolean active);

    void showError(Throwable error);
}
