/*
 * Extends BaseView with two callbacks: exchange takes a HomeWalletExchangeDtoOut, and
 * exchangeScale takes a HomeWalletSubscriptionDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.HomeWalletExchangeDtoOut;
import com.talvodor.pmall.dto.HomeWalletSubscriptionDtoOut;

public interface IBalanceExchangeView extends BaseView {

    void exchange(HomeWalletExchangeDtoOut dtoOut);//兑换

    void exchangeScale(HomeWalletSubscriptionDtoOut scaleDtoOut);//兑换比例

}
