/*
 * Declares confirm and save actions for two order kinds: confirmOrder takes no arguments, while
 * the big-gift confirm takes a GiftPacksBuyConfirmDtoIn. The two saves take a
 * CreditOrderUpSaveDtoIn and a GiftPacksBuySaveDtoIn.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuyConfirmDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuySaveDtoIn;

public interface ShopOrderConfirmPresenter extends BasePresenter{
    void confirmOrder() throws AppException;
    void saveOrder(CreditOrderUpSaveDtoIn creditOrderUpSaveDtoIn) throws AppException;
    void saveBigGiftOrder(GiftPacksBuySaveDtoIn giftPacksBuySaveDtoIn) throws AppException;
    void confirmBigGiftOrder(GiftPacksBuyConfirmDtoIn giftPacksBuyConfirmDtoIn) throws AppException;
}
