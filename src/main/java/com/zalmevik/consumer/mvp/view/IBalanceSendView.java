/*
 * Extends BaseView with two callbacks: balanceReduce takes a SendFriendDtoOut, and sendFriendShare
 * takes a HomeWalletMessageDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.HomeWalletMessageDtoOut;
import com.talvodor.pmall.dto.SendFriendDtoOut;

public interface IBalanceSendView extends BaseView {

    void balanceReduce(SendFriendDtoOut dtoOut);//赠送

    void sendFriendShare(HomeWalletMessageDtoOut dtoOut);//赠送

}
