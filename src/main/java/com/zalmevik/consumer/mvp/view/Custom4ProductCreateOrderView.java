/*
 * Receives the saved-order result, or, through getError, a boolean flag and a message string.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditExpressOrderSaveDtoOut;

public interface Custom4ProductCreateOrderView extends BaseView {
    void productCreateOrderView(CreditExpressOrderSaveDtoOut result);

    void getError(boolean canBuy, String message);
}
