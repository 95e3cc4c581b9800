/*
 * Delivers a plain BaseDtoOut through one callback, in addition to the BaseView contract.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface IOrderSettlementNewView extends BaseView {
    void orderSettlementNew(BaseDtoOut mBaseDtoOut);
}
