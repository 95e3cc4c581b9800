/*
 * Passes a RedPacketCheckFinishDtoOut to the implementing view through one callback.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.RedPacketCheckFinishDtoOut;

public interface IRedEnvelopeIsFinishView extends BaseView {

    void redEnvelopeIsFinish(RedPacketCheckFinishDtoOut mRedBalanceDtoOut);
}
