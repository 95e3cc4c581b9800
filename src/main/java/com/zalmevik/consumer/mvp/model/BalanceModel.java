/*
 * Declares wallet calls for exchange, exchange ratio, balance, paged detail list, sending to a
 * friend and a share message. Each returns an rx Observable of a BaseResponse-wrapped DTO.
 * Requests use HomeWallet or SendFriend DTOs.
 */
package com.zalmevik.consumer.mvp.model;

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

import retrofit2.http.POST;

import rx.Observable;

public interface BalanceModel {

    /**
     * This is the only method carrying a Retrofit annotation. Its absolute URL replaces any
     * Retrofit base URL, and it takes no parameters, so no request body is sent.
     */
    @POST("http://api.example/v5.7.1/home_wallet/shareRedPacket")
    Observable<BaseResponse<HomeWalletMessageDtoOut>> _sendFriendShare();

    /**
     * 余额转减免
     */
    Observable<BaseResponse<HomeWalletExchangeDtoOut>> _exchange(HomeWalletExchangeDtoIn in);
    /**
     * 兑换比例
     */
    Observable<BaseResponse<HomeWalletSubscriptionDtoOut>> _exchangeScale(HomeWalletDtoIn in);
    /**
     * 余额信息
     */
    Observable<BaseResponse<HomeWalletDtoOut>> _balance(HomeWalletDtoIn in);
    /**
     * 余额明细列表
     */
    Observable<BaseResponse<PageDtoOut<HomeWalletDetailDtoOut>>> _balanceDetailList(HomeWalletDetailDtoIn in);
    /**
     * 发送
     */
    Observable<BaseResponse<SendFriendDtoOut>> _balanceReduce(SendFriendDtoIn in);
}
