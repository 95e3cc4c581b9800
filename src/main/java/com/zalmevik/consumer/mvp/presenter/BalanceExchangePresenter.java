/*
 * Pairs exchange, driven by a HomeWalletExchangeDtoIn, with exchangeScale, driven by a
 * HomeWalletDtoIn, the same type that balance in BalancePresenter takes; both may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.HomeWalletDtoIn;
import com.talvodor.pmall.dto.HomeWalletExchangeDtoIn;

public interface BalanceExchangePresenter extends BasePresenter{
    void exchange(HomeWalletExchangeDtoIn homeWalletExchangeDtoIn) throws AppException;
    void exchangeScale(HomeWalletDtoIn homeWalletDtoIn) throws AppException;
}
