/*
 * Receives BaseDtoOut replies for creating and for modifying a delivered address.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface IDeliveredAddressCreateView extends BaseView {
    void deliveredAddressCreate(BaseDtoOut out);
    void deliveredAddressModify(BaseDtoOut out);
}
