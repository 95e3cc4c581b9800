/*
 * Declares a no-argument check and a fetch that takes a CheckRedPacketDtoIn. Both return void and
 * may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CheckRedPacketDtoIn;

public interface RedEnvelopeGetPresenter extends BasePresenter{
    void redEnvelopeCheck() throws AppException;
    void redEnvelopeGet(CheckRedPacketDtoIn checkRedPacketDtoIn) throws AppException;
}
