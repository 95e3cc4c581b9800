/*
 * Declares balanceReduce, which takes a SendFriendDtoIn, and sendFriendShare, which takes no
 * argument; both may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.SendFriendDtoIn;

/**
 * 红包送给朋友
 */

public interface BalanceSendPresenter extends BasePresenter{
    void balanceReduce(SendFriendDtoIn sendFriendDtoIn) throws AppException;
    void sendFriendShare() throws AppException;
}
