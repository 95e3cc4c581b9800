/*
 * Declares one paged query: a ReservationConsumerListDtoIn goes in, and the Observable yields a
 * BaseResponse wrapping a PageDtoOut of ReservationConsumerListDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationConsumerListDtoIn;
import com.talvodor.pmall.dto.ReservationConsumerListDtoOut;

import rx.Observable;

public interface ChooseCourseModel {
    Observable<BaseResponse<PageDtoOut<ReservationConsumerListDtoOut>>> _getChooseCourse(ReservationConsumerListDtoIn dtoIn);
}
