package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ReservationSelectShopDtoIn;

/**
 * 选择门店/预约
 */

public interface ChooseShopPresenter extends BasePresenter {

    /****
     * 选择门店
     * @param ts
     */
    void chooseShop(ReservationSelectShopDtoIn ts) throws  AppException;
}
