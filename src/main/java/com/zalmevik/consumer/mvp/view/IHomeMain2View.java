/*
 * Callbacks for a store list screen: a page of ShopListHereDtoOut, an online reservation flag,
 * separate page and dialog progress toggles, and failures as a Throwable.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.ReservationOnLineFlagDtoOut;
import com.talvodor.pmall.dto.ShopListHereDtoOut;

public interface IHomeMain2View extends BaseView{
    void StoreList(PageDtoOut<ShopListHereDtoOut> out);
    void judgeIfOnlineView(ReservationOnLineFlagDtoOut out);
    void showProgress(boolean show);
    void showDialogProgress(boolean show);
    void showError(Throwable throwable);
}
