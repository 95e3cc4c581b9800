/*
 * Declares two order steps: a confirm that takes a CreditOrderBuyNowConfirmDtoIn and a save that
 * takes a CreditOrderUpSave2DtoIn. Both return void and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderBuyNowConfirmDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSave2DtoIn;

public interface OrderConfirmNewPresenter extends BasePresenter{
    void orderConfirmNew(CreditOrderBuyNowConfirmDtoIn dtoIn) throws AppException;
    void orderSaveNew(CreditOrderUpSave2DtoIn dtoIn) throws AppException;
}
