/*
 * Gathers four cart-related calls, addCart, sel, saveCart and bugBigGift, and each takes its own
 * request type. Each returns void and may throw AppException, and the interface imposes no order
 * among them.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditCartAddDtoIn;
import com.talvodor.pmall.dto.CreditCartSaveDtoIn;
import com.talvodor.pmall.dto.CreditCartSwitchCompanyConfirmDtoIn;
import com.talvodor.pmall.dto.GiftPacksBuyAddDtoIn;

/**
 *  添加购物车
 */

public interface AddCartPresenter extends BasePresenter{
    /**
     * Takes a CreditCartAddDtoIn, which is a different type from the CreditCartSaveDtoIn that
     * saveCart takes.
     */
    void addCart(CreditCartAddDtoIn creditCartAddDtoIn) throws AppException;

    void sel(CreditCartSwitchCompanyConfirmDtoIn creditCartSwitchCompanyConfirmDtoIn) throws AppException;

    /**
     * 保存购物车
     * @param creditCartSaveDtoIn
     * @throws AppException
     */
    void saveCart(CreditCartSaveDtoIn creditCartSaveDtoIn) throws AppException;

    /**
     * 购买大礼包
     * @param giftPacksBuyAddDtoIn
     */
    void bugBigGift(GiftPacksBuyAddDtoIn giftPacksBuyAddDtoIn) throws AppException;
}
