/*
 * One callback hands a RedPacketButtonDtoOut to the implementer.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.RedPacketButtonDtoOut;

public interface IRedPacketButtonView extends BaseView {
    void redPacketButton(RedPacketButtonDtoOut mRedPacketButtonDtoOut);
}
