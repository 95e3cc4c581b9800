/*
 * Carries two separate results to the implementer: a CheckRedPacketDtoOut through redEnvelopeCheck
 * and a RedPacketBonusDtoOut through redEmvelopeGet.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CheckRedPacketDtoOut;
import com.talvodor.pmall.dto.RedPacketBonusDtoOut;

public interface IRedEnvelopeGetView extends BaseView {
    void redEnvelopeCheck(CheckRedPacketDtoOut mRedBalanceDtoOut);

    void redEmvelopeGet(RedPacketBonusDtoOut mRedPacketBonusDtoOut);
}
