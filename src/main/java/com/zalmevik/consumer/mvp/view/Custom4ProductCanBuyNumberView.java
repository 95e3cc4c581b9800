/*
 * Single callback that delivers a CreditExpressOrderQuantityDtoOut result to the implementing
 * screen.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditExpressOrderQuantityDtoOut;

public interface Custom4ProductCanBuyNumberView extends BaseView {
    void productCanBuyView(CreditExpressOrderQuantityDtoOut dto);
}
