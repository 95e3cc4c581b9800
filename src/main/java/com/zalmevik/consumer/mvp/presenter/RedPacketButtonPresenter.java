/*
 * Declares one action that takes a RedPacketButtonDtoIn, returns void and may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.RedPacketButtonDtoIn;

public interface RedPacketButtonPresenter extends BasePresenter{
    void redPacketButton(RedPacketButtonDtoIn buttonDtoIn) throws AppException;
}
