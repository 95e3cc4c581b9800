/*
 * Model for the home wallet balance. It covers reading the balance and its paged detail history,
 * the exchange scale and exchange, sending to a friend, and the share content for that. Each
 * method forwards its request unchanged to the matching _zalmevikService call and composes
 * schedulersTransformer() and then transformer(). No state is held here.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.BalanceModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.HomeWalletDetailDtoIn;
import com.talvodor.pmall.dto.HomeWalletDetailDtoOut;
import com.talvodor.pmall.dto.HomeWalletDtoIn;
import com.talvodor.pmall.dto.HomeWalletDtoOut;
import com.talvodor.pmall.dto.HomeWalletExchangeDtoIn;
import com.talvodor.pmall.dto.HomeWalletExchangeDtoOut;
import com.talvodor.pmall.dto.HomeWalletMessageDtoOut;
import com.talvodor.pmall.dto.HomeWalletSubscriptionDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SendFriendDtoIn;
import com.talvodor.pmall.dto.SendFriendDtoOut;

import rx.Observable;

/**
 * Balance实现类
 */

public class BalanceModelImpl extends BaseModelImpl implements BalanceModel {
    public BalanceModelImpl(Context context) {
        super(context);
    }

    /**
     * Uses the same HomeWalletDtoIn as _exchangeScale, so one request object can serve both the
     * balance and the scale lookup.
     */
    @Override
    public Observable<BaseResponse<HomeWalletDtoOut>> _balance(HomeWalletDtoIn homeWalletDtoIn) {
        return _zalmevikService.balance(homeWalletDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Detail history is paged: entries arrive in a PageDtoOut of HomeWalletDetailDtoOut.
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<HomeWalletDetailDtoOut>>> _balanceDetailList(HomeWalletDetailDtoIn homeWalletDetailDtoIn) {
        return _zalmevikService.balanceDetailList(homeWalletDetailDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * The exchange scale is returned as a HomeWalletSubscriptionDtoOut.
     */
    @Override
    public Observable<BaseResponse<HomeWalletSubscriptionDtoOut>> _exchangeScale(HomeWalletDtoIn homeWalletDtoIn) {
        return _zalmevikService.exchangeScale(homeWalletDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * The exchange itself takes its own HomeWalletExchangeDtoIn, separate from the HomeWalletDtoIn
     * used by the scale lookup.
     */
    @Override
    public Observable<BaseResponse<HomeWalletExchangeDtoOut>> _exchange(HomeWalletExchangeDtoIn homeWalletExchangeDtoIn) {
        return _zalmevikService.exchange(homeWalletExchangeDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Sending to a friend goes through balanceReduce. The SendFriendDtoIn is forwarded as given
     * and the result comes back as a SendFriendDtoOut.
     */
    @Override
    public Observable<BaseResponse<SendFriendDtoOut>> _balanceReduce(SendFriendDtoIn sendFriendDtoIn) {
        return _zalmevikService.balanceReduce(sendFriendDtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    /**
     * Takes no input; the share message comes back as a HomeWalletMessageDtoOut.
     */
    @Override
    public Observable<BaseResponse<HomeWalletMessageDtoOut>> _sendFriendShare() {
        return _zalmevikService.sendFriendShare().compose(schedulersTransformer()).compose(transformer());
    }
}
