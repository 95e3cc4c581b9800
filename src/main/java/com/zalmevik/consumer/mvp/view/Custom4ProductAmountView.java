/*
 * Single callback that delivers a CreditExpressOrderAmountDtoOut result to the implementing
 * screen.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditExpressOrderAmountDtoOut;

public interface Custom4ProductAmountView extends BaseView {
    void productAmountView(CreditExpressOrderAmountDtoOut dto);
}
