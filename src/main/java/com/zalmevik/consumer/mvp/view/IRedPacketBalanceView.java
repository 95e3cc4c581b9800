/*
 * One callback hands a RedBalanceDtoOut to the implementer.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.RedBalanceDtoOut;

public interface IRedPacketBalanceView extends BaseView {
    void redPacketBalance(RedBalanceDtoOut mRedBalanceDtoOut);
}
