/*
 * Declares one share action that takes a ShareRedPacketDtoIn, returns void and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ShareRedPacketDtoIn;

public interface RedEnvelopeSharePresenter extends BasePresenter{
    void redEnvelopeShare(ShareRedPacketDtoIn shareRedPacketDtoIn) throws AppException;
}
