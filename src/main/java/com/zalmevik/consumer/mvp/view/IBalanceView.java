/*
 * Extends BaseView with one callback taking a HomeWalletDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.HomeWalletDtoOut;

public interface IBalanceView extends BaseView {
    void balance(HomeWalletDtoOut dtoOut);
}
