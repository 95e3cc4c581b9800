/*
 * Receives a QrCodeCustomerDtoOut, toggles a progress indicator, and gets failures as a Throwable.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.QrCodeCustomerDtoOut;

public interface IMaxCardView extends BaseView{
    void myCard(QrCodeCustomerDtoOut out);
    void showError(Throwable throwable);
    void showProgress(boolean show);
}
