/*
 * Declares balanceDetailList over a HomeWalletDetailDtoIn, which is a separate request type from
 * the HomeWalletDtoIn used by the balance presenters.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.HomeWalletDetailDtoIn;

public interface BalanceDetailsListPresenter extends BasePresenter {
    void balanceDetailList(HomeWalletDetailDtoIn homeWalletDetailDtoIn) throws AppException;
}
