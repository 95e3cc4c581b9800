/*
 * Has the same three callbacks as IOrderChooseCourse, but the list callback takes a PageDtoOut of
 * ReservationSelectShopDtoOut items.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationSelectShopDtoOut;

public interface IOrderChooseShop extends BaseView {
    void showListViewValue(PageDtoOut<ReservationSelectShopDtoOut> mBeautifulTellNewMessageDtoOut);

    void showProgress(boolean active);

    void showError(Throwable error);
}
