/*
 * One callback hands a ShareRedPacketDtoOut to the implementer.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ShareRedPacketDtoOut;

public interface IRedEnvelopeShareView extends BaseView {

    void redEnvelopeShare(ShareRedPacketDtoOut mRedBalanceDtoOut);
}
