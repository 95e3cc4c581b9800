/*
 * Declares one paged query: a ReservationSelectShopDtoIn goes in, and the Observable yields a
 * BaseResponse wrapping a PageDtoOut of ReservationSelectShopDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationSelectShopDtoIn;
import com.talvodor.pmall.dto.ReservationSelectShopDtoOut;

import rx.Observable;

public interface ChooseShopModel {
    Observable<BaseResponse<PageDtoOut<ReservationSelectShopDtoOut>>> _getChooseShop(ReservationSelectShopDtoIn dtoIn);
}
