/*
 * Declares balance, which takes a HomeWalletDtoIn, the request type that exchangeScale in
 * BalanceExchangePresenter also uses.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.HomeWalletDtoIn;

/**
 * 余额页面接口
 */

public interface BalancePresenter extends BasePresenter{
    void balance(HomeWalletDtoIn homeWalletDtoIn) throws AppException;
}
