/*
 * Single callback that hands a CreditOrderReturnMoneyApplyDtoOut result to the implementing view.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditOrderReturnMoneyApplyDtoOut;

public interface IGetCustom4BoonReturnOrder extends BaseView {
    void getCustom4BoonReturnOrder(CreditOrderReturnMoneyApplyDtoOut out);
}
